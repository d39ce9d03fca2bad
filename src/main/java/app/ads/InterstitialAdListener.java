/*
 * Tracks a single unified interstitial load through AppHelper's shared flags. The activity passed
 * in is the one the ad was loaded for. Loading ends on either receive or no-ad, and the ad is
 * marked ready only while that activity is still current; closing the ad starts a new full screen
 * video load for the current activity.
 */
package app.ads;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.util.AppHelper;

public final class InterstitialAdListener implements UnifiedInterstitialADListener {
    public final Activity activity;

    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onADReceive() {
        // An ad loaded for an activity the user has since left is not marked ready, so
        // AdShowRunnable will not show it.
        if (AppHelper.activity == activity) AppHelper.interstitialReady = true;
        AppHelper.interstitialLoading = false;
    }

    @Override
    public final void onVideoCached() {
    }

    @Override
    public final void onNoAD(AdError error) {
        // Only loading is cleared, so the next full screen failure can try another interstitial.
        AppHelper.interstitialLoading = false;
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onADExposure() {
    }

    @Override
    public final void onADClicked() {
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADClosed() {
        AppHelper.interstitialReady = false;
        // After an interstitial closes, control returns to the full screen video path with the
        // current activity.
        FullScreenAdManager.getInstance().init(AppHelper.activity);
    }

    @Override
    public final void onRenderSuccess() {

    }

    @Override
    public final void onRenderFail() {

    }
}
