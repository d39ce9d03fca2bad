/*
 * Acts on the option picked from an installed app's menu. Index 0 launches the app, 1 opens its
 * system details page, and 2 shows a dialog naming the app and the package that installed it. The
 * indexes follow the option order built by AppItemClickListener.
 */
package app.checker.support;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.panruyiapp.gframework.checker.cn.R;
import com.panruyiapp.gservices.checker.cn.AppsActivity;

import app.util.AppHelper;

public final class AppActionListener implements DialogInterface.OnClickListener {
    public final AppsActivity activity;
    public final ApplicationInfo appInfo;

    public AppActionListener(AppsActivity activity, ApplicationInfo appInfo) {
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the position of the tapped list item; any value other than 0 to 2 does nothing
        // here.
        if (which == 0) {
            AppHelper.launchApp(activity, appInfo.packageName);
            return;
        }
        if (which == 1) {
            AppHelper.openAppDetails(activity, appInfo.packageName);
            return;
        }
        if (which == 2) {
            // getInstallerPackageName may return null when no installer is recorded for the
            // package.
            String installerPackageName = activity.getPackageManager().getInstallerPackageName(appInfo.packageName);
            String appLabel = appInfo.loadLabel(activity.getPackageManager()).toString();
            Drawable appIcon = appInfo.loadIcon(activity.getPackageManager());
            StringBuilder content = new StringBuilder();
            content.append(appLabel).append(" ");
            content.append(activity.getString(R.string.tx_installfrom));
            String installerLabel;
            // An empty, null or literal "null" installer shows as "unknow". The package name is
            // still appended in brackets below, so a null one prints as "(null)".
            if (TextUtils.isEmpty(installerPackageName) || "null".equals(installerPackageName)) {
                installerLabel = "unknow";
            } else {
                PackageManager pm = activity.getPackageManager();
                // If the installer package is not installed, the label stays empty and only the
                // bracketed name remains, e.g. "(com.example.store)".
                installerLabel = "";
                try {
                    installerLabel = pm.getApplicationLabel(pm.getApplicationInfo(installerPackageName, PackageManager.GET_META_DATA)).toString();
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            content.append(installerLabel).append("(").append(installerPackageName).append(")");

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(appIcon);
            builder.setTitle(appInfo.loadLabel(activity.getPackageManager()));
            builder.setCancelable(true);
            builder.setMessage(content.toString());
            // Action 0 of DialogDismissListener only dismisses this dialog.
            builder.setPositiveButton(R.string.btn_text_ok, new DialogDismissListener(activity, 0));
            builder.show();
        }
    }
}
