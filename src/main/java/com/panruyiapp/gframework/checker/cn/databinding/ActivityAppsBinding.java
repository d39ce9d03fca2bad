/*
 * Inflates activity_apps once and looks up its list and empty views, so callers reach them as
 * fields instead of by id.
 */
package com.panruyiapp.gframework.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.panruyiapp.gframework.checker.cn.R;

/**
 * View binding of activity_apps, written by hand as the build has no binding generator.
 */
public final class ActivityAppsBinding {
    private final View root;
    public final ListView listView;
    public final TextView emptyView;

    private ActivityAppsBinding(View root) {
        this.root = root;
        // findViewById runs only once, here, and a field stays null if the layout lacks that id.
        listView = root.findViewById(R.id.listView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static ActivityAppsBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root is placed later by the caller's
        // setContentView.
        return new ActivityAppsBinding(inflater.inflate(R.layout.activity_apps, null, false));
    }

    public View getRoot() {
        return root;
    }
}
