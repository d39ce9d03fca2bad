/*
 * Ad SDK controller whose only override makes alist return false; other settings stay inherited.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class CustomController extends TTCustomController {
    @Override
    public final boolean alist() {
        return false;
    }
}
