package com.talvivo.android.aura.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talvivo.android.aura.util.Utils;

/**
 * A text view showing the time left until its base, a wall-clock time in milliseconds
 * (System.currentTimeMillis()), as "1d 2h 3m 4s". Once started it updates every second until
 * the base is reached or it is stopped.
 */
public class CountDownChronometer extends TextView {

	private static final long TICK = 1000;

	private long base;
	private boolean started;
	private StringBuilder formatBuilder = new StringBuilder();

	private Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			if (started && updateText()) {
				// Next tick lines up with the next whole second of the remaining time.
				long remaining = base - System.currentTimeMillis();
				// With 3,450 ms left the delay is 450 ms, so the text turns to 3s as 3,000 ms
				// remain. An exact multiple waits a full second.
				long delay = remaining % TICK;
				postDelayed(this, delay > 0 ? delay : TICK);
			}
		}
	};

	public CountDownChronometer(Context context) {
		super(context);
	}

	public CountDownChronometer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownChronometer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sets the time to count down to, in milliseconds of System.currentTimeMillis().
	 */
	public void setBase(long base) {
		this.base = base;
		updateText();
	}

	public void start() {
		started = true;
		// Removed first, so a second start() does not run two tick chains.
		removeCallbacks(tickRunnable);
		tickRunnable.run();
	}

	public void stop() {
		started = false;
		removeCallbacks(tickRunnable);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (started) {
			removeCallbacks(tickRunnable);
			tickRunnable.run();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// No ticks are posted while detached. onAttachedToWindow restarts them if still started.
		removeCallbacks(tickRunnable);
	}

	/**
	 * Shows the time left, rounded up to whole seconds; a base in the past shows "0s". Returns
	 * whether any time is left.
	 */
	private boolean updateText() {
		long remaining = base - System.currentTimeMillis();
		// Rounded up: 1 ms left shows 1s, so 0s appears only once nothing is left.
		long secs = remaining > 0 ? (remaining + TICK - 1) / TICK : 0;
		formatBuilder.setLength(0);
		Utils.formatElapsedTimeShowSeconds(formatBuilder, secs, true);
		if (formatBuilder.length() == 0) {
			formatBuilder.append("0s");
		}
		setText(formatBuilder.toString());
		return remaining > 0;
	}
}
