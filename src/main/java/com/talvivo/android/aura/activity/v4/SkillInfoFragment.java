/*
 * Shows one skill's details for the current character and works out how long its levels take to
 * train. onActivityCreated starts the skill query. When its row arrives, the header is filled, the
 * row is handed to SkillAdapter as the list's data, and the character query starts. The
 * character's row then fills the footer; for a skill at level 0 or below, it also starts the
 * prerequisites query, whose total time is added to the footer. skillCursor and characterCursor
 * are kept as fields because later steps read them, so the queries must finish in this order.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.SkillAdapter;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.Utils;

import java.text.NumberFormat;

public class SkillInfoFragment extends AuraListFragment implements
		LoaderManager.LoaderCallbacks<Cursor>, CharacterChangeListener.OnCharacterChangeListener {

    /**
     * Skill being shown, read from the "typeID" argument; -1 means no argument was given, and then
     * no query is started.
     */
    private long typeId;


	private NumberFormat numberFormat = NumberFormat.getIntegerInstance();

	private SkillAdapter skillAdapter;


	private TextView footerSeperator;
	private View footerView;
	/**
	 * One buffer shared by every elapsed-time format; each use clears it with setLength(0) first.
	 */
	private StringBuilder formatBuilder = new StringBuilder(16);

    /**
     * Created in onActivityCreated; it calls back into this fragment only between onResume and
     * onPause.
     */
    private CharacterChangeListener listener;



	/**
	 * Read once in onActivityCreated; every query URI is built from it.
	 */
	private String characterId;

	/**
	 * The loaders run as a chain: skill, then character, then prerequisites only when the skill is
	 * untrained.
	 */
	private static final int LOADER_ID_SKILL = 1;
	private static final int LOADER_ID_PREREQS = 2;
	private static final int LOADER_ID_CHARACTER = 3;

	/**
	 * Only the first eight columns are read here through the index constants below; the whole row
	 * goes to SkillAdapter.
	 */
	private static final String[] SKILLS_PROJECTION = new String[]{
		"skillName",
		"description",
		"rank",
		"attr1",
		"attr2",
		"prereqs_count",
		"level",
		"skillpoints",
		"name",
		"effective_intelligence",
		"effective_memory",
		"effective_charisma",
		"effective_perception",
		"effective_willpower",
		"skill1",
		"skill2",
		"skill3",
		"skill4",
		"skill5",
		"skill6",
		"name1",
		"name2",
		"name3",
		"name4",
		"name5",
		"name6",
		"level1",
		"level2",
		"level3",
		"level4",
		"level5",
		"level6",
		"meets1",
		"meets2",
		"meets3",
		"meets4",
		"meets5",
		"meets6"
	};

	/**
	 * Positioned on its first row when the skill query finishes, and read again later by
	 * onCharactersQueryComplete.
	 */
	private Cursor skillCursor;

	// The character's row, whose effective attributes the prerequisites' times are worked from.
	private Cursor characterCursor;

	// Indices of the above array
	private static final int SKILL_NAME_INDEX = 0;
	/**
	 * Each index must match the position of its column in SKILLS_PROJECTION.
	 */
	private static final int DESCRIPTION_INDEX = 1;
	private static final int RANK_INDEX = 2;
	private static final int ATTRIBUTE_PRIMARY_INDEX = 3;
	private static final int ATTRIBUTE_SECONDARY_INDEX = 4;
	private static final int PREREQS_COUNT_INDEX = 5;
	private static final int LEVEL_INDEX = 6;
	private static final int SKILL_POINTS_INDEX = 7;


	// Indices of the attribute columns in CHARACTER_PROJECTION
	private static final int EFFECTIVE_INTELLIGENCE_INDEX = 1;
	/**
	 * Each index must match its column's position in CHARACTER_PROJECTION; indexFor maps attribute
	 * names onto these.
	 */
	private static final int EFFECTIVE_MEMORY_INDEX = 2;
	private static final int EFFECTIVE_CHARISMA_INDEX = 3;
	private static final int EFFECTIVE_PERCEPTION_INDEX = 4;
	private static final int EFFECTIVE_WILLPOWER_INDEX = 5;

	private static final String[] CHARACTER_PROJECTION = new String[]{
		"name",
		"effective_intelligence",
		"effective_memory",
		"effective_charisma",
		"effective_perception",
		"effective_willpower"
	};

	private static final int CHARACTER_NAME_INDEX = 0;

	// In the order of DataCore.SkillTree's column positions, which setPrereqTrainingTime reads.
	private static final String[] PREREQS_PROJECTION = new String[]{
		"required_level",
		"level",
		"skillpoints",
		"rank",
		"attr1",
		"attr2"
	};


	/**
	 * Loaded in onCharactersQueryComplete; formatTrainingTime reads it, so it must be set before
	 * any level row is built.
	 */
	private String[] numerals;

	private View headerView;

	/**
	 * The key "typeID" must match the one onActivityCreated reads back.
	 */
	public static SkillInfoFragment newInstance(long typeId) {
		SkillInfoFragment fragment = new SkillInfoFragment();
		Bundle args = new Bundle();
		args.putLong("typeID", typeId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);

		ListView lv = (ListView) view.findViewById(android.R.id.list);


		// The header is inflated with the list as parent but not attached, so it gets the list's
		// layout parameters without being added twice.
		headerView = inflater.inflate(R.layout.skill_details_header_view, lv, false);

		// Headers and footers are added here, before onSkillsQueryComplete sets the adapter;
		// headers also shift the positions onListItemClick receives.
		addHeaderView(lv, headerView);

		footerSeperator = (TextView) inflater.inflate(R.layout.list_separator, lv, false);
		addFooterView(lv, footerSeperator);


		footerView = inflater.inflate(R.layout.skill_details_footer, lv, false);

		addFooterView(lv, footerView);

		return view;
	}


	/**
	 * Reads the arguments and the current character here, when the activity is available, and
	 * starts only the first loader of the chain.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Get the arguments
		Bundle args = getArguments();
		Activity activity = getActivity();
		characterId = CharacterChangeListener.getCurrentCharacterId(activity);
        listener = new CharacterChangeListener(activity);

		typeId = args.getLong("typeID", -1);

		ListView lv = getListView();
		lv.setHeaderDividersEnabled(true);

		// Set up the skill adapter, will eventually get set up after creating the loaders.
		skillAdapter = new SkillAdapter(getActivity(), null);


		// Initialize the loaders.  First we need to kick off the skills query so we can get the
		// rank and attributes for calculations and display.  Other loaders will be called after
		// that returns.

		if (!TextUtils.isEmpty(characterId) && (typeId != -1)) {
            // Without both a character and a skill there is nothing to query, and the page stays
            // empty.
            getLoaderManager().initLoader(LOADER_ID_SKILL, null, this);
        }
	}


    @Override
    public void onResume() {
        super.onResume();
        listener.setOnCharacterChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused keeps character changes from replacing a fragment that is not
        // in front.
        listener.setOnCharacterChangeListener(null);
    }


	private void addHeaderView(ListView lv, View header) {
        // The false flag makes the header not selectable, so clicks on it do not reach
        // onListItemClick.
        lv.addHeaderView(header, null, false);
    }

	private void addFooterView(ListView lv, View header) {
        lv.addFooterView(header, null, false);
    }



	/**
	 * Fills the header from skillCursor's current row, so it must run after the cursor has been
	 * moved to its first row.
	 */
	private void onSkillsQueryComplete()
	{
		// Get the data from this list and set up the basic views
		ListView lv = getListView();
		TextView tv;

		// The header is inside the list, so its views are found through the ListView.
		tv = (TextView) lv.findViewById(R.id.name);
		tv.setText(skillCursor.getString(SKILL_NAME_INDEX));

		tv = (TextView) lv.findViewById(R.id.description);
		tv.setText(skillCursor.getString(DESCRIPTION_INDEX));

		String attr1 = skillCursor.getString(ATTRIBUTE_PRIMARY_INDEX);
		fillInAttributeInfo(attr1, lv, R.id.attr1, R.id.attr1_icon);

		String attr2 = skillCursor.getString(ATTRIBUTE_SECONDARY_INDEX);
		fillInAttributeInfo(attr2, lv, R.id.attr2, R.id.attr2_icon);

		int rank = skillCursor.getInt(RANK_INDEX);
		tv = (TextView) lv.findViewById(R.id.training_time);
		// The rank is shown as a multiplier, for example rank 3 shows "3x".
		tv.setText(rank + "x");

		// Hide the prereqs if there are none
		int prereqCount = skillCursor.getInt(PREREQS_COUNT_INDEX);
		if (prereqCount <= 0)
		{
			View v1 = lv.findViewById(R.id.prereqs);
			v1.setVisibility(View.GONE);
		}

		// Attach the skill data to the list
		skillAdapter.swapCursor(skillCursor);
		setListAdapter(skillAdapter);
	}

	/**
	 * Builds the footer from the character's first row together with skillCursor; it also keeps
	 * the cursor for setPrereqTrainingTime and loads the numerals formatTrainingTime needs.
	 */
	private void onCharactersQueryComplete(Cursor cursor)
	{
		Resources r = getResources();
		TextView tv;

		characterCursor = cursor;
		numerals = r.getStringArray(R.array.numerals);

		// Set values for the footer
		CharSequence tmp = getResources().getText(R.string.training_details);
		CharSequence name = cursor.getString(CHARACTER_NAME_INDEX);

		CharSequence t = TextUtils.expandTemplate(tmp, name);
		footerSeperator.setText(t);

		String attr1 = skillCursor.getString(ATTRIBUTE_PRIMARY_INDEX);
		String attr2 = skillCursor.getString(ATTRIBUTE_SECONDARY_INDEX);
		int rank = skillCursor.getInt(RANK_INDEX);

		float val, spPerMinute = 0;

		// Calculate a skillPointsPerHour value...
		// TODO: Move this somewhere reusable...
		{
			// Rate is the primary attribute plus half the secondary, times 60; for example, 20 and
			// 10 give (20 + 5) × 60 = 1500. An attribute name indexFor does not know gives index
			// -1.
			val = cursor.getFloat(indexFor(attr1));
			spPerMinute = val;

			val = cursor.getFloat(indexFor(attr2));
			spPerMinute += val / 2f;

			spPerMinute *= 60f;
		}

		tv = (TextView) footerView.findViewById(R.id.trained_to);

		int levelId = -1;

		// 0 means the skill is known but untrained, 1 to 5 the trained level, and any other value,
		// such as a missing row's level, means not known.
		switch (skillCursor.getInt(LEVEL_INDEX)) {
			case 0:
				levelId = R.string.known;
				break;
			case 1:
				levelId = R.string.trained_to_1;
				break;
			case 2:
				levelId = R.string.trained_to_2;
				break;
			case 3:
				levelId = R.string.trained_to_3;
				break;
			case 4:
				levelId = R.string.trained_to_4;
				break;
			case 5:
				levelId = R.string.trained_to_5;
				break;
			default:
				levelId = R.string.not_known;
				break;
		}

		tv.setText(levelId);

		// Set the skillpoints per hour
		tv = (TextView) footerView.findViewById(R.id.skill_points_per_hour);
		tmp = r.getText(R.string.skill_points_per_hour);
		// Rounded to a whole number and grouped by the locale's integer format, so 1500 may show
		// as "1,500".
		name = numberFormat.format(Math.round(spPerMinute));
		t = TextUtils.expandTemplate(tmp, name);
		tv.setText(t);

		TextView levelTV;

		// Do some calculations for training times
		int level = skillCursor.getInt(LEVEL_INDEX);
		long skillPoints = skillCursor.getInt(SKILL_POINTS_INDEX);
		long trainingTime;
		long totalTime = 0;



		// An unknown skill is treated like level 0, so it also gets its prerequisites checked.
		if (level < 0) { level = 0; }
		if (level == 0) {
			// Prerequisites only matter for an untrained skill, so the last loader of the chain
			// starts only here.
			getLoaderManager().initLoader(LOADER_ID_PREREQS, null, this);
		}

		// Show the "time to level" only if there's something left to train to
		if (level < 5) {
			tv = (TextView) footerView.findViewById(R.id.time_to_level);
			tv.setVisibility(View.VISIBLE);
		}

		// Each case falls through to fill in all remaining levels
		switch (level) {
			case 0:
				levelTV = (TextView) footerView.findViewById(R.id.level_one);
				levelTV.setVisibility(View.VISIBLE);

				// The first step passes 0, not level: level has already been clamped to 0 above.
				trainingTime = Utils.getTrainingTimeToNext(0, rank, skillPoints, spPerMinute);
				levelTV.setText(formatTrainingTime(r, level + 1, trainingTime, totalTime));

				level++;
				skillPoints = Utils.getSkillPoints(level, rank);
				totalTime += trainingTime;
			case 1:
				levelTV = (TextView) footerView.findViewById(R.id.level_two);
				levelTV.setVisibility(View.VISIBLE);

				trainingTime = Utils.getTrainingTimeToNext(level, rank, skillPoints, spPerMinute);
				levelTV.setText(formatTrainingTime(r, level + 1, trainingTime, totalTime));


				level++;
				skillPoints = Utils.getSkillPoints(level, rank);
				totalTime += trainingTime;
			case 2:
				levelTV = (TextView) footerView.findViewById(R.id.level_three);
				levelTV.setVisibility(View.VISIBLE);

				trainingTime = Utils.getTrainingTimeToNext(level, rank, skillPoints, spPerMinute);
				levelTV.setText(formatTrainingTime(r, level + 1, trainingTime, totalTime));

				level++;
				skillPoints = Utils.getSkillPoints(level, rank);
				totalTime += trainingTime;
			case 3:
				levelTV = (TextView) footerView.findViewById(R.id.level_four);
				levelTV.setVisibility(View.VISIBLE);

				trainingTime = Utils.getTrainingTimeToNext(level, rank, skillPoints, spPerMinute);
				levelTV.setText(formatTrainingTime(r, level + 1, trainingTime, totalTime));

				level++;
				skillPoints = Utils.getSkillPoints(level, rank);
				totalTime += trainingTime;
			case 4:
				levelTV = (TextView) footerView.findViewById(R.id.level_five);
				levelTV.setVisibility(View.VISIBLE);

				trainingTime = Utils.getTrainingTimeToNext(level, rank, skillPoints, spPerMinute);
				levelTV.setText(formatTrainingTime(r, level + 1, trainingTime, totalTime));

				totalTime += trainingTime;

			default:
				break;
		}
	}

	/**
	 * Level runs from 1 to 5 here and picks numerals[level - 1]; for example, level 3 reads
	 * numerals[2]. The elapsed time goes through the shared formatBuilder.
	 */
	private CharSequence formatTrainingTime(Resources r, int level, long trainingTime, long prereqTime)
	{
		CharSequence tmp;
		CharSequence date;
		CharSequence t;

		// Format the time as a string
		formatBuilder.setLength(0);
		Utils.formatElapsedTime(formatBuilder, trainingTime);
		date = formatBuilder.toString();


		// Build the strings
		int numeralIndex = level < 1 ? 0 : level;
		String numeral = numerals[numeralIndex - 1]; // indexes start at 0


		tmp = r.getText(R.string.level_training_time);
		t = TextUtils.expandTemplate(tmp, numeral, date);

		return t;
	}





	/**
	 * Maps an attribute name to its column in CHARACTER_PROJECTION; any other string, including
	 * null, gives -1.
	 */
	private int indexFor(String attr) {
		int index = -1;

		// Get the appropriate amounts based on attribute info
		// This is some nasty rigid code but Eve is rigid.  In the future
		// we should probably do something smarter.
		// TODO: Cleanup
		if ("charisma".equals(attr)) {
			index = EFFECTIVE_CHARISMA_INDEX;
		} else if ("intelligence".equals(attr)) {
			index = EFFECTIVE_INTELLIGENCE_INDEX;
		} else if ("memory".equals(attr)) {
			index = EFFECTIVE_MEMORY_INDEX;
		} else if ("perception".equals(attr)) {
			index = EFFECTIVE_PERCEPTION_INDEX;
		} else if ("willpower".equals(attr)) {
			index = EFFECTIVE_WILLPOWER_INDEX;
		}

		return index;
	}


	/**
	 * Calls attr.equals, so attr must not be null; a name not listed below leaves both views as
	 * they were.
	 */
	private void fillInAttributeInfo(String attr, View v, int viewId, int imageId)
	{
		TextView tv = (TextView) v.findViewById(viewId);
		ImageView iv = (ImageView) v.findViewById(imageId);


		// Get the appropriate amounts based on attribute info
		// This is some nasty rigid code but Eve is rigid.  In the future
		// we should probably do something smarter.
		// TODO: Cleanup

		if (attr.equals("charisma")) {
			tv.setText("Charisma");
			iv.setImageResource(R.drawable.icon_charisma);
		} else if (attr.equals("intelligence")) {
			tv.setText("Intelligence");
			iv.setImageResource(R.drawable.icon_intelligence);
		} else if (attr.equals("memory")) {
			tv.setText("Memory");
			iv.setImageResource(R.drawable.icon_memory);
		} else if (attr.equals("perception")) {
			tv.setText("Perception");
			iv.setImageResource(R.drawable.icon_perception);
		} else if (attr.equals("willpower")) {
			tv.setText("Willpower");
			iv.setImageResource(R.drawable.icon_willpower);
		}
	}

	/**
	 * Adds up the training time of each prerequisite the character has not yet trained far enough.
	 * Rates come from characterCursor, which onCharactersQueryComplete sets before this loader is
	 * started.
	 */
	private void setPrereqTrainingTime(Cursor cursor)
	{
		String attr1;
		String attr2;
		int skillPoints;
		float spPerMinute;
		float val;
		int needLevel;
		int currentLevel;
		long totalTime = 0;
		int rank;
		int index;

		// We need to do training time calculations for the prereqs.
		// Columns: required level, current level, skill points, rank, primary and secondary attribute.
		cursor.moveToPosition(-1);
		while(cursor.moveToNext())
		{
			needLevel = cursor.getInt(0);
			currentLevel = cursor.getInt(1);

			// Prerequisites already at or above their required level add nothing.
			if (currentLevel < needLevel)
			{
				rank = cursor.getInt(3);
				skillPoints = cursor.getInt(2);

				attr1 = cursor.getString(4);
				attr2 = cursor.getString(5);

				index = indexFor(attr1);
				val = characterCursor.getFloat(index);
				spPerMinute = val;

				index = indexFor(attr2);
				val = characterCursor.getFloat(index);
				spPerMinute += val / 2f;

				spPerMinute *= 60f;

				totalTime += Utils.getTrainingTimeTo(needLevel, rank, skillPoints, spPerMinute);
			}
		}

		// The footer line stays hidden when nothing is left to train.
		if (totalTime > 0)
		{
			TextView tv = (TextView) footerView.findViewById(R.id.prereqs_training_time);
			tv.setVisibility(View.VISIBLE);

			// Build the strings
			CharSequence tmp = getResources().getText(R.string.prereqs_training_time);
			CharSequence date;
			CharSequence t;

			formatBuilder.setLength(0);
			Utils.formatElapsedTime(formatBuilder, totalTime);
			date = formatBuilder.toString();

			t = TextUtils.expandTemplate(tmp, date);

			tv.setText(t);

		}

	}


	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Show the new information
		int index = position - getListView().getHeaderViewsCount();

		// The clicked row's id is used as the next skill's typeID, and the back stack lets the
		// user return here.
		SkillInfoFragment info = SkillInfoFragment.newInstance(id);
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fragment_content, info);
		ft.addToBackStack(null);
		ft.commit();


	}

    /**
     * The new fragment reads the current character itself in onActivityCreated. Popping first
     * replaces this entry instead of stacking another page for the same skill.
     */
    @Override
    public void onCharacterChanged(String characterId) {
        SkillInfoFragment info = SkillInfoFragment.newInstance(typeId);
        FragmentManager fm = getFragmentManager();
        fm.popBackStack();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_content, info);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * The skill and prerequisites URIs carry the character id as a path segment and the skill as
     * typeID. The character URI passes the id as a query parameter. Any other id returns null.
     */
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		CursorLoader cl = null;
		Uri uri;

		switch(id) {
			case LOADER_ID_SKILL: // Skill
				uri = DataCore.Skills.CONTENT_URI.buildUpon().appendPath(characterId).appendQueryParameter("typeID", Long.toString(typeId)).build();

				cl = new CursorLoader(getActivity(), uri, SKILLS_PROJECTION, null, null, null);

				break;
			case LOADER_ID_PREREQS: // Prereqs
				uri = DataCore.Skills.CONTENT_URI.buildUpon().appendPath("prereqs").appendPath(characterId).appendQueryParameter("typeID", Long.toString(typeId)).build();
				cl = new CursorLoader(getActivity(), uri, PREREQS_PROJECTION, null, null, null);

				break;
			case LOADER_ID_CHARACTER: // Character
				uri = DataCore.Characters.CONTENT_URI.buildUpon().appendQueryParameter("character_id", characterId).build();

				cl = new CursorLoader(getActivity(), uri, CHARACTER_PROJECTION, null, null, null);
				break;

			default:
				// TODO: Error
				break;
		}

		return cl;
	}

	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		int id = loader.getId();

		// A null cursor is only logged; the chain stops there.
		if (cursor == null)
		{
			Log.e("Aura", "SkillInfoFragment.onLoadFinished() cursor was null!");
		}
		else {
			switch(id) {
				case LOADER_ID_SKILL: // Skill

					// Stored before the character loader starts, because onCharactersQueryComplete
					// reads this cursor.
					skillCursor = cursor;

					skillCursor.moveToFirst();

					// Gather info for this character to determine if we're trained or not
					getLoaderManager().initLoader(LOADER_ID_CHARACTER, null, this);

					onSkillsQueryComplete();
					break;
				case LOADER_ID_PREREQS: // Prereqs

					// Only the prerequisites loader reaches this point, and it is started only
					// after characterCursor was set.
					setPrereqTrainingTime(cursor);
					break;
				case LOADER_ID_CHARACTER: // Character
					// Only the first row is used; the query selects by character_id. With no
					// pilot there is no row, and the page keeps only the skill's own details.
					if (cursor.moveToFirst()) onCharactersQueryComplete(cursor);
					break;
			}
		}

	}

    /**
     * Only the skill cursor is held by the adapter, so only it must be released here.
     */
    public void onLoaderReset(Loader<Cursor> loader) {
		int id = loader.getId();
		switch(id) {
			case LOADER_ID_SKILL: // Skill
				skillAdapter.swapCursor(null);
				setListAdapter(null);
				break;
			default:
				// TODO: Handle others
				break;
		}
	}

}
