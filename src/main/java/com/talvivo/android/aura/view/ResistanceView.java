/*
 * Shows one resistance as a horizontal bar over a background fill, with a centred percentage
 * label. setResistance turns a damage multiplier into a 0-100 percentage used by onDraw and into
 * the label text. The measure methods size the view to that text plus padding. onDraw paints the
 * background, then the proportional foreground bar, then the label. The XML constructor picks both
 * fill colours from the degree attribute and throws for any value other than the four it knows.
 */
package com.talvivo.android.aura.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.talvivo.android.aura.R;

import java.text.NumberFormat;

/** 
 * A view representing a resistance type. It shows a filled rectangle 
 * for the resistance percentage, and a label with the plain text value
 * of that percentage.
 */
public class ResistanceView extends View {

    private String mText;
    /**
     * Set in measureHeight and read by onDraw for the text baseline, so it holds the ascent of the
     * most recent measure pass.
     */
    private int mAscent;
    private Paint mTextPaint;
    private Paint backgroundfillPaint;
    private Paint foregroundfillPaint;
    /**
     * Percentage on a 0-100 scale; the foreground bar length is this value divided by 100.
     */
    private double resistance = 0;
    private Rect fillRect = new Rect();
    
    /**
     * One formatter per view, set in initLabelView to exactly one fraction digit, so every label
     * reads like 75.0%.
     */
    NumberFormat nf = NumberFormat.getNumberInstance();
    
    public ResistanceView(Context context) {
        super(context);
        mText = "";
        initLabelView();
    }

    public ResistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = "";
        initLabelView();
        
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ResistanceView);
        setTextColor(a.getColor(
                R.styleable.ResistanceView_textColor, 0xFF000000));
        
        int textSize = a.getDimensionPixelOffset(
                R.styleable.ResistanceView_textSize, 0);
        if (textSize > 0) {
            setTextSize(textSize);
        }
        
        // A missing degree attribute gives null, which matches no branch and throws.
        String degreeString = a.getString(R.styleable.ResistanceView_degree);
        if("em".equals(degreeString)) {
        	setBackgroundFillColor(a.getColor(R.styleable.ResistanceView_backgroundEM, 0xFF000000));
        	setForegroundFillColor(a.getColor(R.styleable.ResistanceView_foregroundEM, 0xFF000000));
        } else if("thermal".equals(degreeString)) {
        	setBackgroundFillColor(a.getColor(R.styleable.ResistanceView_backgroundThermal, 0xFF000000));
        	setForegroundFillColor(a.getColor(R.styleable.ResistanceView_foregroundThermal, 0xFF000000));
        } else if("kinetic".equals(degreeString)) {
        	setBackgroundFillColor(a.getColor(R.styleable.ResistanceView_backgroundKinetic, 0xFF000000));
        	setForegroundFillColor(a.getColor(R.styleable.ResistanceView_foregroundKinetic, 0xFF000000));
        } else if("explosive".equals(degreeString)) {
        	setBackgroundFillColor(a.getColor(R.styleable.ResistanceView_backgroundExplosive, 0xFF000000));
        	setForegroundFillColor(a.getColor(R.styleable.ResistanceView_foregroundExplosive, 0xFF000000));
        } else {
        	throw new RuntimeException("Unkown resistance type " + degreeString);
        }
        
        a.recycle();
    }

    private final void initLabelView() {
    	nf.setMaximumFractionDigits(1);
    	nf.setMinimumFractionDigits(1);
        
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(16);
        mTextPaint.setColor(0xFF000000);
        // The 3 px padding on each side is added in measurement and insets the fill rectangle in
        // onDraw.
        setPadding(3, 3, 3, 3);
        
        backgroundfillPaint = new Paint();
        backgroundfillPaint.setStyle(Paint.Style.FILL);
        
        foregroundfillPaint = new Paint();
        foregroundfillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the value to show.
     * @param r the damage multiplier; the view shows (1 - r) as a percentage.
     */
    public void setResistance(double r) {
        // A NaN multiplier only changes the label to 0.0%; the stored percentage is not updated.
        if(Double.isNaN(r)) {
        	mText = nf.format(0.0) + "%";
        } else {
        	// For example, r = 0.25 gives (1 - 0.25) * 100 = 75, shown as 75.0%.
        	resistance = (1-r)*100;
        	mText = nf.format(resistance) + "%";
        }
        // A new layout is needed because the text width, and so the measured width, may change.
        requestLayout();
        invalidate();
    }

    /**
     * Sets the text size and requests a new layout.
     */
    public void setTextSize(int size) {
        mTextPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    /**
     * Sets the text color.
     * 
     * @param color The new color, as an ARGB value.
     * 
     * @see android.view.View#invalidate()
     */
    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }
    
    /**
     * Sets the fill color.
     * 
     * @param color The new color, as an ARGB value.
     * 
     * @see android.view.View#invalidate()
     */
    public void setBackgroundFillColor(int color) {
        backgroundfillPaint.setColor(color);
        invalidate();
    }
    
    /**
     * Sets the fill color.
     * 
     * @param color The new color, as an ARGB value.
     * 
     * @see android.view.View#invalidate()
     */
    public void setForegroundFillColor(int color) {
        foregroundfillPaint.setColor(color);
        invalidate();
    }

    /**
     * 
     * @see android.view.View#measure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }
    
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        
        // EXACTLY takes the parent size as is. AT_MOST caps the text width plus padding at the
        // parent size. UNSPECIFIED returns the text width plus padding uncapped.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int) mTextPaint.measureText(mText) + getPaddingLeft()
                    + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        
        return result;
    }
    
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        
        // Paint ascent is negative, so -mAscent + descent below gives the full text height.
        mAscent = (int) mTextPaint.ascent();
        
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int) (-mAscent + mTextPaint.descent()) + getPaddingTop()
                    + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        
        return result;
    }

    /**
     * Render the fill and the text
     * 
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        int h = getHeight();
        int w = getWidth();
        
        fillRect.left = getPaddingLeft();
        fillRect.right =  w - getPaddingRight();  
        
        fillRect.top = getPaddingTop();  
        fillRect.bottom =  h - getPaddingBottom(); 
        
        
        // The background covers the whole padded area first, so the foreground bar drawn next sits
        // on top of it.
        canvas.drawRect(fillRect, backgroundfillPaint);
        
        // the foreground bar is drawn only for a non-zero resistance
        if(Double.compare(0, resistance)!=0) {
        	// The right edge coordinate is scaled, not the width. For a view 106 px wide, right is
        	// 103, and at 50% it becomes 51, so the bar spans from 3 to 51.
        	fillRect.right = (int) (fillRect.right*(resistance/100));
        	canvas.drawRect(fillRect, foregroundfillPaint);
        }
        
        // The label is centred on the full view width, without regard to padding.
        int x = (w / 2) - (int) (mTextPaint.measureText(mText) / 2f);
        // mAscent is negative, so this puts the baseline below the middle by about half the
        // ascent. With mAscent = -15, (-15 + 1) / 2 = -7 and y = h/2 + 7.
        int y = (h / 2) - (mAscent + 1) / 2;
        canvas.drawText(mText, x, y, mTextPaint);
    }
}
