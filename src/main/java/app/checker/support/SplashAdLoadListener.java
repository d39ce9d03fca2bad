package app.checker.support;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.panruyiapp.gservices.checker.cn.SplashActivity;
import com.qq.e.ads.splash.SplashAD;

/**
 * Load callbacks for the splash ad. Each one returns at once when no SplashActivity instance is
 * registered.
 */
public final class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    public final SplashActivity activity;

    public SplashAdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        if (SplashActivity.instance == null) {
            return;
        }
        // Fall back to the GDT splash ad.
        // The activity is passed both as context and as ad listener, so results of the fallback ad
        // arrive on SplashActivity.
        activity.gdtSplashAd = new SplashAD(activity, "YOUR_GDT_SPLASH_POS_ID", activity, 0);
        activity.gdtSplashAd.fetchAdOnly();
    }

    @Override
    public final void onSplashAdLoad(TTSplashAd ad) {
        if (SplashActivity.instance == null) {
            return;
        }
        // The loader is swapped for the container even when ad is null.
        activity.loadingView.setVisibility(View.GONE);
        activity.splashContainer.setVisibility(View.VISIBLE);
        if (ad == null) {
            return;
        }
        View view = ad.getSplashView();
        // Without a view, a container or a live activity, the splash is left through goNext, but
        // the listeners below are still attached.
        if (view != null && activity.splashContainer != null && !activity.isFinishing()) {
            activity.splashContainer.removeAllViews();
            activity.splashContainer.addView(view);
        } else {
            activity.goNext();
        }
        ad.setSplashInteractionListener(new SplashAdInteractionListener(this));
        // Only interaction type 4 gets a download listener.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new SplashDownloadListener(this));
        }
    }

    @Override
    public final void onTimeout() {
        if (SplashActivity.instance == null) {
            return;
        }
        // Fall back to the GDT splash ad.
        activity.gdtSplashAd = new SplashAD(activity, "YOUR_GDT_SPLASH_POS_ID", activity, 0);
        activity.gdtSplashAd.fetchAdOnly();
    }
}
