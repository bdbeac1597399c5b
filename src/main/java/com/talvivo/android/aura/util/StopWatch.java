package com.talvivo.android.aura.util;

/**
 * Measures wall-clock time in milliseconds between start() and stop(). While running, getTime()
 * gives the time elapsed so far.
 */
public class StopWatch {

	private long startTime;
	private long stopTime;
	private boolean running;

	/**
	 * Calling start again restarts from now. The old stop time is ignored while running.
	 */
	public void start() {
		startTime = System.currentTimeMillis();
		running = true;
	}

	public void stop() {
		stopTime = System.currentTimeMillis();
		running = false;
	}

	/**
	 * Clears the measured time; start() has to be called again to measure.
	 */
	public void reset() {
		startTime = 0;
		stopTime = 0;
		running = false;
	}

	/**
	 * Returns the elapsed time in milliseconds.
	 */
	public long getTime() {
		if (running) {
			return System.currentTimeMillis() - startTime;
		}
		// Before any start(), or after reset(), both times are 0, so this returns 0.
		return stopTime - startTime;
	}

	@Override
	public String toString() {
		return getTime() + " ms";
	}
}
