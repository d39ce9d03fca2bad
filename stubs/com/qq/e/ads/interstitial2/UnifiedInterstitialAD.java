// Stand-in for the GDT ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public final class UnifiedInterstitialAD extends LiteAbstractAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Answers "no ad" through onNoAD, on the calling thread. */
    public void loadAD() {
        listener.onNoAD(new AdError(5004, "no ad for " + posId));
    }

    /**
     * Does nothing here; the SDK's show displays the loaded interstitial.
     */
    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
