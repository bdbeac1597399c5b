/*
 * Hosts a SkillListFragment in the fragment_content area of the CharacterNavigationActivity frame,
 * and unlike the skill info screen it reads no intent extras.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.SkillListFragment;

public class SkillsActivity extends CharacterNavigationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped on recreation, when the fragment manager has already restored the
        // fragment.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final SkillListFragment fragment = SkillListFragment.newInstance();
            fm.beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit();
        }
    }
}
