/*
 * Keeps one lazily created manager that loads and caches a single full screen video ad through the
 * ad SDK. init records the activity and, once the SDK is ready, builds the native loader and calls
 * loadAd. loadAd sends a preload request whose results arrive in FullScreenLoadListener, which
 * sets cachedAd, adReady and loading. While the SDK is not ready, both methods only start it and
 * return, so a later call has to retry the load.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdManager {
    public static FullScreenAdManager instance;
    /**
     * A shared count of load failures; FullScreenLoadListener increments and resets it, and
     * FullScreenAdCallback resets it when an ad closes.
     */
    public static int errorCount;

    public TTAdNative adNative;
    public boolean adReady;
    public Activity activity;
    public TTFullScreenVideoAd cachedAd;
    public boolean downloading;
    /**
     * True while a load request is in flight, which keeps loadAd from sending a second one.
     */
    public boolean loading;

    public static FullScreenAdManager getInstance() {
        if (instance == null) {
            instance = new FullScreenAdManager();
            instance.adReady = false;
            instance.adNative = null;
            instance.loading = false;
            instance.downloading = false;
        }
        return instance;
    }

    /**
     * The activity is stored even when the SDK is not ready, so a later loadAd can create the
     * loader for it.
     */
    public final void init(Activity activity) {
        this.activity = activity;
        if (!TTAdSdk.isSdkReady()) {
            AdConfig.getInstance();
            TTAdSdk.start(new SdkLogCallback());
            return;
        }
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        loadAd();
    }

    /**
     * An ad counts as ready only after the load callback has stored it and the cached callback has
     * set adReady.
     */
    public final boolean isReady() {
        return (cachedAd != null) && adReady;
    }

    public final void loadAd() {
        if (!TTAdSdk.isSdkReady()) {
            AdConfig.getInstance();
            TTAdSdk.start(new SdkLogCallback());
            return;
        }

        TTAdManager adManager = TTAdSdk.getAdManager();

        // adNative is still null when loadAd runs before init has built it.
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
        if (adNative == null) return;

        // The request is skipped while one is pending or an ad is already cached, so at most one
        // ad is loaded at a time.
        if (!loading && !isReady()) {
            loading = true;
            adReady = false;
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId("YOUR_PANGLE_CODE_ID")
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
            adNative.loadFullScreenVideoAd(slot, new FullScreenLoadListener(this));
        }
    }
}
