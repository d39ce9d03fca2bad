/*
 * Collects labelled facts from Build and the installed security providers. They go into an ordered
 * key list and a key-to-value map, and the list is then handed to InfoListAdapter.
 */
package com.panruyiapp.gservices.checker.cn;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.panruyiapp.gframework.checker.cn.R;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;

import app.checker.support.InfoListAdapter;

/**
 * Shows facts about the phone, one labelled row each.
 */
public class SysInfoActivity extends AppCompatActivity {
    /**
     * infoKeys keeps display order and infoMap holds the text for each key. addInfo is the only
     * code here that fills them.
     */
    public ArrayList infoKeys = new ArrayList();
    public HashMap infoMap = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_info);
        addInfo(R.string.model, Build.MODEL);
        addInfo(R.string.manufacturer, Build.MANUFACTURER);
        addInfo(R.string.android_version, Build.VERSION.RELEASE);
        addInfo(R.string.api_level, String.valueOf(Build.VERSION.SDK_INT));
        // SUPPORTED_ABIS is an array, so its entries are joined into one comma-separated string.
        addInfo(R.string.cpu_abis, TextUtils.join(", ", Build.SUPPORTED_ABIS));
        ArrayList<String> providers = new ArrayList<>();
        for (Provider provider : Security.getProviders()) {
            providers.add(provider.getName());
        }
        // All provider names go into a single row, one name per line, in the order Security
        // returns them.
        addInfo(R.string.security_providers, TextUtils.join("\n", providers));
        ((ListView) findViewById(R.id.listView)).setAdapter(new InfoListAdapter(this, this, infoKeys, 1));
    }

    /**
     * The key is the label's localized text. Two labels with the same text would be listed twice
     * but share the value added last.
     */
    private void addInfo(int label, String value) {
        String key = getString(label);
        infoKeys.add(key);
        infoMap.put(key, value);
    }
}
