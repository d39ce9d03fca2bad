/*
 * Runs on the UI thread after ad SDK initialization fails. It tells the splash activity, if one
 * exists, that init failed, then logs the code and message it was built with.
 */
package app.ads;

import android.util.Log;

import com.panruyiapp.gservices.checker.cn.SplashActivity;

public final class InitFailRunnable implements Runnable {
    public final int code;
    public final String message;

    public InitFailRunnable(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        SplashActivity splash = SplashActivity.instance;
        if (splash != null) {
            splash.onSdkInitFailed();
        }
        Log.i("TTAdManagerHolder", "fail:  code = " + this.code + " msg = " + this.message);
    }
}
