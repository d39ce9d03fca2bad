/*
 * Builds SysInfoActivity and walks every row its list adapter produces, collecting the labels and
 * checking each label's colour. Only the security providers row may be red, and its value must
 * name every provider the running JVM registers.
 */
package com.panruyiapp.gservices.checker.cn;

import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.panruyiapp.gframework.checker.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SysInfoActivityTest {
    @Test
    public void showsEachLabelAndTheSecurityProvidersInRed() {
        SysInfoActivity info = Robolectric.buildActivity(SysInfoActivity.class).setup().get();
        ListView list = info.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a new row for each position, so rows
            // are checked without the list laying them out.
            View row = adapter.getView(i, null, list);
            TextView name = row.findViewById(R.id.ArgNameTextView);
            String value = ((TextView) row.findViewById(R.id.ArgValueTextView)).getText().toString();
            labels.add(name.getText().toString());
            // The red row is found through the string resource, while the final check pins the
            // English labels and their order, six rows in all.
            if (name.getText().toString().equals(info.getString(R.string.security_providers))) {
                assertEquals(Color.RED, name.getCurrentTextColor());
                for (Provider provider : Security.getProviders()) {
                    assertTrue(value.contains(provider.getName()));
                }
            } else {
                assertNotEquals(Color.RED, name.getCurrentTextColor());
            }
        }
        assertEquals(List.of("Model", "Manufacturer", "Android version", "API level", "CPU ABIs", "Security providers"), labels);
    }
}
