/*
 * Shows one corporation's sheet: on first creation it adds a sheet fragment for the intent's
 * corporationID extra, which defaults to 0 when absent.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.CorporationSheetFragment;

public class CorporationSheetActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final int corporationId = getIntent().getIntExtra("corporationID", 0);
            final CorporationSheetFragment fragment = CorporationSheetFragment.newInstance(corporationId);
            fm.beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit();
        }
        // This call is outside the check, so the action bar is set up on every creation,
        // recreation included.
        getActionBarHelper().setupSubActivity();
    }
}
