/*
 * Listens to a splash ad set up by SplashAdLoadListener. Clicks and shows are ignored, while both
 * a skip and the ad running out of time move the splash activity on through goNext(), reached
 * through the owning load listener.
 */
package app.checker.support;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public final class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashAdLoadListener owner;

    public SplashAdInteractionListener(SplashAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onAdSkip() {
        owner.activity.goNext();
    }

    @Override
    public final void onAdTimeOver() {
        owner.activity.goNext();
    }
}
