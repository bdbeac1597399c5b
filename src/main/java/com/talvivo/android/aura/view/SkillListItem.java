/*
 * Draws one row of a skill list as a custom View bound to rows of a cursor. It shows the skill
 * name with its rank, a points line, a time estimate and five level boxes over a progress bar, or,
 * when the level is negative, a prerequisites line with an icon. The constructor resolves cursor
 * column indexes, dimensions and shared paints once. bind copies a row into fields, computes
 * progress and starts or stops a tick, and onLayout runs calculateCoordinates to place the
 * rectangles and text origins that onDraw uses. While a skill is training, the Handler recomputes
 * the interpolated points through updateFields and invalidates the view about once a second, until
 * bind finds no training or the view is detached.
 */
package com.talvivo.android.aura.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.util.Utils;

import java.text.NumberFormat;

public class SkillListItem extends View {
    private static final int SKILL_IN_QUEUE_COLOR = 0xFF0085AB;
    private static final int SKILL_PARTIALLY_TRAINED = 0xFFEFEF02;

    private static final String SKILL_POINT_LABEL = "SP: ";

    private int skillPointX;
    private int skillPointY;
    private int etaX, etaY;
    private int nameY;
    private int textX;

    private Rect skillBox = new Rect();
    private Rect percentageBox = new Rect();
    private Rect percentageBoxFill = new Rect();

    /**
     * Box offsets relative to the skill box's top-left corner, built once in the constructor;
     * calculateCoordinates adds the skill box origin to each one to fill skillBoxArray with
     * absolute rectangles.
     */
    private Rect[] baseSkillBoxArray = new Rect[5];
    private Rect[] skillBoxArray = new Rect[5];

    /**
     * Shared by bind and updateFields; each clears it with setLength(0) before appending.
     */
    private StringBuilder builder = new StringBuilder();
    
    private ColorStateList textColorPrimary;
    private ColorStateList textColorSecondary;

    private static final int[] STYLE_ATTRS = {
        android.R.attr.textColorPrimary,
        android.R.attr.textColorSecondary};
    // Pre-allocate objects here to avoid GC
    private StringBuilder formatBuilder = new StringBuilder(16);
    NumberFormat numberFormat = NumberFormat.getIntegerInstance();

    private long skillPoints;
    private float percentageTrained;
    /**
     * Set only while the skill is training; updateFields multiplies it by the elapsed milliseconds
     * to interpolate the current points.
     */
    private float skillPointsPerMillisecond;
    private int endSkillPoints;
    /**
     * Denominator of percentageTrained and the right-hand number of the "current/target" points
     * text.
     */
    private long levelSkillPoints;
    private long startTime;
    private long endTime;
    /**
     * Passed straight to the elapsed-time formatter in onDraw, so it is used as seconds.
     */
    private long trainingTime;
    private String primaryAttribute;
    private String secondaryAttribute;
    private float effectiveCharisma;
    private float effectiveIntelligence;
    private float effectiveMemory;
    private float effectivePerception;
    private float effectiveWillpower;
    private String typeId;
    private int level;
    private int toLevel;
    private int rank;
    private int queuePosition;
    private boolean isCurrentlyTraining;
    private boolean meetsPrereqs;

    private String skillPointText;
    private String nameText;
    private int viewWidth;
    /**
     * Gate for the Handler: a queued tick that arrives after this is cleared does nothing and
     * schedules no further tick.
     */
    private boolean running;

    private int typeIdColumnIndex;
    private int levelColumnIndex;
    private int rankColumnIndex;
    private int nameColumnIndex;
    private int skillPointsColumnIndex;
    private int toLevelColumnIndex;
    private int startTimeColumnIndex;
    private int endTimeColumnIndex;
    private int queuePositionColumnIndex;
    private int endSkillPointsColumnIndex;
    private int primaryAttributeColumnIndex;
    private int secondaryAttributeColumnIndex;
    private int meetsPrereqsColumnIndex;
    private int effectiveCharismaColumnIndex;
    private int effectiveIntelligenceColumnIndex;
    private int effectiveMemoryColumnIndex;
    private int effectivePerceptionColumnIndex;
    private int effectiveWillpowerColumnIndex;

