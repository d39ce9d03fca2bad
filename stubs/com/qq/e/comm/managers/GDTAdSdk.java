// Stand-in for the GDT ad SDK, which no registry serves: it lets the app run and never has an ad.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /** Always succeeds, on the calling thread. */
    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }
}
