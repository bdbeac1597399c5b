/*
 * Shows one skill's details for the current character. This includes its description, attributes,
 * trained level, skill points per hour, the time to train each remaining level, and its
 * prerequisites with the total time to train the unmet ones. newInstance puts the skill's typeID
 * in the arguments. onActivityCreated reads it with the current character id and starts a loader,
 * and onLoadFinished keeps the cursor in skillCursor and renders it through onSkillsQueryComplete
 * and setPrereqTrainingTime. Tapping a prerequisite row opens a new instance for that skill on the
 * back stack. Character changes arrive only between onResume and onPause and restart the loader.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.Utils;

import java.text.NumberFormat;

public class SkillInfoFragment2 extends Fragment implements
		LoaderManager.LoaderCallbacks<Cursor>,
		CharacterChangeListener.OnCharacterChangeListener, View.OnClickListener {

	/**
	 * Column order matters. The *_INDEX constants below read positions 0 to 13 directly. The
	 * prerequisite groups are found by the name of their first column, then stepped through by
	 * adding the prerequisite's position, so each group of six must stay contiguous and ordered 1
	 * to 6.
	 */
	private static final String[] SKILLS_PROJECTION = {
	// indices 0-7
			"skillName", "description", "rank",
			"attr1", "attr2",
			"prereqs_count", "level",
			"skillpoints",
			// character name - 8
			"name",
			// effective stats - 9 to 13
			"effective_intelligence",
			"effective_memory",
			"effective_charisma",
			"effective_perception",
			"effective_willpower",
			// prereqs typeIDs - 14 to 19
			"skill1", "skill2", "skill3",
			"skill4", "skill5", "skill6",
			// prereqs names - 20 to 25
			"name1", "name2", "name3",
			"name4", "name5", "name6",
			// prereqs levels - 26 to 31
			"level1", "level2", "level3",
			"level4", "level5", "level6",
			// prereqs meets - 32 to 37
			"meets1", "meets2", "meets3",
			"meets4", "meets5", "meets6",
			// prereqs ranks - 38 to 43
			"rank1", "rank2", "rank3",
			"rank4", "rank5", "rank6",
			// prereqs primary attributes - 44 to 49
			"attr1_1", "attr1_2",
			"attr1_3", "attr1_4",
			"attr1_5", "attr1_6",
			// prereqs secondary attributes - 50 to 55
			"attr2_1", "attr2_2",
			"attr2_3", "attr2_4",
			"attr2_5", "attr2_6",
			// trained levels - 56 to 61
			"trainedLevel1", "trainedLevel2",
			"trainedLevel3", "trainedLevel4",
			"trainedLevel5", "trainedLevel6",
			// trained skill points - 62 to 67
			"trainedSkillPoints1",
			"trainedSkillPoints2",
			"trainedSkillPoints3",
			"trainedSkillPoints4",
			"trainedSkillPoints5",
			"trainedSkillPoints6" };

	/**
	 * The typeId goes into the arguments Bundle under "typeID", the same key onActivityCreated
	 * reads back, where -1 stands for a missing value.
	 */
	public static SkillInfoFragment2 newInstance(long typeId) {
		SkillInfoFragment2 f = new SkillInfoFragment2();

		Bundle args = new Bundle();
		args.putLong("typeID", typeId);
		f.setArguments(args);

		return f;
	}

	/**
	 * These positions must match the order of SKILLS_PROJECTION; a column inserted before position
	 * 13 shifts every reading below.
	 */
	private static final int SKILL_NAME_INDEX = 0;
	private static final int DESCRIPTION_INDEX = 1;
	private static final int RANK_INDEX = 2;
	private static final int ATTRIBUTE_PRIMARY_INDEX = 3;
	private static final int ATTRIBUTE_SECONDARY_INDEX = 4;
	private static final int PREREQS_COUNT_INDEX = 5;
	private static final int LEVEL_INDEX = 6;
	private static final int SKILL_POINTS_INDEX = 7;
	private static final int CHARACTER_NAME_INDEX = 8;
	private static final int EFFECTIVE_INTELLIGENCE_INDEX = 9;
	private static final int EFFECTIVE_MEMORY_INDEX = 10;
	private static final int EFFECTIVE_CHARISMA_INDEX = 11;
	private static final int EFFECTIVE_PERCEPTION_INDEX = 12;
	private static final int EFFECTIVE_WILLPOWER_INDEX = 13;

	/**
	 * This is the only id handled by onCreateLoader and onLoadFinished.
	 */
	private static final int LOADER_ID_SKILL = 1;

	/**
	 * Set from the current character at activity creation and replaced by onCharacterChanged; it
	 * becomes a path segment of the query URI.
	 */
	private String characterId;
	private long typeId; // the typeId for the skill we're showing
	private CharacterChangeListener listener;
	/**
	 * Formats skill points per hour as a whole number in the default locale's integer style.
	 */
	private NumberFormat numberFormat = NumberFormat.getIntegerInstance();
	/**
	 * A scratch buffer shared by formatTrainingTime and setPrereqTrainingTime; each clears it with
	 * setLength(0) before formatting into it.
	 */
	private StringBuilder formatBuilder = new StringBuilder(16);
	/**
	 * Indexed as level - 1, so entry 0 is the label for level one.
	 */
	private String[] numerals;
	/**
	 * The cursor last delivered by the loader, read by rendering and by onClick; it is not closed
	 * here.
	 */
	private Cursor skillCursor;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(R.layout.fragment_skill_info, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle args = getArguments();
		Activity activity = getActivity();

		characterId = CharacterChangeListener.getCurrentCharacterId(activity);
		listener = new CharacterChangeListener(activity);

		// -1 marks a missing argument and blocks the load below.
		typeId = args.getLong("typeID", -1L);
		numerals = getResources().getStringArray(R.array.numerals);

		// Both values are needed to build the URI in onCreateLoader; without them no query runs
		// and the inflated layout stays unfilled.
		if (!TextUtils.isEmpty(characterId) && typeId != -1L) {
			getLoaderManager().initLoader(LOADER_ID_SKILL, null, this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Listening only while resumed means a character change made while paused does not restart
		// the loader.
		listener.setOnCharacterChangeListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		listener.setOnCharacterChangeListener(null);
	}

	/**
	 * Fills the whole view from the first row of skillCursor, then delegates the prerequisite list
	 * to setPrereqTrainingTime.
	 */
	private void onSkillsQueryComplete() {

		// Results that arrive while the fragment has no view are dropped. The cursor is still
		// kept in skillCursor, and onClick reads from it.
		if (getView() == null) {
			return;
		}

		// An empty result leaves the view as it was.
		if (!skillCursor.moveToFirst()) {
			return;
		}

		View root = getView();
		Resources resources = getResources();

		TextView tv = (TextView) root.findViewById(R.id.name);
		tv.setText(skillCursor.getString(SKILL_NAME_INDEX));

		tv = (TextView) root.findViewById(R.id.description);
		tv.setText(skillCursor.getString(DESCRIPTION_INDEX));

		String attrPrimary = skillCursor.getString(ATTRIBUTE_PRIMARY_INDEX);
		fillInAttributeInfo(attrPrimary, root, R.id.attr1, R.id.attr1_icon);
		String attrSecondary = skillCursor
				.getString(ATTRIBUTE_SECONDARY_INDEX);
		fillInAttributeInfo(attrSecondary, root, R.id.attr2, R.id.attr2_icon);

		int rank = skillCursor.getInt(RANK_INDEX);
		tv = (TextView) root.findViewById(R.id.training_time);
		// The rank is shown as a training time multiplier, so rank 3 reads "3x".
		tv.setText(rank + "x");

		// check if there are no prereqs
		int prereqs = skillCursor.getInt(PREREQS_COUNT_INDEX);
		View v = root.findViewById(R.id.prereqs);
		if (prereqs <= 0) {
			v.setVisibility(View.GONE);
		} else {
			v.setVisibility(View.VISIBLE);

			setPrereqTrainingTime(prereqs);
		}

		// set training details message
		CharSequence template = getResources().getText(
				R.string.training_details);
		CharSequence name = skillCursor.getString(CHARACTER_NAME_INDEX);
		// expandTemplate replaces the ^1 placeholder in the template with the character name.
		CharSequence title = TextUtils.expandTemplate(template, name);
		tv = (TextView) root.findViewById(R.id.trainingTitle);
		tv.setText(title);

		// skill points per hour for the primary + secondary attributes
		float primaryAttr = skillCursor.getFloat(indexFor(attrPrimary));
		float secondaryAttr = skillCursor.getFloat(indexFor(attrSecondary));
		float attribute = primaryAttr + (secondaryAttr / 2.0f);
		float skillPointsPerHour = (60.0f * attribute);

		// display the current trained level for this skill
		tv = (TextView) root.findViewById(R.id.trained_to);
		int stringId;
		// Level 0 reads as known, 1 to 5 as trained to that level, and any other value, such as a
		// negative one, as not known.
		switch (skillCursor.getInt(LEVEL_INDEX)) {
		case 0:
			stringId = R.string.known;
			break;
		case 1:
			stringId = R.string.trained_to_1;
			break;
		case 2:
			stringId = R.string.trained_to_2;
			break;
		case 3:
			stringId = R.string.trained_to_3;
			break;
		case 4:
			stringId = R.string.trained_to_4;
			break;
		case 5:
			stringId = R.string.trained_to_5;
			break;
		default:
			stringId = R.string.not_known;
			break;
		}
		tv.setText(stringId);

		// display the skill points per hour
		template = resources.getText(R.string.skill_points_per_hour);
		tv = (TextView) root.findViewById(R.id.skill_points_per_hour);
		// The float rate is rounded to a whole number before formatting, so 1500.4 is shown as
		// 1500.
		String formatted = numberFormat.format(Math.round(skillPointsPerHour));
		tv.setText(TextUtils.expandTemplate(template, formatted));

		// fall-through method to display training time for each level that
		// needs to be trained
		int level = skillCursor.getInt(LEVEL_INDEX);
		// The int column is widened to long for the training time arithmetic.
		long skillPoints = skillCursor.getInt(SKILL_POINTS_INDEX);
		long trainingTime;
		long aggregatedTrainingTime = 0; // total training time over the
											// levels shown so far

		if (level < 0) {
			// A negative level is treated as 0, so an unknown skill shows all five level rows.
			level = 0;
		}

		// The "time to level" header appears only when at least one level remains. The level
		// rows are hidden first, and the switch below shows the ones still to train.
		tv = (TextView) root.findViewById(R.id.time_to_level);
		tv.setVisibility(level < 5 ? View.VISIBLE : View.GONE);
		root.findViewById(R.id.level_one).setVisibility(View.GONE);
		root.findViewById(R.id.level_two).setVisibility(View.GONE);
		root.findViewById(R.id.level_three).setVisibility(View.GONE);
		root.findViewById(R.id.level_four).setVisibility(View.GONE);
		root.findViewById(R.id.level_five).setVisibility(View.GONE);

		// The cases fall through on purpose. Entry is at the current level, and each case shows
		// the row for the next level, computes its time from the current level and skill points,
		// then moves on. Starting at level 2 shows rows three, four and five.
		switch (level) {
		case 0:
			tv = (TextView) root.findViewById(R.id.level_one);
			tv.setVisibility(View.VISIBLE);

			trainingTime = Utils.getTrainingTimeToNext(0, rank, skillPoints,
					skillPointsPerHour);
			tv.setText(formatTrainingTime(resources, level + 1, trainingTime,
					aggregatedTrainingTime));

			level += 1;
			// Only the first shown row uses the character's actual, possibly partial, skill
			// points. Later rows start from the skill points that Utils.getSkillPoints gives for
			// the level just reached.
			skillPoints = Utils.getSkillPoints(level, rank);
			aggregatedTrainingTime += trainingTime;
		case 1:
			tv = (TextView) root.findViewById(R.id.level_two);
			tv.setVisibility(View.VISIBLE);

			trainingTime = Utils.getTrainingTimeToNext(level, rank,
					skillPoints, skillPointsPerHour);
			tv.setText(formatTrainingTime(resources, level + 1, trainingTime,
					aggregatedTrainingTime));

			level += 1;
			skillPoints = Utils.getSkillPoints(level, rank);
			aggregatedTrainingTime += trainingTime;
		case 2:
			tv = (TextView) root.findViewById(R.id.level_three);
			tv.setVisibility(View.VISIBLE);

			trainingTime = Utils.getTrainingTimeToNext(level, rank,
					skillPoints, skillPointsPerHour);
			tv.setText(formatTrainingTime(resources, level + 1, trainingTime,
					aggregatedTrainingTime));

			level += 1;
			skillPoints = Utils.getSkillPoints(level, rank);
			aggregatedTrainingTime += trainingTime;
		case 3:
			tv = (TextView) root.findViewById(R.id.level_four);
			tv.setVisibility(View.VISIBLE);

			trainingTime = Utils.getTrainingTimeToNext(level, rank,
					skillPoints, skillPointsPerHour);
			tv.setText(formatTrainingTime(resources, level + 1, trainingTime,
					aggregatedTrainingTime));

			level += 1;
			skillPoints = Utils.getSkillPoints(level, rank);
			aggregatedTrainingTime += trainingTime;
		case 4:
			tv = (TextView) root.findViewById(R.id.level_five);
			tv.setVisibility(View.VISIBLE);

			trainingTime = Utils.getTrainingTimeToNext(level, rank,
					skillPoints, skillPointsPerHour);
			tv.setText(formatTrainingTime(resources, level + 1, trainingTime,
					aggregatedTrainingTime));

			// No level follows five, so level and skill points are not advanced here.
			aggregatedTrainingTime += trainingTime;
		// A skill already at level 5 shows no rows, and the header was hidden above.
		case 5:
		default:
			break;
		}
	}

	/**
	 * Formats trainingTime into the shared buffer with Utils.formatElapsedTime, then fills the
	 * template's ^1 with the level numeral and ^2 with the time text.
	 */
	private CharSequence formatTrainingTime(Resources resources, int level,
			long trainingTime, long prereqTime) {
		// calculate the training time for this level
		formatBuilder.setLength(0);
		Utils.formatElapsedTime(formatBuilder, trainingTime);
		String timeString = formatBuilder.toString();

		if (level < 1) {
			level = 0;
		}

		// Level 1 maps to numerals[0].
		String numeral = numerals[level - 1];

		CharSequence template = resources.getText(R.string.level_training_time);
		return TextUtils.expandTemplate(template, numeral, timeString);
	}

	/**
	 * The result is a column position in skillCursor and is meaningful only with
	 * SKILLS_PROJECTION's order.
	 */
	private int indexFor(String attribute) {
		if ("charisma".equals(attribute)) {
			return EFFECTIVE_CHARISMA_INDEX;
		} else if ("intelligence".equals(attribute)) {
			return EFFECTIVE_INTELLIGENCE_INDEX;
		} else if ("memory".equals(attribute)) {
			return EFFECTIVE_MEMORY_INDEX;
		} else if ("perception".equals(attribute)) {
			return EFFECTIVE_PERCEPTION_INDEX;
		} else if ("willpower".equals(attribute)) {
			return EFFECTIVE_WILLPOWER_INDEX;
		}

		// error value
		return -1;
	}

	/**
	 * Sets the label and icon for one attribute; a name matching none of the five leaves both
	 * views as inflated.
	 */
	private void fillInAttributeInfo(String attribute, View view,
			int detailsId, int iconId) {
		TextView tv = (TextView) view.findViewById(detailsId);
		ImageView iv = (ImageView) view.findViewById(iconId);
		if (attribute.equals("charisma")) {
			tv.setText("Charisma");
			iv.setImageResource(R.drawable.icon_charisma);
		} else if (attribute.equals("intelligence")) {
			tv.setText("Intelligence");
			iv.setImageResource(R.drawable.icon_intelligence);
		} else if (attribute.equals("memory")) {
			tv.setText("Memory");
			iv.setImageResource(R.drawable.icon_memory);
		} else if (attribute.equals("perception")) {
			tv.setText("Perception");
			iv.setImageResource(R.drawable.icon_perception);
		} else if (attribute.equals("willpower")) {
			tv.setText("Willpower");
			iv.setImageResource(R.drawable.icon_willpower);
		}
	}

	/**
	 * Rebuilds the prerequisite rows from the current skillCursor row. For prerequisite i it reads
	 * the column at each group's first position plus i, and it totals the time needed to reach
	 * every required level not yet trained.
	 */
	private void setPrereqTrainingTime(int prereqs) {
		View root = getView();

		LinearLayout list = (LinearLayout) root.findViewById(R.id.prereqsList);

		// Clearing first keeps a reload, such as after a character change, from adding the rows
		// again.
		list.removeAllViews();

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		long aggregatedTrainingTime = 0;

		// Each group's first column is looked up by name, and the loop steps every position
		// forward by one per prerequisite.
		int indexMeets1Start = skillCursor.getColumnIndex("meets1");
		int indexPrereqName1Start = skillCursor
				.getColumnIndex("name1");
		int indexLevel1Start = skillCursor
				.getColumnIndex("trainedLevel1");
		int indexRequiredLevel1Start = skillCursor
				.getColumnIndex("level1");
		int indexRank1Start = skillCursor.getColumnIndex("rank1");
		int indexSkillPoints1Start = skillCursor
				.getColumnIndex("trainedSkillPoints1");
		int indexAttrPrimary1Start = skillCursor
				.getColumnIndex("attr1_1");
		int indexAttrSecondary1Start = skillCursor
				.getColumnIndex("attr2_1");
		for (int i = 0; i < prereqs; i++) {
			View divider;
			TextView tv;
			int requiredLevel = skillCursor.getInt(indexRequiredLevel1Start);
			int trainedLevel = skillCursor.getInt(indexLevel1Start);
			// Only an unmet prerequisite adds time. It is computed from that skill's own rank,
			// trained skill points and attributes, but with this character's effective stats from
			// the same row.
			if (trainedLevel < requiredLevel) {
				int rank = skillCursor.getInt(indexRank1Start);
				int skillPoints = skillCursor.getInt(indexSkillPoints1Start);

				// skill points per hour for the primary + secondary attributes
				String attrPrimary = skillCursor
						.getString(indexAttrPrimary1Start);
				String attrSecondary = skillCursor
						.getString(indexAttrSecondary1Start);
				float primaryAttr = skillCursor.getFloat(indexFor(attrPrimary));
				float secondaryAttr = skillCursor
						.getFloat(indexFor(attrSecondary));
				float attribute = primaryAttr + (secondaryAttr / 2.0f);
				float skillPointsPerHour = (60.0f * attribute);

				aggregatedTrainingTime += Utils.getTrainingTimeTo(
						requiredLevel, rank, skillPoints, skillPointsPerHour);
			}

			// add the prereq to the list
			View entry = inflater.inflate(R.layout.list_item_prereqs, list,
					false);

			tv = (TextView) entry.findViewById(R.id.name);
			CharSequence name = skillCursor
					.getString(indexPrereqName1Start);
			int meets = skillCursor.getInt(indexMeets1Start);
			// A required level of 3 shows the name followed by numerals[2].
			tv.setText(name + " " + numerals[requiredLevel - 1]);

			ImageView iv = (ImageView) entry.findViewById(R.id.meets);
			ImageView iv2 = (ImageView) entry.findViewById(R.id.does_not_meet);
			// Only a value of 1 shows the met icon; any other value shows the not-met icon.
			if (meets == 1) {
				iv.setVisibility(View.VISIBLE);
				iv2.setVisibility(View.GONE);
			} else {
				iv.setVisibility(View.GONE);
				iv2.setVisibility(View.VISIBLE);
			}

			// The tag holds the prerequisite's position i, which onClick adds to the "skill1"
			// column to find its typeID.
			entry.setTag(Integer.valueOf(i));

			list.addView(entry);
			entry.setOnClickListener(this);

			// add the divider
			divider = inflater.inflate(R.layout.list_divider, list, false);
			// A divider follows every entry, including the last one.
			list.addView(divider);

			// increment loop variables
			indexRequiredLevel1Start += 1;
			indexLevel1Start += 1;
			indexPrereqName1Start += 1;
			indexMeets1Start += 1;
			indexRank1Start += 1;
			indexSkillPoints1Start += 1;
			indexAttrPrimary1Start += 1;
			indexAttrSecondary1Start += 1;
		}

		// The total line is shown only when some prerequisite still needs training, and hidden
		// otherwise.
		if (aggregatedTrainingTime <= 0) {
			root.findViewById(R.id.prereqs_training_time).setVisibility(View.GONE);
		} else {
			// set the time to train all the prereqs for this skill
			TextView tv = (TextView) root
					.findViewById(R.id.prereqs_training_time);
			tv.setVisibility(View.VISIBLE);

			CharSequence template = getResources().getText(
					R.string.prereqs_training_time);
			formatBuilder.setLength(0);
			Utils.formatElapsedTime(formatBuilder, aggregatedTrainingTime);
			String prereqTimeString = formatBuilder.toString();

			tv.setText(TextUtils.expandTemplate(template, prereqTimeString));
		}
	}

	/**
	 * For a row tagged 2, the column is the one for "skill1" plus 2, which is the "skill3" column.
	 * The new fragment replaces the content and goes on the back stack, so Back returns to this
	 * skill.
	 */
	public void onClick(View v) {
		// a prereq was clicked, start a new SkillInfoFragment2 for the prereq
		// that was clicked

		// typeId indices of prereqs is indices 14 to 19 in skillCursor
		int prereqIndex = (Integer) v.getTag();
		// The position is looked up by name rather than fixed, so it follows the projection order.
		int prereqBaseIndex = skillCursor.getColumnIndex("skill1");
		prereqIndex += prereqBaseIndex;

		int typeId = skillCursor.getInt(prereqIndex);

		SkillInfoFragment2 info = SkillInfoFragment2.newInstance(typeId);
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// The container R.id.fragment_content must exist in the hosting activity's layout.
		ft.replace(R.id.fragment_content, info);
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * The new id is stored before the restart because onCreateLoader builds the URI from this
	 * field.
	 */
	public void onCharacterChanged(String characterId) {
		this.characterId = characterId;
		if (!TextUtils.isEmpty(characterId) && typeId != -1L) {
			// restartLoader is used instead of initLoader, which would keep delivering the old
			// character's results.
			getLoaderManager().restartLoader(LOADER_ID_SKILL, null, this);
		}
	}

	/**
	 * The character id goes in the URI path and the typeID in a query parameter. No selection or
	 * sort order is passed, so the URI carries all the filtering.
	 */
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		CursorLoader loader;

		Uri uri;
		switch (id) {
		case LOADER_ID_SKILL:
			uri = DataCore.Skills.CONTENT_URI.buildUpon()
					.appendPath(characterId)
					.appendQueryParameter("typeID", Long.toString(typeId))
					.build();

			loader = new CursorLoader(getActivity(), uri, SKILLS_PROJECTION,
					null, null, null);
			break;
		default:
			// Any other id produces no loader.
			loader = null;
			break;
		}

		return loader;
	}

	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		int id = loader.getId();

		// A null cursor is logged and ignored, so the previous skillCursor and view stay in place.
		if (cursor == null) {
			Log.e("Aura",
					"SkillInfoFragment.onLoadFinished() cursor was null!");
			return;
		}

		switch (id) {
		case LOADER_ID_SKILL:
			skillCursor = cursor;
			// The result of moveToFirst is ignored here, because onSkillsQueryComplete moves again
			// and checks for an empty result.
			skillCursor.moveToFirst();
			onSkillsQueryComplete();
			break;
		}
	}

	public void onLoaderReset(Loader<Cursor> loader) {
	}
}
