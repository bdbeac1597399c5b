/*
 * Hosts an industry jobs fragment within the character navigation screen, in the fragment_content
 * container.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.IndustryJobsFragment;

public class IndustryJobsActivity extends CharacterNavigationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a restore the fragment manager brings the jobs list back,
        // so adding again would stack a second copy.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            // The character's own jobs, not the corporation's.
            final IndustryJobsFragment fragment = IndustryJobsFragment.newInstance(false);
            fm.beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit();
        }
    }
}
