/*
 * Robolectric tests of GoogleFrameworkCheckActivity, with packages placed in the fake package
 * manager. They drive the main looper by hand to watch the rows fill with their delays. They open
 * row dialogs by clicking the rows and press buttons to see which screens start. The last test
 * reaches the check screen through SplashActivity and MainActivity. It then follows the ad path
 * through the static AppHelper fields after a dialog closes.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.panruyiapp.gframework.checker.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoogleFrameworkCheckActivityTest {
    /**
     * enabled is set explicitly here, and the activity uses it to choose between an installed
     * state and a disabled one.
     */
    private static void install(String packageName, String version, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String row(GoogleFrameworkCheckActivity check, int id) {
        return ((TextView) check.findViewById(id)).getText().toString();
    }

    /**
     * The click goes through the row's CheckClickListener, and the newest AlertDialog is taken as
     * that row's dialog.
     */
    private static AlertDialog openDialog(GoogleFrameworkCheckActivity check, int row) {
        check.findViewById(row).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void rowsFillOneByOneWithEachPartsState() {
        // The store and account manager stay uninstalled, services is enabled and the framework is
        // disabled, so one test sees all three states.
        install("com.google.android.gms", "24.1", true);
        install("com.google.android.gsf", "14", false);
        GoogleFrameworkCheckActivity check = Robolectric.buildActivity(GoogleFrameworkCheckActivity.class).setup().get();
        // idle runs only what is already due. The posted DeferredTask fills row 0, while the first
        // RetryCheckTask still waits its 300 ms.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google Play Store: Not installed", row(check, R.id.rowGp));
        // Row 1 still holds only its layout text, because the next step is delayed.
        assertEquals("Google Play services", row(check, R.id.rowGps));
        // Two seconds covers the three remaining 300 ms steps, 900 ms in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Google Play services: Installed, version 24.1", row(check, R.id.rowGps));
        assertEquals("Google Services Framework: Installed, disabled", row(check, R.id.rowGsf));
        assertEquals("Google account manager: Not installed", row(check, R.id.rowGsfLogin));
    }

    @Test
    public void dialogButtonsFollowTheState() {
        install("com.google.android.gms", "24.1", true);
        GoogleFrameworkCheckActivity check = Robolectric.buildActivity(GoogleFrameworkCheckActivity.class).setup().get();

        AlertDialog store = openDialog(check, R.id.rowGp);
        // The store is not installed here, so showDialog got -1 for info and the negative button
        // stays hidden.
        assertEquals(View.GONE, store.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        store.dismiss();

        AlertDialog services = openDialog(check, R.id.rowGps);
        // Services is installed and enabled, so the positive button shows the Google settings
        // text.
        assertEquals("Google settings", services.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        services.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(check).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The info action opens the details screen for package:com.google.android.gms.
        assertEquals("package:com.google.android.gms", details.getDataString());

        openDialog(check, R.id.rowGps).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Positive action 3 starts the settings activity inside the gms package.
        assertEquals("com.google.android.gms.app.settings.GoogleSettingsActivity",
                shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingADialogFallsBackToTheInterstitial() {
        // Reach the screen as a user does, so that the splash has started the ad SDKs.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.uutils.prefs", Context.MODE_PRIVATE).edit().putInt("IS_AGREE_USER_AGREEMENT", 1).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built from the intent that the splash started, the same way a user
        // reaches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.entryCheck).performClick();
        GoogleFrameworkCheckActivity check = Robolectric.buildActivity(GoogleFrameworkCheckActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // With the interstitial cleared, the later non-null check shows that one was set during
        // this flow.
        AppHelper.interstitial = null;

        // The framework is not installed, so the dialog has only the OK button. Pressing it
        // dismisses the dialog, and CheckDismissListener runs.
        openDialog(check, R.id.rowGsf).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before the 500 ms delay in onDialogDismissed passes, only its first two steps have taken
        // effect.
        assertSame(check, AppHelper.showActivity);
        assertTrue(AppHelper.dialog.isShowing());

        // One second is past the 500 ms delay, so AdShowRunnable has run. It has cleared the
        // loading dialog, recorded this screen as lastActivity, and left an interstitial that is
        // no longer marked as loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(AppHelper.dialog);
        assertSame(check, AppHelper.lastActivity);
        assertNotNull(AppHelper.interstitial);
        assertFalse(AppHelper.interstitialLoading);
    }
}
