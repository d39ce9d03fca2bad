/*
 * Runs first and decides how the app starts. onCreate sets up TTAdSdk once per process. It then
 * shows the agreement dialog, or starts UMConfigure and both ad SDKs, or, when sdkEnabled is
 * false, schedules DeferredTask code 3 a second later. The static instance exposes the running
 * splash screen to code outside it, and the SDK and dialog listeners are handed this activity. The
 * shown ad callbacks and onSdkInitFailed all end in goNext, which opens MainActivity and finishes
 * this screen.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.panruyiapp.gframework.checker.cn.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.umeng.commonsdk.UMConfigure;

import app.ads.AdConfig;
import app.ads.CustomController;
import app.ads.SdkInitCallback;
import app.checker.support.AgreementAcceptListener;
import app.checker.support.AgreementSpan;
import app.checker.support.DeferredTask;
import app.checker.support.DialogDismissListener;
import app.checker.support.EmptyAdStartListener;
import app.checker.support.SplashAdLoadListener;
import app.util.AppHelper;

/**
 * Launcher: asks for the agreement on first start, then starts the SDKs and shows a splash ad
 * before MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements SplashADListener {
    /**
     * Set in onCreate and cleared in onDestroy only by the same object, so an older splash being
     * destroyed does not wipe a newer one.
     */
    public static SplashActivity instance;

    public SplashAD gdtSplashAd;
    public View loadingView;
    public ViewGroup splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_splash);
        loadingView = findViewById(R.id.loadingView);
        splashContainer = findViewById(R.id.splashContainer);
        // AdConfig.inited limits TTAdSdk.init to one call per process, even when the splash
        // activity is created again.
        if (!AdConfig.inited) {
            AdConfig.appId = "YOUR_PANGLE_APP_ID";
            AdConfig.appName = getString(R.string.app_name);
            TTAdSdk.init(getApplicationContext(), new TTAdConfig.Builder()
                    .appId(AdConfig.appId)
                    .appName(AdConfig.appName)
                    .customController(new CustomController())
                    .build());
            AdConfig.inited = true;
        }
        // Any value but 1, including the 0 that a fresh install reads, shows the agreement, and
        // the SDK start branch is skipped.
        if (getSharedPreferences("com.uutils.prefs", MODE_PRIVATE).getInt("IS_AGREE_USER_AGREEMENT", 0) != 1) {
            showAgreement();
        } else if (AppHelper.sdkEnabled) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppHelper.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            AdConfig.getInstance();
            TTAdSdk.start(new SdkInitCallback());
            // Both SDK starts report through their listeners, so onCreate returns before any ad
            // decision is made.
            GDTAdSdk.start(new EmptyAdStartListener());
        } else {
            // With sdkEnabled false, DeferredTask code 3 runs after 1000 ms on a handler of the
            // thread running onCreate.
            new Handler().postDelayed(new DeferredTask(3, this), 1000);
        }
    }

    private void showAgreement() {
        String text = getString(R.string.agreement_text);
        SpannableString message = new SpannableString(text);
        String[] links = {getString(R.string.user_agreement), getString(R.string.privacy_policy)};
        // Mode 0 marks the user agreement name and mode 1 the privacy policy name inside the text.
        // AgreementSpan gets the mode to tell the two apart.
        for (int mode = 0; mode < links.length; mode++) {
            // Only the first occurrence of each name gets a span.
            int start = text.indexOf(links[mode]);
            message.setSpan(new AgreementSpan(this, mode), start, start + links[mode].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Not cancelable, so back or a touch outside cannot close it, and one of the two buttons
        // has to be pressed.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.agreement_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_agree, new AgreementAcceptListener(this))
                .setNegativeButton(R.string.btn_disagree, new DialogDismissListener(this, 1))
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void loadSplashAd() {
        AdSlot slot = new AdSlot.Builder().setCodeId("YOUR_PANGLE_SPLASH_CODE_ID").build();
        // The value 3000 is the wait handed to loadSplashAd, and SplashAdLoadListener receives the
        // result together with this activity.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(slot, new SplashAdLoadListener(this), 3000);
    }

    public void onSdkInitFailed() {
        goNext();
    }

    public void goNext() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        loadingView.setVisibility(View.GONE);
        // Swaps the loading view for the container before showAd draws the ad into it.
        splashContainer.setVisibility(View.VISIBLE);
        gdtSplashAd.showAd(splashContainer);
    }

    @Override
    public void onNoAD(AdError error) {
        // Logs the SDK's message and moves straight on, with no second attempt.
        Log.i("SplashActivity", "no splash ad: " + error.getErrorMsg());
        goNext();
    }

    @Override
    public void onADDismissed() {
        goNext();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
