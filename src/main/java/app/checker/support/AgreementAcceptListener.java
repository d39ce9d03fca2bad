/*
 * Handles the accept button of the user-agreement dialog on the splash screen. It records consent
 * in shared preferences, then either starts the analytics and ad SDKs or, when they are disabled,
 * schedules the move past the splash screen one second later. The dialog is dismissed last in both
 * branches.
 */
package app.checker.support;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.panruyiapp.gservices.checker.cn.SplashActivity;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.commonsdk.UMConfigure;

import app.ads.AdConfig;
import app.ads.SdkInitCallback;
import app.util.AppHelper;

public final class AgreementAcceptListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public AgreementAcceptListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value 1 marks consent, and commit() writes it synchronously before any SDK is
        // started below.
        activity.getSharedPreferences("com.uutils.prefs", Context.MODE_PRIVATE).edit().putInt("IS_AGREE_USER_AGREEMENT", 1).commit();
        if (AppHelper.sdkEnabled) {
            UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", AppHelper.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            AdConfig.getInstance();
            TTAdSdk.start(new SdkInitCallback());
            GDTAdSdk.start(new NoopAdStartListener());
        } else {
            Handler handler = new Handler();
            // Kind 4 of DeferredTask calls goNext() on this listener's activity once the 1000 ms
            // delay has passed.
            handler.postDelayed(new DeferredTask(4, this), 1000);
        }
        dialog.dismiss();
    }
}
