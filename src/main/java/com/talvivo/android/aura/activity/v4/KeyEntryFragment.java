/*
 * Form for a key ID and vCode, prefilled from the factory's arguments. Pressing the add button
 * passes both values to AuraService.addKey, then replaces the content area with AddKeyFragment.
 */
package com.talvivo.android.aura.activity.v4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.service.AuraService;

public class KeyEntryFragment extends Fragment implements View.OnClickListener {

	private EditText keyIdEditText;
	private EditText vCodeEditText;

	public static KeyEntryFragment newInstance(String keyId, String vCode) {
		KeyEntryFragment fragment = new KeyEntryFragment();
		Bundle args = new Bundle();
		args.putString("keyID", keyId);
		args.putString("vCode", vCode);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_key_entry, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Button button = (Button) getView().findViewById(R.id.button_add);
		button.setOnClickListener(this);

		// The fields are set only here, and the button listener is attached in this same method,
		// so onClick always runs after they exist.
		keyIdEditText = (EditText) getView().findViewById(R.id.keyID);
		vCodeEditText = (EditText) getView().findViewById(R.id.vCode);

		Bundle args = getArguments();
		keyIdEditText.setText(args.getString("keyID"));
		vCodeEditText.setText(args.getString("vCode"));
	}

	@Override
	public void onClick(View v) {

		String keyId = keyIdEditText.getText().toString();
		String vCode = vCodeEditText.getText().toString();

		// Values are passed exactly as typed, with no trimming or empty check.
		AuraService.addKey(getActivity(), keyId, vCode);

		AddKeyFragment fragment = AddKeyFragment.newInstance();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.fragment_content, fragment);
		// Pressing back returns to this form instead of leaving the screen.
		ft.addToBackStack(null);
		ft.commit();
	}
}
