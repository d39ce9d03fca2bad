// Stand-in for the GDT ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public final class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Answers "no ad" through onNoAD, on the calling thread. */
    public void fetchAdOnly() {
        listener.onNoAD(new AdError(5004, "no ad for " + posId));
    }

    /**
     * Adds nothing to container here; the SDK places the fetched splash ad in it.
     */
    public void showAd(ViewGroup container) {
    }
}
