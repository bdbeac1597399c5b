package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.ItemBrowserFragment;

/**
 * Hosts ItemBrowserFragment in fragment_content as a sub screen.
 */
public class MarketBrowserActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a restore the fragment manager brings the browser back.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            // Empty arguments open the browser at the top market group.
            final ItemBrowserFragment fragment = ItemBrowserFragment.newInstance(new Bundle());
            fm.beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit();
        }
        // Runs on every creation, restored or not, unlike the fragment transaction above.
        getActionBarHelper().setupSubActivity();
    }
}
