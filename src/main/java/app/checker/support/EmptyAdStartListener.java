/*
 * Start listener for GDTAdSdk whose success and failure callbacks both do nothing.
 */
package app.checker.support;

import com.qq.e.comm.managers.GDTAdSdk;

public final class EmptyAdStartListener implements GDTAdSdk.OnStartListener {
    @Override
    public final void onStartFailed(Exception e) {
    }

    @Override
    public final void onStartSuccess() {
    }
}
