/*
 * The start callback used by FullScreenAdManager only logs the outcome. A successful start logs
 * whether the SDK now reports ready, and it does not retry the pending load.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkLogCallback implements TTAdSdk.Callback {
    @Override
    public final void success() {
        Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isSdkReady());
    }

    @Override
    public final void fail(int code, String message) {
        Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + message);
    }
}
