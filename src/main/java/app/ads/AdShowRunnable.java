/*
 * Shows whichever ad is ready. It first dismisses any dialog held in AppHelper, then plays the
 * cached full screen video if FullScreenAdManager reports one. Otherwise it shows the unified
 * interstitial when it is ready and was loaded for the current activity, and failing both it asks
 * the manager to start a fresh load.
 */
package app.ads;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.util.AppHelper;

public final class AdShowRunnable implements Runnable {
    @Override
    public final void run() {
        // A failed dismiss is caught and printed, so the ad step below still runs.
        try {
            Dialog dialog = AppHelper.dialog;
            if (dialog != null) {
                dialog.dismiss();
                AppHelper.dialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (FullScreenAdManager.getInstance().isReady()) {
            FullScreenAdManager manager = FullScreenAdManager.getInstance();
            if (manager.isReady()) {
                manager.cachedAd.showFullScreenVideoAd(AppHelper.showActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // Clearing both fields makes isReady false, so the same ad is never shown twice;
                // the next load is requested from onAdClose.
                manager.adReady = false;
                manager.cachedAd = null;
            }
        } else {
            // The interstitial is used only when the activity it was loaded for is still the
            // current one.
            if (AppHelper.interstitialReady && AppHelper.interstitial.isValid() && AppHelper.lastActivity == AppHelper.activity) {
                if (AppHelper.interstitialReady) {
                    UnifiedInterstitialAD interstitial = AppHelper.interstitial;
                    if (interstitial != null) interstitial.show();
                }
            } else {
                // init stores showActivity and starts loading; nothing is shown on this call.
                FullScreenAdManager.getInstance().init(AppHelper.showActivity);
            }
        }
    }
}
