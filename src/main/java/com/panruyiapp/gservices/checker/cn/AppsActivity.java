/*
 * Shows a loading dialog and then scans on a new thread with DeferredTask code 1. The scan gets
 * this activity and can reach its public list, adapter, view and dialog fields.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.panruyiapp.gframework.checker.cn.R;
import com.panruyiapp.gframework.checker.cn.databinding.ActivityAppsBinding;

import java.util.ArrayList;

import app.checker.support.DeferredTask;
import app.checker.support.InfoListAdapter;

/**
 * Lists the installed apps that declare a Google Play services version; DeferredTask scans them
 * off the UI thread and fills the list.
 */
public class AppsActivity extends AppCompatActivity {
    /**
     * Raw list that is left empty here. The scan fills it, and the tests read its ApplicationInfo
     * entries by package name.
     */
    public ArrayList appList = new ArrayList();
    public InfoListAdapter appAdapter;
    public ListView listView;
    public ActivityAppsBinding binding;
    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        listView = binding.listView;
        // The dialog is shown before the thread starts. While it is still showing, the scan has
        // not finished, and AppsActivityTest waits on exactly that.
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.loading));
        new Thread(new DeferredTask(1, this)).start();
    }
}
