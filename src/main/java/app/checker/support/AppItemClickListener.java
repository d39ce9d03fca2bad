/*
 * Opens a menu for one row of the installed-apps list when that row's more icon is tapped, titled
 * with the app's label and icon. The chosen option goes to AppActionListener, which relies on the
 * launch, details, installer order used here.
 */
package app.checker.support;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.panruyiapp.gframework.checker.cn.R;
import com.panruyiapp.gservices.checker.cn.AppsActivity;

public final class AppItemClickListener implements View.OnClickListener {
    public final InfoListAdapter adapter;
    public final int position;

    public AppItemClickListener(InfoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AppsActivity activity = (AppsActivity) adapter.activity;
        // position was fixed when the row was bound, so it indexes appList as it stood at that
        // time.
        ApplicationInfo appInfo = (ApplicationInfo) activity.appList.get(position);
        String[] options = new String[]{
                activity.getString(R.string.item_launch),
                activity.getString(R.string.item_appinfo),
                activity.getString(R.string.item_getinstaller)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(appInfo.loadLabel(activity.getPackageManager()));
        builder.setIcon(appInfo.loadIcon(activity.getPackageManager()));
        builder.setItems(options, new AppActionListener(activity, appInfo));
        // A null listener lets the cancel button simply close the dialog.
        builder.setNegativeButton(activity.getString(R.string.btn_text_cancel), null);
        builder.create().show();
    }
}
