/*
 * Download listener attached to a splash ad whose interaction type is 4. It only keeps a flag that
 * turns true on the first progress callback, and ignores failure, pause, finish, idle and install
 * events.
 */
package app.checker.support;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class SplashDownloadListener implements TTAppDownloadListener {
    public final SplashAdLoadListener owner;
    /**
     * Starts false, is set once by onDownloadActive, and is never reset in this class.
     */
    public boolean started;

    public SplashDownloadListener(SplashAdLoadListener owner) {
        this.owner = owner;
        this.started = false;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Only the first active callback changes the flag; later ones find it already true.
        if (!started) {
            started = true;
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
    }
}
