/*
 * Receives download events for an app promoted by a loaded full screen video ad and logs each
 * stage under the "DML" tag. Only the idle and active events change state: they set the
 * downloading flag on the FullScreenAdManager, reached through the FullScreenLoadListener that
 * created this callback. Paused, failed, finished and installed events only log.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class AppDownloadCallback implements TTAppDownloadListener {
    /**
     * The load listener that attached this callback; its manager field holds the shared
     * downloading flag.
     */
    public final FullScreenLoadListener loader;

    public AppDownloadCallback(FullScreenLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public final void onIdle() {
        // Idle means no download is running, so the flag is cleared.
        loader.manager.downloading = false;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        // The check avoids rewriting the flag on every progress event; in this code only onIdle
        // clears it again.
        if (!loader.manager.downloading) loader.manager.downloading = true;
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // A pause leaves the downloading flag unchanged.
        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
    }
}