    private final static int TICK_WHAT = 42;

    /**
     * SkillListItem expects cursor to be a cursor on the Skills table
     * 
     * @param context
     * @param cursor
     */
    public SkillListItem(Context context, Cursor cursor) {
        super(context);

        // Indexes 0 and 1 follow the order of STYLE_ATTRS: primary text colour first, then
        // secondary.
        TypedArray a = context.obtainStyledAttributes(STYLE_ATTRS);
        textColorPrimary = a.getColorStateList(0);
        textColorSecondary = a.getColorStateList(1);

        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
        // construction fails on a cursor lacking any of these names; every cursor later passed to
        // bind must use the same column layout, because the indexes are cached here.
        typeIdColumnIndex = cursor.getColumnIndexOrThrow(
                "typeID");
        levelColumnIndex = cursor.getColumnIndexOrThrow(
                "level");
        rankColumnIndex = cursor.getColumnIndexOrThrow(
                "rank");
        nameColumnIndex = cursor.getColumnIndexOrThrow(
                "skillName");
        skillPointsColumnIndex = cursor.getColumnIndexOrThrow(
                "skillpoints");
        toLevelColumnIndex = cursor.getColumnIndexOrThrow(
                "to_level");
        startTimeColumnIndex = cursor.getColumnIndexOrThrow(
                "start_time");
        endTimeColumnIndex = cursor.getColumnIndexOrThrow(
                "end_time");
        queuePositionColumnIndex = cursor.getColumnIndexOrThrow(
                "queue_position");
        endSkillPointsColumnIndex = cursor.getColumnIndexOrThrow(
                "end_sp");
        primaryAttributeColumnIndex = cursor.getColumnIndexOrThrow(
                "attr1");
        secondaryAttributeColumnIndex = cursor.getColumnIndexOrThrow(
                "attr2");
        meetsPrereqsColumnIndex = cursor.getColumnIndexOrThrow(
                "meets_prereqs");
        effectiveCharismaColumnIndex = cursor.getColumnIndexOrThrow(
                "effective_charisma");
        effectiveIntelligenceColumnIndex = cursor.getColumnIndexOrThrow(
                "effective_intelligence");
        effectiveMemoryColumnIndex = cursor.getColumnIndexOrThrow(
                "effective_memory");
        effectivePerceptionColumnIndex = cursor.getColumnIndexOrThrow(
                "effective_perception");
        effectiveWillpowerColumnIndex = cursor.getColumnIndexOrThrow(
                "effective_willpower");

        Resources res = getContext().getResources();
        fontSize = res.getDimensionPixelSize(R.dimen.font_size);
        // The bitmaps are static, so they are decoded only while the field is still null and are
        // then shared by every instance.
        if (checkmark == null) {
            checkmark = BitmapFactory.decodeResource(res, R.drawable.ic_checkbox);
            xmark = BitmapFactory.decodeResource(res, R.drawable.ic_delete);
        }
        meetsPrereqsText = res.getString(R.string.meets_prereqs);
        doesNotMeetPrereqsText = res.getString(R.string.does_not_meet_prereqs);
        meetsPaddingRight = res.getDimensionPixelSize(R.dimen.checkmark_padding_right);
        doesNotMeetPaddingRight = res.getDimensionPixelSize(R.dimen.delete_padding_right);

        // The paints are static and shared by all rows, with their text size taken from the
        // instance that created them; onDraw sets colour, typeface and style on each pass before
        // it uses them.
        if (textPaint == null || boxPaint == null) {
            textPaint = new TextPaint();
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextSize(fontSize);
            textPaint.setAntiAlias(true);

            boxPaint = new TextPaint();
            boxPaint.setColor(-1);
            boxPaint.setTextSize(fontSize);
            boxPaint.setAntiAlias(false);
        }

        itemHeight = res.getDimensionPixelSize(R.dimen.item_height);
        paddingLeft = res.getDimensionPixelSize(R.dimen.padding_left);
        paddingTop = res.getDimensionPixelSize(R.dimen.padding_top);
        paddingRight = res.getDimensionPixelSize(R.dimen.padding_right);
        textPadding = res.getDimensionPixelSize(R.dimen.text_padding);
        skillBoxWidth = res.getDimensionPixelSize(R.dimen.skill_box_width);
        skillBoxHeight = res.getDimensionPixelSize(R.dimen.skill_box_height);
        percentageBoxHeight = res.getDimensionPixelSize(R.dimen.percentage_box_height);
        paddingPercentageBoxTop = res.getDimensionPixelSize(R.dimen.percentage_box_padding_top);
        onePixel = res.getDimensionPixelSize(R.dimen.one_pixel);

        for (int i = 0; i < skillBoxArray.length; i++) {
            skillBoxArray[i] = new Rect();
        }

        // Build skillBoxArray
        // Start with the top, bottom, and left of the first box and the total width.
        int top = res.getDimensionPixelSize(R.dimen.skill_box_inner_top);
        int bottom = res.getDimensionPixelSize(R.dimen.skill_box_inner_bottom);
        int left = onePixel + 1;
        // Splits the available width among five boxes after reserving eight one-pixel borders. For
        // example, a width of 60 with onePixel 1 gives round(52 / 5) = 10.
        int rightPlusOnePixel = Math.round((skillBoxWidth - (5 * onePixel) - (3 * onePixel)) / 5.0f);
        for (int i = 0; i < skillBoxArray.length; i++) {
            Rect b = new Rect();
            // Top and bottom are the same for all, left and right increase for each.
            b.top = top;
            b.bottom = bottom;
            b.left = left;
            b.right = left + rightPlusOnePixel;
            // Each following box starts one pixel after the previous one ends. With the example
            // above, the boxes span 2–12, 13–23, 24–34, 35–45 and 46–56.
            left = b.right + onePixel;
            // Store this box to be used as an offset for the actual boxes to be drawn.
            baseSkillBoxArray[i] = b;
        }
        // Set the actual width accounting for the width of the borders.
        skillBoxWidth = (5 * rightPlusOnePixel) + (5 * onePixel) + (2 * onePixel) - (onePixel - 1);
    }

