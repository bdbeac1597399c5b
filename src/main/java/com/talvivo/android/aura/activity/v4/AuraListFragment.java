package com.talvivo.android.aura.activity.v4;

import android.support.v4.app.ListFragment;

/**
 * Common base of the app's list fragments: a support library {@link ListFragment}, whose view
 * holds the list as android.R.id.list (and the standard empty text) unless a subclass supplies
 * its own view with those ids.
 */
public class AuraListFragment extends ListFragment {
}
