/*
 * Lets the user add an API key. On first creation it shows a key-entry fragment prefilled from the
 * launching URI's keyID and vCode query parameters, or a help fragment when the intent carries no
 * URI. onClick then handles three buttons: two open web pages in an external viewer, and one
 * replaces the content with an empty entry fragment on the back stack.
 */
package com.talvivo.android.aura.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.KeyEntryFragment;
import com.talvivo.android.aura.activity.v4.KeyHelpFragment;

public class AddKeyActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.add_api_key);

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment already added, and adding again would put a second one in the container.
        if (savedInstanceState == null) {
            final Uri uri = getIntent().getData();
            if (uri != null) {
                // A parameter missing from the URI yields null, which newInstance receives as is.
                final String keyID = uri.getQueryParameter("keyID");
                final String vCode = uri.getQueryParameter("vCode");
                final FragmentManager fm = getSupportFragmentManager();
                final KeyEntryFragment fragment = KeyEntryFragment.newInstance(keyID, vCode);
                fm.beginTransaction()
                        .add(R.id.fragment_content, fragment)
                        .commit();
            }
            else {
                final FragmentManager fm = getSupportFragmentManager();
                final KeyHelpFragment fragment = KeyHelpFragment.newInstance();
                fm.beginTransaction()
                        .add(R.id.fragment_content, fragment)
                        .commit();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    private void startActivitForUrl(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NO_HISTORY keeps the opened page's activity out of the back stack once the user leaves
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_create: {
                startActivitForUrl("https://support.eveonline.com/api/Key/CreatePredefined/59506696");
                break;
            }
            case R.id.button_activate_link: {
                startActivitForUrl("https://support.eveonline.com/api/Key/ActivateInstallLinks");
                break;
            }
            case R.id.button_manual_entry: {
                final FragmentManager fm = getSupportFragmentManager();
                final KeyEntryFragment f = KeyEntryFragment.newInstance(null, null);
                final FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_content, f);
                // Back then returns to the fragment that was replaced, such as the help fragment.
                ft.addToBackStack(null);
                ft.commit();
                break;
            }
        }
    }
}