    public String getTypeID() {
        return typeId;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Copies one cursor row into the fields and derives progress, the points text and the tick
     * state; requestLayout at the end makes the next layout pass recompute geometry from the new
     * percentageTrained.
     */
    public final void bind(Cursor cursor, int flags) {
        typeId = cursor.getString(typeIdColumnIndex);
        level = cursor.getInt(levelColumnIndex);
        rank = cursor.getInt(rankColumnIndex);
        toLevel = cursor.getInt(toLevelColumnIndex);
        startTime = cursor.getLong(startTimeColumnIndex);
        endTime = cursor.getLong(endTimeColumnIndex);
        queuePosition = cursor.getInt(queuePositionColumnIndex);
        endSkillPoints = cursor.getInt(endSkillPointsColumnIndex);
        primaryAttribute = cursor.getString(primaryAttributeColumnIndex);
        secondaryAttribute = cursor.getString(secondaryAttributeColumnIndex);
        // Only the integer 1 counts as meeting prerequisites; any other value, including 0 or null
        // read as 0, does not.
        meetsPrereqs = cursor.getInt(meetsPrereqsColumnIndex) == 1;
        effectiveCharisma = cursor.getFloat(effectiveCharismaColumnIndex);
        effectiveIntelligence = cursor.getFloat(effectiveIntelligenceColumnIndex);
        effectiveMemory = cursor.getFloat(effectiveMemoryColumnIndex);
        effectivePerception = cursor.getFloat(effectivePerceptionColumnIndex);
        effectiveWillpower = cursor.getFloat(effectiveWillpowerColumnIndex);

        final long now = System.currentTimeMillis();
        // The inequalities are strict, so a row whose start or end time equals the current
        // millisecond is treated as not training.
        isCurrentlyTraining = startTime < now && now < endTime;

        // Build the skill name
        builder.setLength(0);
        final String name = cursor.getString(nameColumnIndex);
        builder.append(name);
        // For example, a name of "Gunnery" with rank 2 becomes "Gunnery  (2x)".
        builder.append("  (").append(rank).append("x)");
        nameText = builder.toString();

        // Update local training info
        skillPoints = cursor.getLong(skillPointsColumnIndex);
        percentageTrained = 0f;
        if (isCurrentlyTraining) {
            levelSkillPoints = endSkillPoints;
            percentageTrained = (float) skillPoints / levelSkillPoints;
            // Points per millisecond over the whole training window. For example, 1,000 points
            // rising to 5,000 over 4,000,000 ms gives 0.001.
            skillPointsPerMillisecond = (levelSkillPoints - skillPoints) / (float)(endTime - startTime);

            // Skill is in training
            running = true;
            // The first tick fires one second after binding; the Handler then keeps rescheduling
            // itself while running stays true.
            mHandler.sendMessageDelayed(Message.obtain(mHandler, TICK_WHAT), DateUtils.SECOND_IN_MILLIS);
        } else {
            running = false;
            // Removes any tick still queued from an earlier binding of this recycled view.
            mHandler.removeMessages(TICK_WHAT);

            long currentLevelSkillPoints = Utils.getSkillPoints(level, rank);
            // At level 5 there is no next level, so the target becomes the current level's total
            // and no training time is shown.
            if (level == 5) {
                trainingTime = 0;
                levelSkillPoints = Utils.getSkillPoints(level, rank);
            } else {
                levelSkillPoints = Utils.getSkillPoints(level + 1, rank);
                // Progress is shown only when the points exceed the total Utils gives for the
                // current level; otherwise percentageTrained stays 0.
                if (currentLevelSkillPoints < skillPoints) {
                    percentageTrained = (float) skillPoints / levelSkillPoints;
                }
                float spPerHour = getSkillPointsPerHour();
                trainingTime = Utils.getTrainingTimeToNext(level, rank, skillPoints, spPerHour);
            }
        }

        updateFields(now);
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticking so no queued message keeps updating a view that is off screen.
        running = false;
        mHandler.removeMessages(TICK_WHAT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colour precedence: secondary by default, yellow for partially trained rows that are not
        // training, and primary while training, which overrides both below.
        textPaint.setColor(textColorSecondary.getColorForState(getDrawableState(), 0));
        if (!isCurrentlyTraining && percentageTrained > 0f) {
            textPaint.setColor(SKILL_PARTIALLY_TRAINED);
        }

        long seconds;
        // Training rows count down from now to the end time, queued rows show their full span, and
        // the rest show the estimate computed in bind.
        if (isCurrentlyTraining) {
            seconds = (endTime - System.currentTimeMillis()) / 1000;
            textPaint.setColor(textColorPrimary.getColorForState(getDrawableState(), 0));
        } else if (queuePosition > 0) {
            seconds = (endTime - startTime) / 1000;
        } else {
            seconds = trainingTime;
        }

        if (level >= 0) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        canvas.drawText(nameText, 0, nameText.length(), textX, nameY, textPaint);

        if (level >= 0) {
            // ETA
            final boolean showSeconds = true;
            if (isCurrentlyTraining) {
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textPaint.setTypeface(Typeface.DEFAULT);
            }
            formatBuilder.setLength(0);
            Utils.formatElapsedTimeShowSeconds(formatBuilder, seconds, showSeconds);
            String etaText = formatBuilder.toString();
            int etaWidth = (int) textPaint.measureText(etaText);
            // Drawn from etaX minus its own width, so the text is right-aligned to end textPadding
            // pixels left of the progress bar.
            canvas.drawText(etaText, etaX - etaWidth, etaY, textPaint);

            textPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText(SKILL_POINT_LABEL, textX, skillPointY, textPaint);
            canvas.drawText(skillPointText, skillPointX, skillPointY, textPaint);

            textPaint.setTypeface(Typeface.DEFAULT);

            // Draw boxes
            boxPaint.setColor(textColorSecondary.getColorForState(getDrawableState(), 0));
            boxPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(skillBox, boxPaint);
            canvas.drawRect(percentageBox, boxPaint);
            boxPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(percentageBoxFill, boxPaint);
            // Levels already reached get filled boxes in the secondary colour; the next loop fills
            // the queued levels up to toLevel. Both index the five-entry array, so level and
            // toLevel are expected to lie within 0..5.
            for (int level = 0; level < this.level; level++) {
                canvas.drawRect(skillBoxArray[level], boxPaint);
            }
            for (int level = this.level; level < toLevel; level++) {
                // Only the box for the level now training uses the primary colour; other queued
                // levels use the queue colour.
                if (isCurrentlyTraining && level == this.level) {
                    boxPaint.setColor(textColorPrimary.getColorForState(getDrawableState(), 0));
                } else {
                    boxPaint.setColor(SKILL_IN_QUEUE_COLOR);
                }
                canvas.drawRect(skillBoxArray[level], boxPaint);
            }
        } else {
            String text;
            Bitmap bitmap;
            int left;
            int top;
            // Picks the text, icon and its precomputed position as a set, so the icon placed
            // matches the bitmap whose size was used in calculateCoordinates.
            if (meetsPrereqs) {
                text = meetsPrereqsText;
                bitmap = checkmark;
                left = meetsLeft;
                top = meetsTop;
            } else {
                text = doesNotMeetPrereqsText;
                bitmap = xmark;
                left = doesNotMeetLeft;
                top = doesNotMeetTop;
            }
            canvas.drawText(text, textX, skillPointY, textPaint);
            canvas.drawBitmap(bitmap, left, top, textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Stores the width for calculateCoordinates and for later measureWidth calls.
        viewWidth = right - left;
        calculateCoordinates();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private void updateFields(long now) {
        try {
            builder.setLength(0);
            if (isCurrentlyTraining) {
                // Interpolates linearly from the bound points. For example, with 1,000 points at
                // 0.001 per ms and 500,000 ms elapsed, this gives 1,500; percentageTrained is
                // updated to match.
                final long points = (long) (skillPoints + (now - startTime) * skillPointsPerMillisecond);
                builder.append(numberFormat.format(points));
                percentageTrained = (float) points / levelSkillPoints;
            } else {
                builder.append(numberFormat.format(skillPoints));
            }
            builder.append("/");
            builder.append(numberFormat.format(levelSkillPoints));
            skillPointText = builder.toString();
        } catch (Exception e) {
            skillPointText = "";
            Log.w("Aura", "Got exception while parsing number: '" + skillPoints + "' :" + e.toString());
        }
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = size;
        } else {
            // Without an exact size, the width from the last layout is used; it stays 0 until
            // onLayout first runs.
            result = viewWidth;
            if (mode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(result, size);
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = size;
        } else {
            // Without an exact size, the row asks for the fixed item height from resources, capped
            // by an AT_MOST limit.
            result = itemHeight;
            if (mode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(result, size);
            }
        }
        return result;
    }

    private void calculateCoordinates() {
        // Reused int
        int tempInt;

        // Text / font stuff
        int labelOffset = -(int) textPaint.ascent();
        int skillPointLabelWidth = (int) textPaint.measureText(SKILL_POINT_LABEL);
        textX = paddingLeft;
        nameY = labelOffset + getPaddingTop() + paddingTop;
        skillPointX = textX + skillPointLabelWidth;
        skillPointY = nameY + fontSize + textPadding;

        // Training box
        skillBox.left = viewWidth - paddingRight - skillBoxWidth;
        skillBox.right = viewWidth - paddingRight;
        percentageBox.left = skillBox.left;
        percentageBox.right = skillBox.right;
        // The progress bar sits just above the points baseline, and the skill box sits above the
        // bar, separated by paddingPercentageBoxTop.
        percentageBox.bottom = skillPointY - onePixel;
        percentageBox.top = percentageBox.bottom - percentageBoxHeight;
        tempInt = percentageBox.left;
        percentageBoxFill.left = tempInt;
        // The fill width scales with percentageTrained as it stood at layout time. For example, a
        // 57-pixel bar at 0.4 gives (int) 22.8 = 22 pixels.
        percentageBoxFill.right = tempInt + (int) ((percentageBox.right - tempInt) * percentageTrained);
        percentageBoxFill.bottom = percentageBox.bottom;
        percentageBoxFill.top = percentageBox.top;
        skillBox.bottom = percentageBox.top - paddingPercentageBoxTop;
        skillBox.top = skillBox.bottom - skillBoxHeight;

        for (int i = 0; i < skillBoxArray.length; i++) {
            Rect inner = baseSkillBoxArray[i];
            Rect outer = skillBoxArray[i];
            // Translates each base offset by the skill box's top-left corner to get the absolute
            // rectangle that onDraw fills.
            outer.left = inner.left + skillBox.left;
            outer.right = inner.right + skillBox.left;
            outer.top = inner.top + skillBox.top;
            outer.bottom = inner.bottom + skillBox.top;
        }

        // ETA text
        etaX = percentageBoxFill.left - textPadding;
        etaY = skillPointY;

        // Prereqs
        meetsLeft = viewWidth - meetsPaddingRight - checkmark.getWidth();
        doesNotMeetLeft = viewWidth - doesNotMeetPaddingRight - xmark.getWidth();
        // Centres each icon vertically in the item height. For example, a height of 64 with a
        // 32-pixel icon gives a top of 16.
        meetsTop = (itemHeight - checkmark.getHeight()) / 2;
        doesNotMeetTop = (itemHeight - xmark.getHeight()) / 2;
    }

    private float getSkillPointsPerHour() {
        float primaryValue = getValueFor(primaryAttribute);
        float secondaryValue = getValueFor(secondaryAttribute) / 2.0f;
        // Weights the secondary attribute at half and scales per minute to per hour. For example,
        // primary 20 and secondary 16 give (20 + 8) × 60 = 1,680.
        return (primaryValue + secondaryValue) * 60.0f;
    }

    private float getValueFor(String attribute) {
        // Any name not listed, including null, yields −1, since the equals calls are made on the
        // string literals.
        float value = -1.0f;
        if ("charisma".equals(attribute)) {
            value = effectiveCharisma;
        } else if ("intelligence".equals(attribute)) {
            value = effectiveIntelligence;
        } else if ("memory".equals(attribute)) {
            value = effectiveMemory;
        } else if ("perception".equals(attribute)) {
            value = effectivePerception;
        } else if ("willpower".equals(attribute)) {
            value = effectiveWillpower;
        }
        return value;
    }

    private int skillBoxWidth;
    private int skillBoxHeight;
    private int percentageBoxHeight;
    private int paddingPercentageBoxTop;
    private int onePixel;

    // Prereqs icon and text
    private int doesNotMeetPaddingRight, meetsPaddingRight;
    private int meetsTop, meetsLeft;
    private int doesNotMeetTop, doesNotMeetLeft;
    private static TextPaint textPaint;
    private static Bitmap checkmark;
    private static Bitmap xmark;
    private String meetsPrereqsText;
    private String doesNotMeetPrereqsText;

    private static TextPaint boxPaint;

    private int itemHeight;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int textPadding;
    private int fontSize;

    /**
     * Created with the no-argument constructor, it runs on the looper of the thread that builds
     * the view. Each tick reschedules itself before invalidating.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            if (m.what == TICK_WHAT && running) {
                updateFields(System.currentTimeMillis());

                // Aligns the next tick to the next whole second. If fewer than 200 ms remain, it
                // skips a second: at 850 ms past the second, 150 ms becomes 1,150 ms.
                long millisUntilNextSecond = DateUtils.SECOND_IN_MILLIS - (System.currentTimeMillis() % DateUtils.SECOND_IN_MILLIS);
                if (millisUntilNextSecond < 200) {
                    millisUntilNextSecond += DateUtils.SECOND_IN_MILLIS;
                }
                sendMessageDelayed(Message.obtain(this, TICK_WHAT), millisUntilNextSecond);
                invalidate();
            }
        }
    };
}
