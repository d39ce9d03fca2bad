/*
 * Receives the load results for requests sent by FullScreenAdManager.loadAd and updates that
 * manager's state. A successful load stores the ad and attaches the playback and download
 * callbacks, and the ad-taking cached callback then marks it ready, which completes isReady. A
 * failed load counts the error and falls back to loading a unified interstitial for the manager's
 * activity through AppHelper's shared fields, unless one is already loading or ready.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.util.AppHelper;

public final class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenAdManager manager;

    public FullScreenLoadListener(FullScreenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onError(int code, String message) {
        FullScreenAdManager.errorCount += 1;
        manager.loading = false;
        Log.e("InsertScreen", "Callback --> onError: " + code + ", " + message);
        Activity activity = manager.activity;
        if (FullScreenAdManager.errorCount < 1) manager.loadAd();
        else FullScreenAdManager.errorCount = 0;

        // A failure for a different activity than the last one makes the interstitial flags stale,
        // so both are cleared to allow a new interstitial load for this activity.
        if (activity != AppHelper.lastActivity) {
            AppHelper.interstitialReady = false;
            AppHelper.interstitialLoading = false;
        }
        // Remembered so that the next failure and AdShowRunnable can compare against it.
        AppHelper.lastActivity = activity;

        LiteAbstractAD current = AppHelper.interstitial;
        if (current != null) {
            current.isValid();
        }

        // Fall back to an interstitial ad when no full screen video is available
        if (!AppHelper.interstitialLoading && !AppHelper.interstitialReady) {
            AppHelper.interstitialLoading = true;
            Activity loadActivity = AppHelper.lastActivity;
            // The previous interstitial is closed and destroyed before its replacement takes its
            // place in AppHelper.interstitial.
            if (AppHelper.interstitial != null) {
                AppHelper.interstitial.close();
                AppHelper.interstitial.destroy();
            }
            InterstitialAdListener listener = new InterstitialAdListener(loadActivity);
            // The listener keeps the loading activity, so onADReceive sets ready only if that
            // activity is still current.
            AppHelper.interstitial = new UnifiedInterstitialAD(loadActivity, "YOUR_GDT_POS_ID", listener);
            AppHelper.interstitial.loadAD();
        }
    }

    @Override
    public final void onFullScreenVideoCached() {
        // This no-argument callback only clears loading; readiness comes from the overload that
        // takes the ad.
        manager.loading = false;
        Log.d("InsertScreen", " onFullScreenVideoCached");
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        manager.loading = false;
        Log.e("InsertScreen", "Callback --> onFullScreenVideoAdLoad");

        int adType = ad.getFullVideoAdType();
        switch (adType) {
            case 0:
                new StringBuilder("普通全屏视频，type=").append(adType);
                break;
            case 1:
                new StringBuilder("Playable全屏视频，type=").append(adType);
                break;
            case 2:
                new StringBuilder("纯Playable，type=").append(adType);
                break;
            case 3:
                new StringBuilder("直播流，type=").append(adType);
                break;
            default:
                new StringBuilder("未知类型+type=").append(adType);
                break;
        }

        // The ad is stored here, but isReady stays false until onFullScreenVideoCached(ad) sets
        // adReady.
        manager.cachedAd = ad;
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdCallback(this));
        ad.setDownloadListener(new AppDownloadCallback(this));
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        manager.loading = false;
        Log.e("InsertScreen", "Callback --> onFullScreenVideoCached");
        manager.adReady = true;
    }
}
