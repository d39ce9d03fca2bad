/*
 * Button listener that closes a dialog. Action 0 only dismisses it; any other action also finishes
 * the activity, which must then be a SplashActivity.
 */
package app.checker.support;

import android.app.Activity;
import android.content.DialogInterface;

import com.panruyiapp.gservices.checker.cn.SplashActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Activity activity;

    public DialogDismissListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                ((SplashActivity) activity).finish();
                return;
            }
        }
    }
}
