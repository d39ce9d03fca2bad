// Stand-in for the Pangle ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
