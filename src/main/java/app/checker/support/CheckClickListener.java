/*
 * Routes a click to one of four check handlers on GoogleFrameworkCheckActivity, chosen by the
 * index given at construction.
 */
package app.checker.support;

import android.view.View;

import com.panruyiapp.gservices.checker.cn.GoogleFrameworkCheckActivity;

public final class CheckClickListener implements View.OnClickListener {
    public final int index;
    public final GoogleFrameworkCheckActivity activity;

    public CheckClickListener(GoogleFrameworkCheckActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.onclickGp(v);
                return;
            case 1:
                activity.onclickGps(v);
                return;
            case 2:
                activity.onclickGsf(v);
                return;
            // Any index other than 0 to 2, including 3 or a negative value, goes to
            // onclickGsfLogin.
            default:
                activity.onclickGsfLogin(v);
                return;
        }
    }
}
