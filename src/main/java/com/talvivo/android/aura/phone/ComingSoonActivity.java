/*
 * Shows a fixed screen with no data of its own and sets the action bar up as a sub-screen.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;

/**
 * Placeholder screen for features that are not available yet.
 */
public class ComingSoonActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        getActionBarHelper().setupSubActivity();
    }
}
