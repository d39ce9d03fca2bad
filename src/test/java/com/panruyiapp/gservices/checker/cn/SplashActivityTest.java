/*
 * Drives SplashActivity under Robolectric down its two start paths. With no stored agreement, a
 * non-cancelable dialog must be answered, and agreeing stores 1 under IS_AGREE_USER_AGREEMENT.
 * With 1 already stored, the splash goes straight to MainActivity. Robolectric gives each test
 * fresh preferences and dialogs, so tests of a later start write the flag first. The static
 * AppHelper.sdkEnabled survives between tests, so the test that clears it restores it in a finally
 * block.
 */
package com.panruyiapp.gservices.checker.cn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import com.panruyiapp.gframework.checker.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.ads.SdkInitCallback;
import app.checker.support.AgreementSpan;
import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.uutils.prefs", Context.MODE_PRIVATE);
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue. If nothing was started it
     * is null, and this line throws rather than failing with a message.
     */
    private static void assertStarted(Class<?> expected, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstStartAgreeStoresFlagAndReachesMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so work that the click schedules is done
        // before the flag and the next activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs().getInt("IS_AGREE_USER_AGREEMENT", 0));
        // Both stand-ins have no splash ad, so the chain ends in goNext.
        assertStarted(MainActivity.class, splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeFinishesWithoutStoringTheFlag() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, prefs().getInt("IS_AGREE_USER_AGREEMENT", 0));
    }

    @Test
    public void eachLinkOpensItsPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        int[] words = {R.string.user_agreement, R.string.privacy_policy};
        Class<?>[] pages = {UserAgreementActivity.class, PrivacyPolicyActivity.class};
        int[] pageTexts = {R.string.user_agreement_text, R.string.privacy_policy_text};
        for (int i = 0; i < words.length; i++) {
            // at is where the link word starts, and getSpans(at, at, ...) returns the spans
            // covering that offset. In a message such as "Read User Agreement and Privacy Policy",
            // the two words give 5 and 24.
            int at = text.toString().indexOf(splash.getString(words[i]));
            text.getSpans(at, at, AgreementSpan.class)[0].onClick(message);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            // Building the page from the intent the link sent passes on whatever that intent
            // carries. Its R.id.textView must then show the matching text resource.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), next).setup().get();
            assertEquals(splash.getString(pageTexts[i]), ((TextView) page.findViewById(R.id.textView)).getText().toString());
        }
    }

    @Test
    public void laterStartReachesMainWithoutTheDialog() {
        // commit writes at once, so the flag is stored before setup runs the activity.
        prefs().edit().putInt("IS_AGREE_USER_AGREEMENT", 1).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertStarted(MainActivity.class, splash);
    }

    @Test
    public void laterStartWithSdksOffWaitsOneSecond() {
        prefs().edit().putInt("IS_AGREE_USER_AGREEMENT", 1).commit();
        AppHelper.sdkEnabled = false;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Idling 900 ms and then 100 ms more brackets the wait. Nothing started by 900 ms but
            // MainActivity started by 1000 ms means the delay is over 900 ms and at most 1000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertStarted(MainActivity.class, splash);
        } finally {
            AppHelper.sdkEnabled = true;
        }
    }

    @Test
    public void sdkStartFailureReachesMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The start callback is called by hand with the code TTAdSdk.start reports before init.
        // The first-start dialog was never answered, yet a failed start must still lead to
        // MainActivity.
        new SdkInitCallback().fail(4000, "failed");
        assertStarted(MainActivity.class, splash);
    }
}
