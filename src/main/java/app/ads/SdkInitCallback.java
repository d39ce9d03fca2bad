/*
 * Reports the result of ad SDK initialization back to the splash activity on its UI thread.
 * Success posts a DeferredTask and failure posts an InitFailRunnable carrying the code and
 * message. When no splash instance exists, the result is dropped.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.panruyiapp.gservices.checker.cn.SplashActivity;

import app.checker.support.DeferredTask;

public final class SdkInitCallback implements TTAdSdk.Callback {
    @Override
    public final void success() {
        Activity activity = SplashActivity.instance;
        if (activity == null) return;
        activity.runOnUiThread(new DeferredTask(5, this));
    }

    @Override
    public final void fail(int code, String message) {
        Activity activity = SplashActivity.instance;
        if (activity == null) return;
        activity.runOnUiThread(new InitFailRunnable(code, message));
    }
}
