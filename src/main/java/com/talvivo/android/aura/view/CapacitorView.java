/*
 * Draws the capacitor level as a pie inside the padded area: a wedge in the primary paint for the
 * charged fraction and a wedge in the secondary paint for the rest. setCapacitorPercentage stores
 * the fraction and triggers a redraw. Any value not above Ship.PEAK_RECHARGE draws a full circle
 * in the secondary paint.
 */
package com.talvivo.android.aura.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvivo.android.aura.fitter.Ship;

public class CapacitorView extends View {
	
	private Paint primary = new Paint();
	private Paint secondary = new Paint();
	private RectF bounds = new RectF();
	
	private double state = 0;

	public CapacitorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		primary.setAntiAlias(true);
		primary.setColor(0xfffafb98) ;  
		
		
		secondary.setAntiAlias(true);
		secondary.setColor(0xff7e8183);
	}
	
	/**
	 * onDraw treats p as a fraction of the full circle, where 1 means full, not as a 0-100 value.
	 */
	public void setCapacitorPercentage(double p) {
		state = p;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int h = getHeight();
		int w = getWidth();
		
		
		
		bounds.left = getPaddingLeft();
        bounds.right =  w - getPaddingRight();  
        
        bounds.top = getPaddingTop();  
        bounds.bottom =  h - getPaddingBottom(); 
        
		if(Double.compare(state, Ship.PEAK_RECHARGE)>0) {
			// angle covered by the depleted part, starting at the top
			float angle = 360 * (1-(float)state);
			// For state 0.75, angle is 90, so the charged wedge starts at 0 degrees (three
			// o'clock) and sweeps 270 clockwise to the top. The depleted wedge then runs from the
			// top back to three o'clock.
			canvas.drawArc(bounds, angle-90, 360-(360*(1-(float)state)), true, primary);
			canvas.drawArc(bounds, 270, angle, true, secondary);
		} else {
			canvas.drawArc(bounds, 0, 360, true, secondary);
		}
	}

}
