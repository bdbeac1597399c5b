package com.talvivo.android.aura.activity.v4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.talvivo.android.aura.R;

/**
 * A support library Fragment that shows an {@link ExpandableListView}, in the manner of
 * {@link android.support.v4.app.ListFragment}. The view comes from R.layout.expandable_list_content,
 * whose list has the id android.R.id.list. Child clicks arrive at {@link #onChildClick}.
 */
public class ExpandableListFragment extends Fragment
		implements ExpandableListView.OnChildClickListener {

	/**
	 * Survives view recreation and is attached again whenever the list is looked up anew.
	 */
	private ExpandableListAdapter mAdapter;
	private ExpandableListView mList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.expandable_list_content, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds the list and registers this fragment as its child click listener.
		ensureList();
	}

	@Override
	public void onDestroyView() {
		// Dropped so that a later setListAdapter does not touch a destroyed view. The next
		// onViewCreated looks the list up again.
		mList = null;
		super.onDestroyView();
	}

	/**
	 * Called when a child row is clicked. Returns true if the click was handled; the default does
	 * nothing and returns false.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {
		return false;
	}

	/**
	 * Provides the adapter for the expandable list. An adapter set before the view exists is
	 * attached once the view is created.
	 */
	public void setListAdapter(ExpandableListAdapter adapter) {
		mAdapter = adapter;
		if (mList != null) {
			mList.setAdapter(adapter);
		}
	}

	public ExpandableListView getExpandableListView() {
		ensureList();
		return mList;
	}

	private void ensureList() {
		if (mList != null) {
			return;
		}
		View root = getView();
		if (root == null) {
			// Before onCreateView or after onDestroyView there is no list to return.
			throw new IllegalStateException("Content view not yet created");
		}
		// A replacement layout must keep an ExpandableListView with this id.
		mList = (ExpandableListView) root.findViewById(android.R.id.list);
		mList.setOnChildClickListener(this);
		if (mAdapter != null) {
			mList.setAdapter(mAdapter);
		}
	}
}
