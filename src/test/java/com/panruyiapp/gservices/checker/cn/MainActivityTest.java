/*
 * Robolectric tests of MainActivity's dialog entries: the one-time apps notice and the rate
 * dialog. They click the entries and press dialog buttons. They then idle the main looper so the
 * button handlers run, and read the started intents and the stored preference.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.panruyiapp.gframework.checker.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void appsNoticeOpensTheListAndIsNotShownAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.entryApps).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        // The newest dialog has to be the notice, which is recognised by its message text.
        assertEquals(main.getString(R.string.apps_notice), shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Button handlers run through the main looper, so it is idled before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, main.getSharedPreferences("com.uutils.prefs", Context.MODE_PRIVATE).getInt("IS_SHOW_QueryAllPackagesPermission", 0));

        main.findViewById(R.id.entryApps).performClick();
        // The second click opens no new dialog. The newest one is still the first notice, because
        // the stored flag is now 1.
        assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(AppsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheMarketPageOfThisApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.entryRate).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market id has to be the application's own package name.
        assertEquals("market://details?id=com.panruyiapp.gframework.checker.cn", market.getDataString());
    }
}
