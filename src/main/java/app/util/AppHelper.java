/*
 * Holds process-wide static state and small helpers that the screens call with their own Context.
 * launchApp, openAppDetails and openMarket each start one outside screen, and launchApp and
 * openMarket show a short toast when that screen is missing. onDialogDismissed starts the ad path.
 * It records the activity in showActivity and puts a loading dialog in dialog. About 500 ms later
 * it runs AdShowRunnable on the main thread, and that code sees these same static fields. The
 * interstitial fields carry the ad and its load state between those runs.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.panruyiapp.gframework.checker.cn.R;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.ads.AdShowRunnable;

/**
 * App-wide settings, the actions shared by the screens, and the state of the ads shown after a
 * check dialog.
 */
public final class AppHelper {
    public static boolean sdkEnabled = true;
    public static String channel = "official";

    // The activity in front, the one the interstitial was loaded for, and the one to show ads on.
    public static Activity activity;
    public static Activity lastActivity;
    public static Activity showActivity;
    // The loading dialog shown until AdShowRunnable runs.
    public static Dialog dialog;
    public static UnifiedInterstitialAD interstitial;
    public static boolean interstitialReady;
    public static boolean interstitialLoading;

    /**
     * Packages with no launcher entry give a null launch intent, so they get the no_launch toast
     * and nothing is started.
     */
    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toast.makeText(context, R.string.no_launch, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }

    public static void openAppDetails(Context context, String packageName) {
        // The data Uri comes out as package:<name>, for example package:com.example.maps, and this
        // is the form the app details screen takes.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
    }

    public static void openMarket(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_market, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a loading dialog, then an ad shortly after, on the activity whose check dialog closed.
     */
    public static void onDialogDismissed(Activity activity) {
        showActivity = activity;
        dialog = ProgressDialog.show(activity, null, activity.getString(R.string.loading));
        // AdShowRunnable runs on the main thread at least 500 ms after the loading dialog above
        // was shown.
        new Handler(Looper.getMainLooper()).postDelayed(new AdShowRunnable(), 500);
    }
}
