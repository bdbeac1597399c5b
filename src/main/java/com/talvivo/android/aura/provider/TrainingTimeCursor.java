/*
 * Wraps a cursor of skill rows and answers its training_time and total_training_time columns with
 * values computed from each row's level, rank, skill points and the effective values of its two
 * attributes. Column indices are looked up once in the constructor. The first getLong on either
 * column walks every row, fills two arrays indexed by row position and restores the position. All
 * other columns pass through to the wrapped cursor, and requery drops the arrays so they are
 * computed again.
 */
package com.talvivo.android.aura.provider;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWrapper;

import com.talvivo.android.aura.util.Utils;

public class TrainingTimeCursor extends CursorWrapper {

  /**
   * Column indices in the wrapped cursor, each -1 when the column is missing.
   */
  private int levelIndex;

  private int currentLevelIndex;

  private int rankIndex;

  private int skillPointsIndex;

  private int attributePrimaryIndex;

  private int attributeSecondaryIndex;

  private int trainingTimeIndex;

  private int totalTrainingTimeIndex;

  private Cursor cursor;

  /**
   * Time to train each row, by cursor position; null until first needed and again after requery.
   */
  private long[] trainingTimes;

  /**
   * Running sums of trainingTimes, so entry i covers rows 0 to i.
   */
  private long[] totalTrainingTimes;

  private int effectiveIntelligenceIndex;

  private int effectivePerceptionIndex;

  private int effectiveMemoryIndex;

  private int effectiveWillpowerIndex;

  private int effectiveCharismaIndex;

  public TrainingTimeCursor(Cursor cursor) {
    super(cursor);
    this.cursor = cursor;

    if (cursor != null) {
      levelIndex = cursor.getColumnIndex("level");
      currentLevelIndex = cursor.getColumnIndex("current_level");

      rankIndex = cursor.getColumnIndex("rank");
      skillPointsIndex = cursor.getColumnIndex("skillpoints");

      attributePrimaryIndex = cursor.getColumnIndex("attr1");
      attributeSecondaryIndex = cursor.getColumnIndex("attr2");

      trainingTimeIndex = cursor.getColumnIndex("training_time");
      totalTrainingTimeIndex = cursor.getColumnIndex("total_training_time");

      effectiveIntelligenceIndex = cursor.getColumnIndex("effective_intelligence");
      effectivePerceptionIndex = cursor.getColumnIndex("effective_perception");
      effectiveMemoryIndex = cursor.getColumnIndex("effective_memory");
      effectiveWillpowerIndex = cursor.getColumnIndex("effective_willpower");
      effectiveCharismaIndex = cursor.getColumnIndex("effective_charisma");
    }
  }

  /**
   * Does nothing if the cursor is closed or the arrays already exist. Moving to -1 lets moveToNext
   * start at row 0, and the caller's position is restored at the end.
   */
  private void calculateTrainingTimes() {
    if (cursor == null || cursor.isClosed()) {
      return;
    }

    if (trainingTimes == null || totalTrainingTimes == null) {
      int count = cursor.getCount();
      trainingTimes = new long[count];
      totalTrainingTimes = new long[count];

      int position = cursor.getPosition();
      cursor.moveToPosition(-1);
      long total = 0;
      int i = 0;
      while (cursor.moveToNext()) {
        int level = cursor.getInt(levelIndex);
        int currentLevel = cursor.getInt(currentLevelIndex);

        int rank = cursor.getInt(rankIndex);
        long skillPoints = cursor.getLong(skillPointsIndex);

        String primary = cursor.getString(attributePrimaryIndex);
        String secondary = cursor.getString(attributeSecondaryIndex);

        float primaryEffective = cursor.getFloat(indexFor(primary));
        float secondaryEffective = cursor.getFloat(indexFor(secondary));

        // Primary attribute plus half the secondary gives points per minute
        secondaryEffective /= 2l;
        // Primary 20 and secondary 10 give (20 + 5) * 60 = 1500 points per hour.
        float skillPointsPerHour = (primaryEffective + secondaryEffective) * 60f;

        // The row's stored skill points are used only when its level is the one right after
        // current_level; otherwise the figure comes from Utils.getSkillPoints(level - 1, rank).
        if (currentLevel + 1 != level) {
          skillPoints = Utils.getSkillPoints(level - 1, rank);
        }

        long trainingTime =
            Utils.getTrainingTimeToNext(level - 1, rank, skillPoints, skillPointsPerHour);

        // Row times of 100 and 200 give totals of 100 and 300.
        total += trainingTime;

        trainingTimes[i] = trainingTime;
        totalTrainingTimes[i] = total;
        i++;
      }

      cursor.moveToPosition(position);
    }
  }

  /**
   * Rejects the before-first and after-last positions before the arrays are indexed.
   */
  @Override
  public long getLong(int columnIndex) {
    int position = getPosition();
    if (-1 == position || getCount() == position) {
      throw new CursorIndexOutOfBoundsException(position, getCount());
    }

    if (columnIndex == trainingTimeIndex) {
      calculateTrainingTimes();
      return trainingTimes[position];
    } else if (columnIndex == totalTrainingTimeIndex) {
      calculateTrainingTimes();
      return totalTrainingTimes[position];
    }

    return super.getLong(columnIndex);
  }

  /**
   * Clearing the arrays makes the next getLong recompute them from the reloaded rows.
   */
  @Override
  public boolean requery() {
    trainingTimes = null;
    totalTrainingTimes = null;
    return super.requery();
  }

  /**
   * Maps an attribute name to its effective-value column; any other name, or a null cursor, gives
   * -1.
   */
  private int indexFor(String ability) {
    int result = -1;

    if (cursor != null) {
      if ("intelligence".equals(ability)) {
        result = effectiveIntelligenceIndex;
      } else if ("perception".equals(ability)) {
        result = effectivePerceptionIndex;
      } else if ("memory".equals(ability)) {
        result = effectiveMemoryIndex;
      } else if ("willpower".equals(ability)) {
        result = effectiveWillpowerIndex;
      } else if ("charisma".equals(ability)) {
        result = effectiveCharismaIndex;
      }
    }

    return result;
  }
}
