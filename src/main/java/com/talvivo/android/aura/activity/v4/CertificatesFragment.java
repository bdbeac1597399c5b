/*
 * Shows certificate categories as an expandable list whose groups and children each come from
 * their own CursorLoader. The group loader uses id -1; when the adapter asks for a group's
 * children, getChildrenCursor starts a loader whose id is the group position and returns null, and
 * onLoadFinished later hands that cursor to setChildrenCursor. A stored "show_certificates"
 * preference is sent with both queries; the filter dialog rewrites it and restarts the group
 * loader. Clicking a child opens the certificate detail screen for that child's _id.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorTreeAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;

import java.util.HashMap;

public class CertificatesFragment extends ExpandableListFragment implements LoaderManager.LoaderCallbacks<Cursor>, DialogInterface.OnClickListener {
	
	/**
	 * bindGroupView shows column 1, and getChildrenCursor sends column 0 as the categoryID of that
	 * group's children query.
	 */
	private static final String[] CATEGORIES_PROJECTION = new String[] {
		"_id",			// 0
		"categoryName"	// 1
	};
	
	/**
	 * Column 0 becomes the class id passed on a child click, and column 2, the level, selects both
	 * the icon and the rank text.
	 */
	private static final String[] CATEGORY_PROJECTION = new String[] {
		"_id",			// 0
		"className",	// 1
		"level",		// 2
		"grade"			// 3
	};
	
    private static final HashMap<Integer, Integer> ICONS = new HashMap<Integer, Integer>();
	static {
		ICONS.put(3, R.drawable.icon_core);
		ICONS.put(4, R.drawable.icon_starter_professions);
		ICONS.put(5, R.drawable.icon_defence);
		ICONS.put(6, R.drawable.icon_gunnery);
		ICONS.put(7, R.drawable.icon_missiles);
		ICONS.put(8, R.drawable.icon_drones);
		ICONS.put(9, R.drawable.icon_electronic_warfare);
		ICONS.put(10, R.drawable.icon_navigation);
		ICONS.put(11, R.drawable.icon_leadership);
		ICONS.put(12, R.drawable.icon_harvesting);
		ICONS.put(13, R.drawable.icon_industry);
		ICONS.put(18, R.drawable.icon_industry);
	}
	
	private String characterId;
	private Adapter adapter;
	/**
	 * Read inside onCreateLoader so every load, including restarts, uses the current filter value.
	 */
	private SharedPreferences sharedPreferences;
	
	public static CertificatesFragment newInstance(String characterId) {
		CertificatesFragment frag = new CertificatesFragment();
		
		Bundle args = new Bundle();
		args.putString("character_id", characterId);
		frag.setArguments(args);
		
		return frag;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Needed for onCreateOptionsMenu to be called, which puts the filter item in the menu.
    	setHasOptionsMenu(true);
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    	inflater.inflate(R.menu.menu_skill_list, menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
		boolean handled = true;

		switch(item.getItemId()) {
			case R.id.menu_filter:
				// The listener is passed directly, and the target fragment is also set so a dialog
				// the system recreates can find this fragment as its listener.
				FilterCertificatesDialogFragment dlgFrag = new FilterCertificatesDialogFragment(this);
				dlgFrag.setTargetFragment(this, 0);
				dlgFrag.show(getFragmentManager(), "filter");
				break;
	    	default:
	    		handled = super.onOptionsItemSelected(item);
	    		break;
		}
		
		return handled;
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		characterId = getArguments().getString("character_id");
		
		Activity activity = getActivity();
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
		adapter = new Adapter(activity, characterId);
		this.setListAdapter(adapter);
		
		// -1 keeps the group loader apart from the child loaders, whose ids are group positions
		// starting at 0.
		getLoaderManager().initLoader(-1, null, this);
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		
        // getChild returns the children cursor moved to this child; column 0 is the class id.
        Cursor child = adapter.getChild(groupPosition, childPosition);
        
        CertificateInfoFragment f = CertificateInfoFragment.newInstance(child.getLong(0));
        
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_content, f);
        ft.addToBackStack(null);
        ft.commit();
        
		return true;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		CursorLoader loader = null;
		
		if (id == -1) {
			Uri.Builder builder = DataCore.Certificates.CONTENT_URI_CATEGORIES.buildUpon();
			builder.appendQueryParameter("character_id", characterId);
			// Defaults to "0" when nothing is stored; the same key is written by onClick and read
			// by the filter dialog.
			String show = sharedPreferences.getString("show_certificates", "0");
			builder.appendQueryParameter("show_certificates", show);
			loader = new CursorLoader(getActivity(), builder.build(), CATEGORIES_PROJECTION, null, null, null);
		}
		else {
			// Only getChildrenCursor starts loaders with other ids, and it always supplies a
			// bundle holding categoryID.
			String categoryId = args.getString("categoryID");

			Uri.Builder builder = DataCore.Certificates.CONTENT_URI_CATEGORY.buildUpon();
			builder.appendQueryParameter("categoryID", categoryId);
			builder.appendQueryParameter("character_id", characterId);
			String show = sharedPreferences.getString("show_certificates", "0");
			builder.appendQueryParameter("show_certificates", show);
			loader = new CursorLoader(getActivity(), builder.build(), CATEGORY_PROJECTION, null, null, null);
		}
		
		
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		
		int id = loader.getId();
		
		if (id == -1) {
			// Installs the new group cursor; children are then asked for again through
			// getChildrenCursor.
			adapter.changeCursor(data);
		}
		else {
			if (data != null) {
				// The group at this position may no longer exist after the group cursor changed,
				// for example when a filter leaves fewer groups; getGroup then returns null and
				// the child result is ignored.
				if (adapter.getGroup(id) != null) adapter.setChildrenCursor(id, data);
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Resetting the group loader clears the groups and their children; a child loader reset
		// clears only that group's children.
		int id = loader.getId();
		if (id == -1) {
			adapter.setGroupCursor(null);
		}
		else if (adapter.getGroup(id) != null) {
			adapter.setChildrenCursor(id, null);
		}
	}
	
	@Override
	public void onClick(DialogInterface dlgInterface, int which) {
		// which is the chosen item's index in the dialog, so the values array must list entries in
		// the same order as show_certificates_names.
		String[] filterValues = getResources().getStringArray(R.array.show_certificates_values);
		
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("show_certificates", filterValues[which]);
		// commit writes synchronously, so the restarted loader below already reads the new value.
		editor.commit();

		dlgInterface.dismiss();

		// Only the group loader is restarted; children are fetched again as the adapter asks for
		// them under the new groups.
		getLoaderManager().restartLoader(-1, null, this);
		adapter.notifyDataSetChanged();
	}
	
	private final class Adapter extends CursorTreeAdapter {
		
		private LayoutInflater inflater;
		private String[] grades;
		
		public Adapter(Context context, String characterId) {
			// No group cursor yet; groups appear once the -1 loader delivers.
			super(null, context);
			
			inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			grades = context.getResources().getStringArray(R.array.certificate_grades);
		}
		
		@Override
		protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {
			ImageView icon = (ImageView)view.findViewById(R.id.icon);
			
			// The level drives the icon and rank: 3 gives icon_cert_3 and grades[3], while 0 or
			// any value above 5 gives icon_cert_0 and a hidden rank.
			int level = cursor.getInt(2);
			
			switch(level) {
				case 1:
					icon.setImageResource(R.drawable.icon_cert_1);
					break;
				case 2:
					icon.setImageResource(R.drawable.icon_cert_2);
					break;
				case 3:
					icon.setImageResource(R.drawable.icon_cert_3);
					break;
				case 4:
					icon.setImageResource(R.drawable.icon_cert_4);
					break;
				case 5:
					icon.setImageResource(R.drawable.icon_cert_5);
					break;
				default:
					icon.setImageResource(R.drawable.icon_cert_0);
					break;
			}
			
			TextView tv = (TextView)view.findViewById(R.id.name);
			tv.setText(cursor.getString(1));
			// Size is set on every bind, in scaled pixels, so each recycled view gets it too.
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			
			tv = (TextView)view.findViewById(R.id.rank);
			if (level > 0 && level <= 5) {
				tv.setVisibility(View.VISIBLE);
				tv.setText(grades[level]);
			}
			else {
				tv.setVisibility(View.GONE);
			}
		}

		@Override
		protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded) {
			TextView tv = (TextView)view.findViewById(R.id.name);
			tv.setText(cursor.getString(1));
		}

		@Override
		protected Cursor getChildrenCursor(Cursor groupCursor) {
			// Children are loaded asynchronously; the loader id is the group position
			if (groupCursor != null && getActivity() != null) {
				Bundle args = new Bundle();
				args.putString("categoryID", groupCursor.getString(0));
				// restartLoader rather than initLoader, so asking again for the same position
				// reruns the query with the current categoryID and filter; the position lets
				// onLoadFinished find the group.
				getLoaderManager().restartLoader(groupCursor.getPosition(), args, CertificatesFragment.this);
			}
			// The adapter gets no cursor now; the children arrive later through onLoadFinished.
			return null;
		}

		@Override
		protected View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup parent) {
			return inflater.inflate(R.layout.list_item_certificates, parent, false);
		}

		@Override
		protected View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup parent) {
			return inflater.inflate(R.layout.list_item_certificates_group, parent, false);
		}
		
	}
	
	/**
	 * The listener is passed through the constructor. A fragment the system recreates takes its
	 * target fragment as the listener instead.
	 */
	public static class FilterCertificatesDialogFragment extends DialogFragment {
		
		/**
		 * Null when the system recreated the dialog with the no-argument constructor;
		 * onCreateDialog then takes the target fragment.
		 */
		private DialogInterface.OnClickListener listener;
		
		/**
		 * Used when the system recreates the fragment, which calls the no-argument constructor.
		 */
		public FilterCertificatesDialogFragment() {
			super();
		}
		
		public FilterCertificatesDialogFragment(DialogInterface.OnClickListener listener) {
			super();
			this.listener = listener;
		}
		
		@Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {
	    	if (listener == null && getTargetFragment() instanceof DialogInterface.OnClickListener) {
	    		listener = (DialogInterface.OnClickListener) getTargetFragment();
	    	}
	    	
	    	Resources resources = getResources();
	    	
	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
	    	String show = sharedPreferences.getString("show_certificates", "0");
			String[] filterValues = resources.getStringArray(R.array.show_certificates_values);
			
			// Stays -1 when the stored value matches no entry, so no item shows as checked.
			int checkedItem = -1;
			for(int x = 0; x < filterValues.length; x++) {
				if (filterValues[x].equals(show)) {
					checkedItem = x;
					break;
				}
			}
	    	
	    	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	    	builder.setTitle(R.string.show_certificates_dialog_title);
	    	// The names array must line up index for index with the values array, since onClick
	    	// maps which back through the values.
	    	builder.setSingleChoiceItems(R.array.show_certificates_names, checkedItem, listener);
	    	return builder.create();
	    }
	}

	
}
