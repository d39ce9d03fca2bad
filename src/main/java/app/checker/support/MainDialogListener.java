/*
 * Handles buttons of dialogs on the main screen by a code fixed at construction. Code 0 opens the
 * installed-apps list and records that the package query notice was shown, 4 opens this app's
 * market page, and any other code just dismisses the dialog.
 */
package app.checker.support;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.panruyiapp.gservices.checker.cn.AppsActivity;
import com.panruyiapp.gservices.checker.cn.MainActivity;

import app.util.AppHelper;

public final class MainDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainDialogListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, AppsActivity.class));
                // Storing 1 under this key marks the notice as shown, and commit() writes it
                // synchronously before returning.
                SharedPreferences prefs = activity.getSharedPreferences("com.uutils.prefs", Context.MODE_PRIVATE);
                prefs.edit().putInt("IS_SHOW_QueryAllPackagesPermission", 1).commit();
                return;
            }
            case 1:
            case 2:
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                dialog.dismiss();
                // getPackageName() is this app's own package, so the market page opened is this
                // app's own listing.
                AppHelper.openMarket(activity, activity.getPackageName());
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
