package com.talvivo.android.aura.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.talvivo.android.aura.R;

/**
 * A ListView whose rows can be reordered by dragging. A drag starts when a row is touched within
 * its left edge (the grab area, GRAB_WIDTH_DIP wide); the row then follows the finger and, when
 * it is let go, the DropListener is told the row's old and new positions. A row dragged sideways
 * by more than half the list's width is handed to the RemoveListener instead.
 */
public class TouchInterceptor extends ListView {

	public interface DropListener {
		void drop(int from, int to);
	}

	public interface RemoveListener {
		void remove(int which);
	}

	private static final int GRAB_WIDTH_DIP = 48;
	private static final int SCROLL_STEP_DIP = 16;
	private static final int SCROLL_DURATION = 50;

	private DropListener dropListener;
	private RemoveListener removeListener;

	private int grabWidth;
	private int scrollStep;

	private Bitmap dragBitmap;
	private Paint dragPaint = new Paint();
	private Paint dragBackgroundPaint = new Paint();
	private int dragFrom = INVALID_POSITION;
	private int dragTo = INVALID_POSITION;
	/**
	 * Offset of the touch point inside the dragged row, so the row keeps its place under the finger.
	 */
	private int touchOffsetY;
	private int startX;
	private int dragX;
	private int dragY;

	public TouchInterceptor(Context context) {
		this(context, null);
	}

	public TouchInterceptor(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		// Dips to pixels, rounded: 48 dip at density 1.5 gives 72 + 0.5, so 72 px.
		grabWidth = (int) (GRAB_WIDTH_DIP * density + 0.5f);
		scrollStep = (int) (SCROLL_STEP_DIP * density + 0.5f);
		// Alpha 200 of 255 leaves the dragged copy slightly see-through.
		dragPaint.setAlpha(200);
		dragBackgroundPaint.setColor(context.getResources().getColor(R.color.dragndrop_background));
	}

	public void setDropListener(DropListener listener) {
		dropListener = listener;
	}

	public void setRemoveListener(RemoveListener listener) {
		removeListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A drag starts only when a DropListener is set. Other touches keep normal list handling.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && dropListener != null) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			int position = pointToPosition(x, y);
			if (position != INVALID_POSITION && x < grabWidth) {
				View row = getChildAt(position - getFirstVisiblePosition());
				// A row with no size cannot be copied, since a bitmap needs a width and height
				// above 0.
				if (row != null && row.getWidth() > 0 && row.getHeight() > 0) {
					startDragging(row, position, x, y);
					// Returning true takes the gesture, so the rest of it goes to onTouchEvent.
					return true;
				}
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragBitmap == null) {
			return super.onTouchEvent(ev);
		}
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				dragX = x;
				dragY = y;
				// The row under the list's middle is used, so sideways movement does not lose the
				// target. Between rows the last target is kept.
				int position = pointToPosition(getWidth() / 2, y);
				if (position != INVALID_POSITION) {
					dragTo = position;
				}
				scrollIfNeeded(y);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				// Read before stopDragging, which resets both to INVALID_POSITION. The listeners
				// are called only after the bitmap is gone.
				int from = dragFrom;
				int to = dragTo;
				// In a 480 px list, more than 240 px sideways from the start removes the row
				// instead of moving it.
				boolean removed = Math.abs(x - startX) > getWidth() / 2;
				stopDragging();
				if (removed) {
					if (removeListener != null) {
						removeListener.remove(from);
					}
				} else if (to != INVALID_POSITION && to != from) {
					dropListener.drop(from, to);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				stopDragging();
				break;
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (dragBitmap != null) {
			// Drawn after the children so the copy floats above them. It shifts sideways by the
			// finger's movement since the touch.
			int left = dragX - startX;
			int top = dragY - touchOffsetY;
			canvas.drawRect(left, top, left + dragBitmap.getWidth(), top + dragBitmap.getHeight(),
					dragBackgroundPaint);
			canvas.drawBitmap(dragBitmap, left, top, dragPaint);
		}
	}

	private void startDragging(View row, int position, int x, int y) {
		dragBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
		row.draw(new Canvas(dragBitmap));
		dragFrom = position;
		dragTo = position;
		touchOffsetY = y - row.getTop();
		startX = x;
		dragX = x;
		dragY = y;
		invalidate();
	}

	private void stopDragging() {
		if (dragBitmap != null) {
			// Recycled at once to free its pixels. dispatchDraw checks dragBitmap for null before
			// drawing.
			dragBitmap.recycle();
			dragBitmap = null;
		}
		dragFrom = INVALID_POSITION;
		dragTo = INVALID_POSITION;
		invalidate();
	}

	/**
	 * Scrolls the list while the dragged row is held in its top or bottom quarter.
	 */
	private void scrollIfNeeded(int y) {
		int height = getHeight();
		// In an 800 px list, a touch above 200 px or below 600 px scrolls by scrollStep on each
		// move.
		if (y < height / 4) {
			smoothScrollBy(-scrollStep, SCROLL_DURATION);
		} else if (y > height * 3 / 4) {
			smoothScrollBy(scrollStep, SCROLL_DURATION);
		}
	}
}
