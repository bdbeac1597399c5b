/*
 * Lists stored local notifications of four kinds: skill training, clone, mail and skill queue.
 * Each row shows an icon and a message built from string templates. When attached, the fragment
 * cancels the posted notification with id 1, binds the adapter and loads all rows from the local
 * notifications provider. Tapping a mail row makes that row's character the current character,
 * opens the mail screen and finishes the host activity.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.phone.MailActivity;
import com.talvivo.android.aura.provider.DataCore;

public class LocalNotificationsFragment extends AuraListFragment implements
		LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * The INDEX constants below must match this order.
	 */
	private static final String[] PROJECTION = {
			"_id",
			"notificationType",
			"character_id",
			"name",
			"arg1",
			"arg2" };
	
	private static final int INDEX_NOTIFICATION_TYPE = 1;
	
	private static final int INDEX_CHARACTER_ID = 2;
	
	private static final int INDEX_CHARACTER_NAME = 3;
	
	private static final int INDEX_ARG_1 = 4;
	
	private static final int INDEX_ARG_2 = 5;

	private CursorAdapter adapter;

	public static LocalNotificationsFragment newInstance() {
		LocalNotificationsFragment fragment = new LocalNotificationsFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_local_notifications,
				container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		NotificationManager nm = (NotificationManager) getActivity()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes the posted notification with id 1 once this list is shown.
		nm.cancel(1);

		adapter = new LocalNotificationsCompletedAdapter(getActivity());
		setListAdapter(adapter);

		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		CursorLoader loader = new CursorLoader(getActivity(),
				DataCore.LocalNotifications.CONTENT_URI, PROJECTION, null,
				null, null);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		adapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		adapter.swapCursor(null);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// A null cursor or a position that cannot be reached also does nothing.
		Cursor cursor = adapter.getCursor();
		// only mail notifications (type 8) open a screen
		if ((cursor != null) && cursor.moveToPosition(position)
				&& (cursor.getInt(INDEX_NOTIFICATION_TYPE) == 8)) {
			Activity activity = getActivity();

			String characterId = cursor.getString(INDEX_CHARACTER_ID);
			// Set before MailActivity starts, because it is launched without extras.
			CharacterChangeListener
					.setCurrentCharacterId(activity, characterId);

			Intent intent = new Intent(activity, MailActivity.class);
			startActivity(intent);
			activity.finish();
		}
	}

	/**
	 * Static, so it holds no fragment reference; the templates are read once in the constructor
	 * instead of for each row.
	 */
	private static class LocalNotificationsCompletedAdapter extends
			ResourceCursorAdapter {

		private Resources res;

		private String[] numerals;

		private CharSequence templateSkillTraining;

		private CharSequence templateCloneOutOfDate;

		private CharSequence templateSkillQueueLow;

		@SuppressWarnings("deprecation")
		public LocalNotificationsCompletedAdapter(Context context) {
			super(context, R.layout.list_item_local_notification, null, false);
			res = context.getResources();
			numerals = res.getStringArray(R.array.numerals);
			templateSkillTraining = res
					.getText(R.string.template_notification_skill_complete);
			templateCloneOutOfDate = res
					.getText(R.string.template_notification_clone_out_of_date);
			templateSkillQueueLow = res
					.getText(R.string.template_notification_skill_queue_low);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			int type = cursor.getInt(INDEX_NOTIFICATION_TYPE);
			String name = cursor.getString(INDEX_CHARACTER_NAME);
			CharSequence message = "";
			String level = null;
			// arg1 and arg2 mean different things for each type, and any type not listed leaves
			// the message empty.
			switch (type) {
			case 4:
				String skillName = cursor.getString(INDEX_ARG_1);
				// arg2 is the 1-based level, so 3 gives numerals[2]. A value of 0, a negative
				// value or one past the array falls back to the unknown string.
				int index = cursor.getInt(INDEX_ARG_2) - 1;
				if ((numerals != null) && (index >= 0)
						&& (index < numerals.length)) {
					level = numerals[index];
				} else {
					level = context.getResources().getString(R.string.unknown);
				}
				// expandTemplate fills ^1, ^2 and ^3 with the name, skill and level.
				message = TextUtils.expandTemplate(templateSkillTraining, name,
						skillName, level);
				icon.setImageResource(R.drawable.icon_skill);
				break;
			case 1:
				String cloneName = cursor.getString(INDEX_ARG_1);
				message = TextUtils.expandTemplate(templateCloneOutOfDate,
						name, cloneName);
				icon.setImageResource(R.drawable.clone_bay);
				break;
			case 8:
				int notifyCount = cursor.getInt(INDEX_ARG_1);
				// The plural form is chosen by count, so 1 and 5 can pick different templates;
				// then ^1 receives the name and ^2 the count.
				message = res.getQuantityText(
						R.plurals.template_notification_mail, notifyCount);
				message = TextUtils.expandTemplate(message, name,
						Integer.toString(notifyCount));
				icon.setImageResource(R.drawable.icon_mail);
				break;
			case 2:
				String gender = cursor.getString(INDEX_ARG_2);
				String descriptor = "her";
				// The comparison is case-insensitive through toLowerCase, and any other gender
				// text yields "her".
				if ("male".equals(gender.toLowerCase())) {
					descriptor = "his";
				}
				message = TextUtils.expandTemplate(templateSkillQueueLow, name,
						descriptor);
				icon.setImageResource(R.drawable.icon_skill_queue_low);
				break;
			}
			TextView tv = (TextView) view.findViewById(R.id.message);
			tv.setText(message);
		}
	}
}
