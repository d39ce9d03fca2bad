/*
 * Caches the name and value views of one system info row for InfoListAdapter.
 */
package app.checker.support;

import android.widget.TextView;

public final class InfoViewHolder {
    public TextView nameView;
    public TextView valueView;
}
