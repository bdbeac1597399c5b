package com.talvivo.android.aura.activity.v4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvivo.android.aura.R;

/**
 * The donation screen: the amount spinner (R.id.amount) and the donate button (R.id.donate), which
 * the hosting DonateActivity fills and handles.
 */
public class DonateFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Nothing is bound here. The view works only once the host has filled the spinner and set
		// the button's listener.
		return inflater.inflate(R.layout.fragment_donate, container, false);
	}
}
