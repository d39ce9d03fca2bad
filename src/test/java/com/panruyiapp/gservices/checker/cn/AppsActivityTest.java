/*
 * Robolectric tests of AppsActivity against a fake package manager. install registers packages and
 * marks Play services users by putting com.google.android.gms.version in their metadata.
 * startScreen builds the activity and waits for the scan thread to close the loading dialog. The
 * tests then check which apps are listed, the empty view and the row texts. They also check the
 * three items of a row's menu: launch, app details and the installer notice.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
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
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {
    /**
     * Shadow of the shared application's package manager. Packages installed through it are what
     * the scan sees.
     */
    private final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

    private void install(String packageName, String label, String version, boolean usesPlayServices) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // The presence of this metadata key is what gets an app listed. Apps without it get no
        // metadata bundle at all.
        if (usesPlayServices) {
            info.applicationInfo.metaData = new Bundle();
            info.applicationInfo.metaData.putInt("com.google.android.gms.version", 12451000);
        }
        packages.installPackage(info);
    }

    /** Starts the screen and waits until its scan thread has filled the list. */
    private AppsActivity startScreen() throws InterruptedException {
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        // Up to 500 rounds of a 10 ms sleep, about 5 s in all. Each round idles the main looper so
        // that work posted there from the scan thread can run and close the dialog.
        for (int i = 0; i < 500 && apps.loadingDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the scan did not finish within that bound.
        assertFalse(apps.loadingDialog.isShowing());
        return apps;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheAppsThatDeclarePlayServices() throws InterruptedException {
        install("com.example.maps", "Maps", "1.0", true);
        install("com.example.fit", "Fit", "2.5", true);
        install("com.example.notes", "Notes", "3.0", false);
        AppsActivity apps = startScreen();
        // Two of the three apps declare the metadata key, so Notes is left out and the count is 2.
        assertEquals(2, apps.listView.getAdapter().getCount());
        assertEquals(View.GONE, apps.binding.emptyView.getVisibility());
        // No order of appList is assumed, so the Maps row is found through the index of its entry.
        View row = apps.listView.getAdapter().getView(apps.appList.indexOf(findApp(apps, "com.example.maps")), null, apps.listView);
        assertEquals("Maps", text(row, R.id.appNameTextView));
        assertEquals("(com.example.maps)", text(row, R.id.appPkgNameTextView));
        // A row shows the label, the package in parentheses, and "Version: " followed by
        // versionName.
        assertEquals("Version: 1.0", text(row, R.id.appVersionTextView));
    }

    private static ApplicationInfo findApp(AppsActivity apps, String packageName) {
        for (Object app : apps.appList) {
            if (((ApplicationInfo) app).packageName.equals(packageName)) return (ApplicationInfo) app;
        }
        throw new AssertionError(packageName + " is not listed");
    }

    @Test
    public void showsTheEmptyViewWhenNoAppIsFound() throws InterruptedException {
        install("com.example.notes", "Notes", "3.0", false);
        AppsActivity apps = startScreen();
        // With only Notes installed nothing matches, so the adapter is empty and the empty view is
        // made visible.
        assertEquals(0, apps.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, apps.binding.emptyView.getVisibility());
    }

    @Test
    public void menuLaunchesShowsDetailsAndTellsTheInstaller() throws InterruptedException {
        install("com.example.maps", "Maps", "1.0", true);
        // The Play Store is installed as well so that the installer's package can be shown with
        // its label.
        install("com.android.vending", "Google Play Store", "40.0", false);
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName("com.example.maps", "com.android.vending");
        ComponentName launcher = new ComponentName("com.example.maps", "com.example.maps.Main");
        // A launcher activity with a MAIN/LAUNCHER filter gives Maps a launch intent. Without it,
        // no launch intent exists for Maps.
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        AppsActivity apps = startScreen();
        // Maps is the only app that declares Play services here, so it is row 0.
        View row = apps.listView.getAdapter().getView(0, null, apps.listView);

        row.findViewById(R.id.imgmore).performClick();
        // Item 0 launches the app, so the started intent points at the launcher component added
        // above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(launcher, shadowOf(apps).getNextStartedActivity().getComponent());

        row.findViewById(R.id.imgmore).performClick();
        // Item 1 opens the system app details screen with a package:<name> Uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent details = shadowOf(apps).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.example.maps", details.getDataString());

        row.findViewById(R.id.imgmore).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Item 2 opens a dialog naming the installer by its label, with its package in parentheses
        // right after.
        assertEquals("Maps was installed by Google Play Store(com.android.vending)",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
