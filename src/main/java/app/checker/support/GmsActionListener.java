/*
 * Handles buttons of dialogs on the framework check screen, taking the action from a code fixed at
 * construction rather than from the button pressed. Depending on the code it dismisses the dialog
 * and may open the system details page of com.google.android.gms, com.google.android.gsf,
 * com.google.android.gsf.login or com.android.vending, launch com.android.vending, or open the
 * services settings screen.
 */
package app.checker.support;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.panruyiapp.gservices.checker.cn.GoogleFrameworkCheckActivity;

import app.util.AppHelper;

public final class GmsActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final GoogleFrameworkCheckActivity activity;

    public GmsActionListener(GoogleFrameworkCheckActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so the listener behaves the same on every button it is attached to.
        switch (action) {
            case 0:
            case 1:
            case 5:
            case 6:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
                dialog.dismiss();
                return;
            case 2:
            case 4:
                // openAppDetails runs while the dialog is still showing, and the dialog is
                // dismissed right after.
                AppHelper.openAppDetails(activity, "com.google.android.gms");
                dialog.dismiss();
                return;
            case 3:
                // Dismissing first closes the dialog whether or not either launch attempt below
                // succeeds.
                dialog.dismiss();
                // The settings activity is tried by class name first. If starting it throws, for
                // example ActivityNotFoundException when the class is absent, the link alias is
                // tried, and if that also fails the error text is shown in a long toast.
                ComponentName component = new ComponentName("com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsActivity");
                try {
                    Intent intent = new Intent();
                    intent.setComponent(component);
                    activity.startActivity(intent);
                    return;
                } catch (Exception ex) {
                    try {
                        component = new ComponentName("com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsLink");
                        Intent intent = new Intent();
                        intent.setComponent(component);
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            case 7:
                AppHelper.openAppDetails(activity, "com.google.android.gsf");
                dialog.dismiss();
                return;
            case 10:
                AppHelper.openAppDetails(activity, "com.google.android.gsf.login");
                dialog.dismiss();
                return;
            case 14:
                AppHelper.openAppDetails(activity, "com.android.vending");
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                AppHelper.launchApp(activity, "com.android.vending");
                return;
            // Any code not listed, such as 16 or a negative one, opens the details of
            // com.android.vending, the same as 14.
            default:
                AppHelper.openAppDetails(activity, "com.android.vending");
                dialog.dismiss();
        }
    }
}
