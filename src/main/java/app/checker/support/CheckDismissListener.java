/*
 * Passes the dismissal of a dialog on the check screen to AppHelper.onDialogDismissed. This runs
 * however the dialog was closed: by a button, the back key or code.
 */
package app.checker.support;

import android.content.DialogInterface;

import com.panruyiapp.gservices.checker.cn.GoogleFrameworkCheckActivity;

import app.util.AppHelper;

public final class CheckDismissListener implements DialogInterface.OnDismissListener {
    public final GoogleFrameworkCheckActivity activity;

    public CheckDismissListener(GoogleFrameworkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AppHelper.onDialogDismissed(activity);
    }
}
