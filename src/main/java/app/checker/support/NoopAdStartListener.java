/*
 * Start listener passed to GDTAdSdk.start; it ignores both success and failure of the SDK start.
 */
package app.checker.support;

import com.qq.e.comm.managers.GDTAdSdk;

public final class NoopAdStartListener implements GDTAdSdk.OnStartListener {
    @Override
    public final void onStartFailed(Exception e) {
    }

    @Override
    public final void onStartSuccess() {
    }
}
