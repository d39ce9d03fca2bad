/*
 * Packs several deferred jobs into one Runnable, chosen by kind, with target holding the object
 * each job needs. Kind 1 scans installed apps into the activity's appList, then posts kind 0 to
 * the UI thread, which fills the list view and closes the loading dialog. Kinds 2 to 4 start the
 * check or leave the splash screen, and any other kind loads the splash ad.
 */
package app.checker.support;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.panruyiapp.gservices.checker.cn.AppsActivity;
import com.panruyiapp.gservices.checker.cn.GoogleFrameworkCheckActivity;
import com.panruyiapp.gservices.checker.cn.SplashActivity;

import java.util.List;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Runs on the UI thread; the target is the scanning task of kind 1.
                DeferredTask wrapper = (DeferredTask) target;
                AppsActivity activity = (AppsActivity) wrapper.target;
                // A null appList leaves the adapter untouched, but the loading dialog below is
                // still closed.
                if (activity.appList != null) {
                    activity.appAdapter = new InfoListAdapter(activity, activity, activity.appList, 0);
                    activity.listView.setAdapter(activity.appAdapter);
                    // An empty result shows the empty view instead of a blank list.
                    if (activity.appList.size() < 1) {
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.emptyView.setVisibility(View.GONE);
                    }
                }
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return;
            }
            case 1: {
                // Collects installed apps that declare a Google Play services version.
                try {
                    // Without GET_META_DATA, metaData is null and no app would match.
                    List<ApplicationInfo> packages = ((AppsActivity) target).getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
                    for (ApplicationInfo appInfo : packages) {
                        BaseBundle meta = appInfo.metaData;
                        // Only apps whose manifest meta-data holds this key are kept, in the order
                        // the package manager returns them.
                        if (meta != null && meta.containsKey("com.google.android.gms.version")) {
                            ((AppsActivity) target).appList.add(appInfo);
                        }
                    }
                } catch (Exception e) {
                    // A failing scan is only logged; the apps added before the failure are still
                    // shown.
                    e.printStackTrace();
                }
                ((AppsActivity) target).runOnUiThread(new DeferredTask(0, this));
                return;
            }
            case 2:
                ((GoogleFrameworkCheckActivity) target).runCheck(0);
                return;
            case 3:
                ((SplashActivity) target).goNext();
                return;
            case 4:
                ((AgreementAcceptListener) target).activity.goNext();
                return;
            default: {
                // The ad is loaded only while a splash instance is set, and SDK readiness is
                // logged either way.
                SplashActivity host = SplashActivity.instance;
                if (host != null) {
                    host.loadSplashAd();
                }
                Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isSdkReady());
                return;
            }
        }
    }
}
