/*
 * Hosts a MailMessageFragment for the message ID passed in the messageID extra.
 */
package com.talvivo.android.aura.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.MailMessageFragment;

public class MailMessageActivity extends ActionBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only on first creation; after a restart the fragment manager restores the fragment. A
		// missing extra gives ID 0.
		if(savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			Intent intent = getIntent();
			long id = intent.getLongExtra("messageID", 0);
			MailMessageFragment fragment = MailMessageFragment.newInstance(id);
			fm.beginTransaction().add(R.id.fragment_content, fragment).commit();
		}
		
		// Runs on every creation, including restores.
		getActionBarHelper().setupSubActivity();
	}


}
