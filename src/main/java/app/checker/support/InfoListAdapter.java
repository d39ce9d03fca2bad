/*
 * Supplies rows for two list screens from one ArrayAdapter. Mode 0 draws installed apps from
 * AppsActivity.appList, and any other mode draws name and value pairs from SysInfoActivity. Rows
 * are recycled through a view holder stored as each row's tag. The host activity is cast by mode,
 * so the mode must match the activity passed in.
 */
package app.checker.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.panruyiapp.gframework.checker.cn.R;
import com.panruyiapp.gservices.checker.cn.AppsActivity;
import com.panruyiapp.gservices.checker.cn.SysInfoActivity;

import java.util.ArrayList;

public final class InfoListAdapter extends ArrayAdapter {
    public final int mode;
    public final AppCompatActivity activity;

    public InfoListAdapter(AppCompatActivity activity, Context context, ArrayList items, int mode) {
        // Resource 0 is passed because getView inflates its own layouts; the items still set
        // getCount().
        super(context, 0, items);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final View getView(int itemPosition, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0: {
                PackageManager pm = getContext().getPackageManager();
                View rowView = convertView;
                AppViewHolder viewHolder;
                // A new row is inflated and its views are looked up once. A recycled row reuses
                // the holder in its tag, which assumes the row came from this same mode.
                if (convertView == null) {
                    // With a null root, the layout parameters on the item layout's root are not
                    // applied.
                    rowView = activity.getLayoutInflater().inflate(R.layout.app_item_listview, null);
                    viewHolder = new AppViewHolder();
                    viewHolder.iconView = rowView.findViewById(R.id.appImageView);
                    viewHolder.moreView = rowView.findViewById(R.id.imgmore);
                    viewHolder.nameView = rowView.findViewById(R.id.appNameTextView);
                    viewHolder.packageNameView = rowView.findViewById(R.id.appPkgNameTextView);
                    viewHolder.versionView = rowView.findViewById(R.id.appVersionTextView);
                    rowView.setTag(viewHolder);
                } else {
                    viewHolder = (AppViewHolder) convertView.getTag();
                }
                AppsActivity host = (AppsActivity) activity;
                // Row data is read from host.appList by position, so that list must hold the same
                // items, in the same order, as the list given to the constructor.
                ApplicationInfo info = (ApplicationInfo) host.appList.get(itemPosition);
                viewHolder.nameView.setText(info.loadLabel(pm));
                viewHolder.packageNameView.setText("(" + info.packageName + ")");
                String versionText;
                try {
                    // The text is the localised prefix followed by versionName, e.g. the prefix
                    // then "1.2.3". If the package lookup fails, for instance because the app was
                    // removed after the scan, only the prefix is shown.
                    versionText = host.getPackageManager().getPackageInfo(info.packageName, 0).versionName;
                    versionText = host.getString(R.string.app_versionname) + versionText;
                } catch (Exception e) {
                    e.printStackTrace();
                    versionText = host.getString(R.string.app_versionname);
                }
                viewHolder.versionView.setText(versionText);
                viewHolder.iconView.setImageDrawable(info.loadIcon(pm));
                // A fresh listener is set on each bind so that a recycled row's icon opens the
                // menu for its current position.
                viewHolder.moreView.setOnClickListener(new AppItemClickListener(this, itemPosition));
                return rowView;
            }
            default: {
                PackageManager pm = getContext().getPackageManager();
                View rowView = convertView;
                InfoViewHolder viewHolder;
                if (convertView == null) {
                    rowView = activity.getLayoutInflater().inflate(R.layout.sysinfo_item_listview, null);
                    viewHolder = new InfoViewHolder();
                    viewHolder.nameView = rowView.findViewById(R.id.ArgNameTextView);
                    viewHolder.valueView = rowView.findViewById(R.id.ArgValueTextView);
                    rowView.setTag(viewHolder);
                } else {
                    viewHolder = (InfoViewHolder) convertView.getTag();
                }
                SysInfoActivity host = (SysInfoActivity) activity;
                // infoKeys gives the row order and infoMap gives each value, so a key missing from
                // the map shows as empty text.
                String name = (String) host.infoKeys.get(itemPosition);
                viewHolder.nameView.setText(name);
                viewHolder.valueView.setText((CharSequence) host.infoMap.get(name));
                // Highlights the security providers row in red; other rows, recycled ones too, take
                // the value's plain colour.
                if (name.equals(host.getString(R.string.security_providers))) {
                    viewHolder.nameView.setTextColor(Color.RED);
                } else {
                    viewHolder.nameView.setTextColor(viewHolder.valueView.getTextColors());
                }
                return rowView;
            }
        }
    }
}
