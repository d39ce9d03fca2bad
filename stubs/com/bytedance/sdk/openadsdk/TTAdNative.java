// Stand-in for the Pangle ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.bytedance.sdk.openadsdk;

/** Every request answers "no ad" through the listener's onError, on the calling thread. */
public final class TTAdNative {
    private static final int NO_AD = 20001;

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, "no ad for " + slot.codeId);
    }

    /**
     * The timeout is ignored here because the answer comes at once; the SDK gives up after it with
     * onTimeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        listener.onError(NO_AD, "no ad for " + slot.codeId);
    }
}
