/*
 * Makes a span of text clickable. Mode 0 opens the user agreement screen and any other mode opens
 * the privacy policy screen. Both modes draw the link without an underline but keep the
 * superclass's link colour.
 */
package app.checker.support;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.panruyiapp.gservices.checker.cn.PrivacyPolicyActivity;
import com.panruyiapp.gservices.checker.cn.SplashActivity;
import com.panruyiapp.gservices.checker.cn.UserAgreementActivity;

public final class AgreementSpan extends ClickableSpan {
    public final int mode;
    public final SplashActivity activity;

    public AgreementSpan(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        // Only 0 is tested, so every other value, negative ones included, opens the privacy
        // policy.
        switch (mode) {
            case 0: {
                activity.startActivity(new Intent(activity, UserAgreementActivity.class));
                return;
            }
            default: {
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (mode) {
            case 0: {
                // The superclass sets the link colour and underline first, so the underline has to
                // be turned off after that call.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                return;
            }
            default: {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }
    }
}
