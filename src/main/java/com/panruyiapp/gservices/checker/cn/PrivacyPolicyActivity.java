/*
 * Displays the privacy_policy_text string in the shared activity_text layout, which
 * UserAgreementActivity also uses with its own string.
 */
package com.panruyiapp.gservices.checker.cn;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.panruyiapp.gframework.checker.cn.R;

/**
 * Shows the privacy policy.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.textView)).setText(R.string.privacy_policy_text);
    }
}
