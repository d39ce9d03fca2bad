/*
 * Displays the user_agreement_text string in the shared activity_text layout, which
 * PrivacyPolicyActivity also uses with its own string.
 */
package com.panruyiapp.gservices.checker.cn;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.panruyiapp.gframework.checker.cn.R;

/**
 * Shows the user agreement.
 */
public class UserAgreementActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.textView)).setText(R.string.user_agreement_text);
    }
}
