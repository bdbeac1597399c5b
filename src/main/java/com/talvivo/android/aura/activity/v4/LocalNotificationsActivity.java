/*
 * Hosts LocalNotificationsFragment in the content area and provides onClick. onClick clears every
 * local notification row, marks mail as notified, and closes the screen.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.provider.DataCore;

public class LocalNotificationsActivity extends ActionBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the fragment manager restores the existing fragment, so adding it again
		// would create a duplicate.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			LocalNotificationsFragment f = LocalNotificationsFragment
					.newInstance();
			fm.beginTransaction().add(R.id.fragment_content, f).commit();
		}
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		setTitle(R.string.label_notifications);
		getActionBarHelper().setupSubActivity();
	}

	public void onClick(View view) {
		// The provider calls run off the main thread, and the null selections affect all rows of
		// each URI.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				ContentResolver cr = getContentResolver();
				cr.delete(DataCore.LocalNotifications.CONTENT_URI, null, null);

				ContentValues values = new ContentValues();
				values.put("notified", 1);
				cr.update(DataCore.Mail.CONTENT_URI_NOTIFIED, values, null,
						null);

				return null;
			}
		}.execute();

		// Runs immediately, without waiting for the background task to finish.
		finish();
	}
}
