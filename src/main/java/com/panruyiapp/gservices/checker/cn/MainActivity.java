/*
 * Wires the four entries of the main screen to their screens or dialogs. The check and system info
 * entries start their activities directly. The apps entry goes through a one-time notice, and the
 * rate entry asks first. In both dialogs, the MainDialogListener code decides what each button
 * does.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.panruyiapp.gframework.checker.cn.R;

import app.checker.support.MainDialogListener;

/**
 * The entries: the Google framework check, the apps that use Google Play services, system info
 * and rating the app.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.entryCheck).setOnClickListener(v -> startActivity(new Intent(this, GoogleFrameworkCheckActivity.class)));
        findViewById(R.id.entryApps).setOnClickListener(v -> openApps());
        findViewById(R.id.entrySysInfo).setOnClickListener(v -> startActivity(new Intent(this, SysInfoActivity.class)));
        findViewById(R.id.entryRate).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.entry_rate)
                .setMessage(R.string.rate_text)
                .setPositiveButton(R.string.btn_rate, new MainDialogListener(this, 4))
                .setNegativeButton(R.string.btn_text_cancel, new MainDialogListener(this, 3))
                .show());
    }

    /** The notice about reading installed apps shows until it was accepted once. */
    private void openApps() {
        // The flag lives in com.uutils.prefs, the same file that holds the agreement flag. Only
        // the value 1 skips the notice, and a missing key reads as 0.
        if (getSharedPreferences("com.uutils.prefs", MODE_PRIVATE).getInt("IS_SHOW_QueryAllPackagesPermission", 0) == 1) {
            startActivity(new Intent(this, AppsActivity.class));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.notice_title)
                .setMessage(R.string.apps_notice)
                .setPositiveButton(R.string.btn_open, new MainDialogListener(this, 0))
                .setNegativeButton(R.string.btn_text_cancel, new MainDialogListener(this, 1))
                .show();
    }
}
