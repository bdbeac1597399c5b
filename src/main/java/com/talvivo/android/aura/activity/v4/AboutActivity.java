/*
 * Shows the about page as a fragment inside the Action Bar activity's content container and turns
 * on up navigation. The fragment fills its version line from the installed package's info.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;

public class AboutActivity extends ActionBarActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on first creation; after a restore the fragment manager brings the page back.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction()
				.add(R.id.fragment_content, new AboutFragment())
				.commit();
		}
		// Runs on every creation, restored or not; what it enables depends on the helper chosen
		// for the API level.
		getActionBarHelper().setupSubActivity();
	}

	public static class AboutFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_about, container, false);

			// The version shown is the installed package's version name.
			TextView version = (TextView) view.findViewById(R.id.version);
			try {
				String name = getActivity().getPackageManager()
						.getPackageInfo(getActivity().getPackageName(), 0).versionName;
				// The version name is the argument of the template_version string.
				version.setText(getString(R.string.template_version, name));
			} catch (PackageManager.NameNotFoundException e) {
				// If the package lookup fails, the version line is hidden.
				version.setVisibility(View.GONE);
			}
			return view;
		}
	}
}
