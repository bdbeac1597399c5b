package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.CharacterSheetFragment;

/**
 * The character sheet of the current character. A "character_id" extra (from the pilots list or
 * the widget) is made the current character by CharacterNavigationActivity.
 */
public class CharacterSheetActivity extends CharacterNavigationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the fragment is added, so the superclass setup is already in place.
        super.onCreate(savedInstanceState);
        // Only on first creation, so a restored fragment is not added twice.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            // No arguments are passed; no character id is given to the fragment here.
            final CharacterSheetFragment fragment = CharacterSheetFragment.newInstance();
            fm.beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit();
        }
    }
}
