/*
 * Shows groups from a cursor as expandable headers, and each group's children as rows with a type
 * icon and a primary and secondary text. getChildrenCursor never returns a cursor itself. It
 * restarts a loader for the group, keyed by the group's position and given the group's first
 * column, using the callbacks the fragment passed in. Views are inflated by newGroupView and
 * newChildView and filled by the matching bind methods.
 */
package com.talvivo.android.aura.activity.common;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.util.ImageLoader;

public class FittingExpandableListAdatper extends CursorTreeAdapter
{
	private LoaderManager.LoaderCallbacks<Cursor> callbacks;
	private Fragment fragment;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public FittingExpandableListAdatper(Fragment fragment_, LoaderManager.LoaderCallbacks<Cursor> callbacks_)
	{
		// The adapter starts with no group cursor.
		super(null, fragment_.getActivity());
		fragment = fragment_;
		callbacks = callbacks_;
		inflater = fragment.getActivity().getLayoutInflater();
		imageLoader = ImageLoader.getInstance(fragment.getActivity());
	}

	@Override
	protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild)
	{
		// The child cursor must contain columns named typeID, typeName and name, because they are
		// looked up by name.
		int typeID = cursor.getInt(cursor.getColumnIndex("typeID"));
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		Bitmap bitmap = imageLoader.getType(typeID);
		icon.setImageBitmap(bitmap);
		icon.setVisibility(View.VISIBLE);

		TextView primaryText = (TextView) view.findViewById(R.id.primaryText);
		TextView secondaryText = (TextView) view.findViewById(R.id.secondaryText);

		String typeName = cursor.getString(cursor.getColumnIndex("typeName"));
		String name = cursor.getString(cursor.getColumnIndex("name"));
		// An unnamed item shows only its type name, while a named one shows the name above the
		// type name. Both branches set the secondary view's visibility, so a recycled row does not
		// keep the state of the row it showed before.
		if(TextUtils.isEmpty(name))
		{
			primaryText.setText(typeName);
			secondaryText.setVisibility(View.GONE);
		}
		else
		{
			primaryText.setText(name);
			secondaryText.setText(typeName);
			secondaryText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded)
	{
		TextView tv = (TextView) view.findViewById(R.id.name);
		// Column 1 of the group cursor is the shown text; column 0 is the group key passed to the
		// loader below.
		tv.setText(cursor.getString(1));
	}

	@Override
	protected Cursor getChildrenCursor(Cursor cursor)
	{
		// With no cursor, or a fragment that has no activity, no loader is started.
		if(cursor == null || fragment.getActivity() == null)
			return null;

		Bundle args = new Bundle();
		args.putString("group", cursor.getString(0));
		// The loader id is the group's cursor position, so each group has its own loader (the
		// third group uses id 2). Restarting replaces any earlier load for that id with the
		// current group key.
		fragment.getLoaderManager().restartLoader(cursor.getPosition(), args, callbacks);

		return null;
	}

	@Override
	protected View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup parent)
	{
		return inflater.inflate(R.layout.list_item_fitting, parent, false);
	}

	@Override
	protected View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup parent)
	{
		return inflater.inflate(R.layout.items_list_item, parent, false);
	}
}
