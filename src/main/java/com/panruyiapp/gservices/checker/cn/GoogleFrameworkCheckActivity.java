/*
 * Fills the four check rows one at a time. onCreate posts DeferredTask code 2. Each runCheck
 * writes the name and state of one row, and for steps 0 to 2 it posts RetryCheckTask 300 ms later.
 * A part's state comes from looking up its package in the package manager: not found, found but
 * disabled, or installed with a version name. The onclick methods pick the buttons of a row's
 * dialog by that state. Each button is a GmsActionListener that carries a numeric action, and
 * closing the dialog in any way goes to CheckDismissListener.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.panruyiapp.gframework.checker.cn.R;

import app.ads.FullScreenAdManager;
import app.checker.support.CheckClickListener;
import app.checker.support.CheckDismissListener;
import app.checker.support.DeferredTask;
import app.checker.support.GmsActionListener;
import app.checker.support.RetryCheckTask;
import app.util.AppHelper;

/**
 * Checks the four parts of the Google framework one row after the other; a row click explains
 * the state of that part and offers what can be done about it.
 */
public class GoogleFrameworkCheckActivity extends AppCompatActivity {
    // Indexed as in CheckClickListener.
    private static final String[] PACKAGES = {"com.android.vending", "com.google.android.gms", "com.google.android.gsf", "com.google.android.gsf.login"};
    /**
     * ROWS, NAMES and PACKAGES share one index, 0 to 3, so a row number means the same part in all
     * three arrays.
     */
    private static final int[] ROWS = {R.id.rowGp, R.id.rowGps, R.id.rowGsf, R.id.rowGsfLogin};
    private static final int[] NAMES = {R.string.gp_name, R.string.gps_name, R.string.gsf_name, R.string.gsf_login_name};
    private static final int NOT_INSTALLED = 0, DISABLED = 1, INSTALLED = 2;

    /**
     * Created during field initialisation on the main thread, so everything posted to it runs on
     * the UI thread, in the order it was posted.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        for (int i = 0; i < ROWS.length; i++) {
            // Each listener gets the row index i, the same index that the arrays and the onclick
            // methods use.
            findViewById(ROWS[i]).setOnClickListener(new CheckClickListener(this, i));
        }
        FullScreenAdManager.getInstance().init(this);
        // Posted instead of run directly, so the first check happens after onCreate returns. The
        // tests see row 0 filled only after the main looper idles.
        handler.post(new DeferredTask(2, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppHelper.activity = this;
    }

    /** Shows the state of row step, then checks the next row shortly after. */
    public void runCheck(int step) {
        ((TextView) findViewById(ROWS[step])).setText(getString(NAMES[step]) + ": " + describe(step));
        // Step 3 is the last index of ROWS, so nothing is posted after it. Each later row follows
        // the one before by 300 ms, so the fourth row shows about 900 ms after the first.
        if (step < 3) handler.postDelayed(new RetryCheckTask(this, step), 300);
    }

    /**
     * Turns a missing package into null instead of an exception. Flags 0 asks for no extra data.
     */
    private PackageInfo packageInfo(int row) {
        try {
            return getPackageManager().getPackageInfo(PACKAGES[row], 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private int state(int row) {
        PackageInfo info = packageInfo(row);
        if (info == null) return NOT_INSTALLED;
        // The application's enabled flag is what separates a disabled install from a working one.
        return info.applicationInfo.enabled ? INSTALLED : DISABLED;
    }

    private String describe(int row) {
        switch (state(row)) {
            case NOT_INSTALLED:
                return getString(R.string.state_not_installed);
            case DISABLED:
                return getString(R.string.state_disabled);
            default:
                // Looks up the package a second time to read versionName. For example, gms 24.1
                // shows as "Installed, version 24.1" in the test.
                return getString(R.string.state_installed, packageInfo(row).versionName);
        }
    }

    /** Shows the dialog of one row; an action below 0 leaves that button out. */
    private void showDialog(int row, int positiveText, int positiveAction, int infoAction, int openAction) {
        // The positive button is always added. The dismiss listener runs however the dialog
        // closes, whether by a button or by back.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(NAMES[row])
                .setMessage(describe(row))
                .setPositiveButton(positiveText, new GmsActionListener(this, positiveAction))
                .setOnDismissListener(new CheckDismissListener(this));
        // The negative button is app info and the neutral button is open. Passing -1, as the
        // not-installed cases do, leaves a button out, which is why the test finds the store's
        // negative button GONE.
        if (infoAction >= 0) builder.setNegativeButton(R.string.item_appinfo, new GmsActionListener(this, infoAction));
        if (openAction >= 0) builder.setNeutralButton(R.string.btn_open, new GmsActionListener(this, openAction));
        builder.show();
    }

    public void onclickGp(View v) {
        // Only the store row ever gets an open button, and only when the store is installed and
        // enabled.
        int state = state(0);
        if (state == NOT_INSTALLED) showDialog(0, R.string.btn_text_ok, 11, -1, -1);
        else if (state == DISABLED) showDialog(0, R.string.btn_text_ok, 12, 14, -1);
        else showDialog(0, R.string.btn_text_ok, 13, 14, 15);
    }

    public void onclickGps(View v) {
        int state = state(1);
        // In the installed case the positive text becomes btn_google_settings. The test shows its
        // action 3 starting GoogleSettingsActivity.
        if (state == NOT_INSTALLED) showDialog(1, R.string.btn_text_ok, 0, -1, -1);
        else if (state == DISABLED) showDialog(1, R.string.btn_text_ok, 1, 2, -1);
        else showDialog(1, R.string.btn_google_settings, 3, 4, -1);
    }

    public void onclickGsf(View v) {
        // This row and the account manager row treat a disabled package like an installed one, so
        // only a missing package changes the buttons.
        if (state(2) == NOT_INSTALLED) showDialog(2, R.string.btn_text_ok, 5, -1, -1);
        else showDialog(2, R.string.btn_text_ok, 6, 7, -1);
    }

    public void onclickGsfLogin(View v) {
        if (state(3) == NOT_INSTALLED) showDialog(3, R.string.btn_text_ok, 8, -1, -1);
        else showDialog(3, R.string.btn_text_ok, 9, 10, -1);
    }
}
