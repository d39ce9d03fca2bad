/*
 * Holds the views of one installed-app row so InfoListAdapter can reuse them without looking them
 * up again.
 */
package app.checker.support;

import android.widget.ImageView;
import android.widget.TextView;

public final class AppViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public TextView packageNameView;
    public TextView versionView;
    public ImageView moreView;
}
