/*
 * An expandable list that moves its group indicator near its right edge. The indicator size and
 * gap from that edge are fixed dp values converted to pixels once at construction. Each layout
 * pass recomputes the indicator bounds from the new width and then runs the base layout.
 */
package com.talvivo.android.aura.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class RightIndicatorExpandableListView extends ExpandableListView {
	
	private int indicatorRight, paddingRight;
	
	public RightIndicatorExpandableListView(Context context) {
		super(context);
		init(context);
	}
	
	public RightIndicatorExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public RightIndicatorExpandableListView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		Resources resources = context.getResources();
		
		// indicator sizes scaled by the display density
		float density = resources.getDisplayMetrics().density;
		// With density 2, the 9 and 30 dp values become 18 and 60 px.
		paddingRight = Math.round(9 * density);
		indicatorRight = Math.round(30 * density);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		// With a width of 480 and density 2, left = 480 - 60 - 18 = 402 and right = 462, leaving
		// an 18 px gap at the edge.
		int left = width - indicatorRight - paddingRight;
		int right = left + indicatorRight;
		
		setIndicatorBounds(left, right);
		super.onLayout(changed, l, t, r, b);
	}
}
