/*
 * Hosts a SkillInfoFragment for the skill whose typeID the starting intent carries, inside the
 * CharacterNavigationActivity frame.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.SkillInfoFragment;

public class SkillInfoActivity extends CharacterNavigationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            // Callers put typeID as a long; 0 is passed through when the extra is missing.
            final long typeId = getIntent().getLongExtra("typeID", 0);
            final SkillInfoFragment fragment = SkillInfoFragment.newInstance(typeId);
            fm.beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit();
        }
    }
}
