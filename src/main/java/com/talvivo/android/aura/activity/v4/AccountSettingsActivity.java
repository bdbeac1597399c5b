/*
 * Lets the user enter an account email and password, saves them to the "account" preferences with
 * the password encrypted, then checks the account in the background. One fragment slot holds
 * either AccountFragment (the form) or ProgressFragment (the check). onAddClicked saves the fields
 * and swaps in ProgressFragment, whose VerifyTask authenticates and stores the outcome as the
 * "error" flag. On success the user continues with onOkClick to the API keys screen. On failure
 * the form comes back, prefilled from the saved values and showing the error.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.phone.ApiKeysActivity;
import com.talvivo.android.aura.service.AideronChannel;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.util.Crypto;
import com.talvivo.android.aura.util.DataRecorder;

public class AccountSettingsActivity extends ActionBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_action_bar);

		// Only on first creation, because after a restart the fragment manager restores whichever
		// fragment was showing, and adding again would stack a second one in the slot.
		if (savedInstanceState == null) {
			// Create the detail fragment and add it to the activity using a fragment transaction.
			FragmentManager fm = getSupportFragmentManager();
			AccountFragment fragment = AccountFragment.newInstance();
			fm.beginTransaction()
					.add(R.id.fragment_content, fragment)
					.commit();
		}
		
		// Show the Up button in the action bar.
		getActionBarHelper().setupSubActivity();
		
		setTitle(R.string.label_accounts);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown for this screen.
		return false;
	}
	
	private void startActivitForUrl(String url) {
		Intent startBrowserActivity = new Intent(Intent.ACTION_VIEW);
		startBrowserActivity.setData(Uri.parse(url));
		// NO_HISTORY keeps the browser activity off the back stack once the user leaves it.
		startBrowserActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(startBrowserActivity);
	}

	/**
	 * Click handler for the form's add button. It expects the slot to hold AccountFragment with
	 * its view already inflated, since it reads the email and password fields from that view.
	 */
	public void onAddClicked(View view) {
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentById(R.id.fragment_content);
		View root = fragment.getView();
		
		TextView emailView = (TextView) root.findViewById(R.id.email);
		CharSequence email = emailView.getText();
		
		TextView passwordView = (TextView) root.findViewById(R.id.password);
		CharSequence password = passwordView.getText();
		
		// Verify.
		if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password))
			return;
		
		// Store the account info, with the password encrypted.
		SharedPreferences prefs = getSharedPreferences("account", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("email", email.toString());
		String encrypted;
		// If encryption throws, the method returns before commit, so neither the email nor the
		// password is saved and the form stays on screen.
		try {
			// The email is the first argument here, matching AccountFragment, which decrypts with
			// the saved email.
			encrypted = Crypto.encrypt(email.toString(), password.toString());
			editor.putString("password", encrypted);
		} catch (Exception e) {
			// Encryption error!
			return;
		}
		// commit writes synchronously, so the account is saved before ProgressFragment starts its
		// check.
		editor.commit();
		
		// Advance to the fetch screen.
		
		Fragment progressFragment = new ProgressFragment();
		fm.beginTransaction()
			.replace(R.id.fragment_content, progressFragment)
			.commit();
	}
	
	public void onOkClick(View view) {
		Intent intent = new Intent(this, ApiKeysActivity.class);
		startActivity(intent);
		// Finishing this activity means Back from the keys screen does not return to the account
		// form.
		finish();
	}

	private Context getContext() {
		return this;
	}

	/**
	 * Shows progress while the saved account is checked, then either a success message or a return
	 * to the form.
	 */
	public static class ProgressFragment extends Fragment {
		
		public ProgressFragment() {
		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_add_account_progress, container, false);
			return rootView;
		}
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			
			// Each time the fragment's activity is created, including after a rotation, a new
			// check starts.
			new VerifyTask().execute();
		}
		
		/**
		 * The Boolean result is an error flag: true means authentication failed.
		 */
		public class VerifyTask extends AsyncTask<String, Exception, Boolean> {

			// Read on the main thread when the task is made, while the fragment is still attached.
			private final Context context = getActivity();

			@Override
			protected Boolean doInBackground(String... args) {
				AideronChannel channel = new AideronChannel(context);
				
				// For example, if authenticate() returns true, the task returns false, meaning no
				// error.
				if (channel.authenticate()) {
					DataRecorder.log("Successfully authenticated account!");
					return false;
				} else {
					DataRecorder.log("Failed to authenticate account...");
				}
				
				return true;
			}
			
			@Override
			protected void onPostExecute(Boolean error) {
				View root = getView();
				// The screen was left before the check ended.
				if (root == null)
					return;
				
				((View)root.findViewById(R.id.divider)).setVisibility(View.VISIBLE);
				((View)root.findViewById(R.id.progress_bar)).setVisibility(View.INVISIBLE);
				
				// Update state.
				SharedPreferences prefs = getActivity().getSharedPreferences("account", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("error", error);
				editor.commit();
				
				if (error == false) {
					TextView message = (TextView) root.findViewById(R.id.message);
					message.setText(R.string.message_auth_success);
					
					((View)root.findViewById(R.id.bottomBar)).setVisibility(View.VISIBLE);
					
					// Runs only after a successful check; the bottom bar made visible above holds
					// the control that leads to onOkClick.
					AuraService.refresh(getActivity());
				} else {
					// On failure the form replaces this screen. Because the flag was just
					// committed as true, the form shows its error view along with the saved email.
					FragmentManager fm = getActivity().getSupportFragmentManager();
					AccountFragment fragment = AccountFragment.newInstance();
					fm.beginTransaction()
							.replace(R.id.fragment_content, fragment)
							.commit();
				}
			}
		}
	}
	
	/**
	 * Account form that prefills itself from the "account" preferences and shows whether the last
	 * check failed.
	 */
	public static class AccountFragment extends Fragment {
		
		/**
		 * Factory method to return a new instance of this.
		 */
		public static AccountFragment newInstance() {
			AccountFragment fragment = new AccountFragment();
			return fragment;
		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflate the layout for this fragment.
			View rootView = inflater.inflate(R.layout.fragment_add_account, container, false);			
			return rootView;
		}
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			
			// Show the email we already know.
			SharedPreferences prefs = getActivity().getSharedPreferences("account", Context.MODE_PRIVATE);
			// The empty default means that with no saved email, the field keeps its layout text.
			String email = prefs.getString("email", "");
			if (!TextUtils.isEmpty(email)) {
				TextView emailView = (TextView) getView().findViewById(R.id.email);
				emailView.setText(email);
			}
			
			// Show the password we already know.
			String password = prefs.getString("password", "");
			// The password is only decrypted when an email is also saved, because the email is
			// passed to decrypt along with the stored value.
			if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
				try {
					password = Crypto.decrypt(email, password);
				} catch (Exception e) {
					Log.e("Aura", "Error getting password!", e);
				}

				if (!TextUtils.isEmpty(password)) {
					TextView passwordView = (TextView) getView().findViewById(R.id.password);
					passwordView.setText(password);
				}
			}
			
			// Show if we had any previous error.
			boolean error = prefs.getBoolean("error", false);
			// The flag defaults to false, so the error view stays hidden until a check has failed
			// at least once.
			if (error) {
				getView().findViewById(R.id.error).setVisibility(View.VISIBLE);
			}
		}
	}
}
