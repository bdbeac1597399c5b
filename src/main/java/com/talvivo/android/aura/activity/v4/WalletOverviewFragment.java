/*
 * Empty fragment with no view or state, obtained through a static factory.
 */
package com.talvivo.android.aura.activity.v4;

import android.support.v4.app.Fragment;

public class WalletOverviewFragment extends Fragment {
	
	
	
	public static WalletOverviewFragment newInstance() {
		WalletOverviewFragment frag = new WalletOverviewFragment();
	
		return frag;
	}
	

}
