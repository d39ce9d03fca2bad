/*
 * Runnable that calls runCheck again with the attempt number one higher, so a task built with 2
 * runs runCheck(3).
 */
package app.checker.support;

import com.panruyiapp.gservices.checker.cn.GoogleFrameworkCheckActivity;

public final class RetryCheckTask implements Runnable {
    public final GoogleFrameworkCheckActivity activity;
    public final int attempt;

    public RetryCheckTask(GoogleFrameworkCheckActivity activity, int attempt) {
        this.activity = activity;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        activity.runCheck(attempt + 1);
    }
}
