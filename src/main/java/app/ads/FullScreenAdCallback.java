/*
 * Handles playback events of a shown full screen video ad and logs each one under the
 * "InsertScreen" tag. Closing the ad is the only event that acts: it resets the shared error
 * counter and asks the manager to load the next ad.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdCallback implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenLoadListener loader;

    public FullScreenAdCallback(FullScreenLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.d("InsertScreen", "Callback --> FullVideoAd bar click");
    }

    @Override
    public final void onAdShow() {
        Log.d("InsertScreen", "Callback --> FullVideoAd show");
    }

    @Override
    public final void onAdClose() {
        Log.d("InsertScreen", "Callback --> FullVideoAd close");
        // Resetting the counter means the next load failure is counted from zero.
        FullScreenAdManager.errorCount = 0;
        // The ad is preloaded right after close, so one is cached for the next show;
        // AdShowRunnable already cleared cachedAd, so loadAd is not skipped as ready.
        loader.manager.loadAd();
    }

    @Override
    public final void onVideoComplete() {
        Log.d("InsertScreen", "Callback --> FullVideoAd complete");
    }

    @Override
    public final void onSkippedVideo() {
        Log.d("InsertScreen", "Callback --> FullVideoAd skipped");
    }
}
