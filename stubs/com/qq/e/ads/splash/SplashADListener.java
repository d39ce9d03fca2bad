// Stand-in for the GDT ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);

    void onNoAD(AdError error);

    void onADDismissed();
}
