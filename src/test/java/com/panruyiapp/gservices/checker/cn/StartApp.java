/*
 * Resolves the launcher activity from the package's launch intent rather than naming a class,
 * builds it to the resumed state with that intent, and prints the latest dialog's title, message
 * and both button labels. It asserts nothing, so it passes whenever starting and printing do not
 * throw.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as the launcher would and prints what its first screen shows.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // With fresh preferences this is a first start, so the agreement dialog is expected.
        // Without one, dialog is null and printing throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Title:    " + shadowOf(dialog).getTitle());
        System.out.println("Text:     " + shadowOf(dialog).getMessage());
        System.out.println("Buttons:  [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText()
                + "] [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
    }
}
