package com.talvivo.android.aura.provider;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loads one cursor per uri, with a single observer that reloads all of them when any one changes.
 */
public class MultiCursorLoader extends AsyncTaskLoader<Cursor[]> {
	final ForceLoadContentObserver mObserver = new ForceLoadContentObserver();

	Cursor[] mCursors;
	Uri[] mUris;
	String[][] mProjections;

	/**
	 * Creates an empty unspecified MultiCursorLoader.
	 */
	public MultiCursorLoader(Context context) {
		super(context);
	}

	public MultiCursorLoader(Context context, Uri[] uris,
			String[][] projections) {
		super(context);
		mUris = uris;
		mProjections = projections;
	}

	/**
	 * Starts an asynchronous load of the cursor data. When the result is
	 * ready the callbacks will be called on the UI thread. If a previous load
	 * has been completed and is still valid the result may be passed to the
	 * callbacks immediately.
	 * 
	 * Must be called from the UI thread
	 */
	@Override
	protected void onStartLoading() {
		if (mCursors != null) {
			deliverResult(mCursors);
		}
		// A cached result is delivered first, and reloading happens only if content changed or
		// nothing is loaded yet.
		if (takeContentChanged() || mCursors == null) {
			forceLoad();
		}
	}

	/**
	 * Must be called from the UI thread
	 */
	@Override
	protected void onStopLoading() {
		// Attempt to cancel the current load task if possible.
		cancelLoad();
	}

	@Override
	public void onCanceled(Cursor[] cursors) {
		if (cursors != null) {
			for (int i = 0; i < cursors.length; i++) {
				Cursor cursor = cursors[i];

				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}
		}
	}

	@Override
	protected void onReset() {
		super.onReset();

		// Ensure the loader is stopped
		onStopLoading();

		if (mCursors != null) {
			for (int i = 0; i < mCursors.length; i++) {
				Cursor cursor = mCursors[i];

				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		mCursors = null;
	}

	@Override
	public Cursor[] loadInBackground() {
		// mUris and mProjections must be set and of equal length. The empty constructor leaves
		// them null, so loading fails with a NullPointerException.
		int size = mUris.length;
		Cursor[] cursors = new Cursor[size];
		for (int i = 0; i < size; i++) {
			Uri uri = mUris[i];
			Cursor cursor = getContext().getContentResolver().query(uri,
					mProjections[i], null, null, null);

			if (cursor != null) {
				// Ensure the cursor window is filled
				cursor.getCount();
				registerContentObserver(cursor, mObserver);
			}

			cursors[i] = cursor;

		}
		return cursors;
	}

	/**
	 * Registers an observer to get notifications from the content provider when
	 * the cursor needs to be refreshed.
	 */
	void registerContentObserver(Cursor cursor, ContentObserver observer) {
		cursor.registerContentObserver(mObserver);
	}

	/**
	 * Called when there is new data to deliver to the client. The super class
	 * will take care of delivering it; the implementation here just adds a
	 * little more logic.
	 */
	@Override
	public void deliverResult(Cursor[] cursors) {
		if (isReset()) {
			// An async query came in while the loader is reset. We
			// don't need the result.
			if (cursors != null) {
				for (int i = 0; i < cursors.length; i++) {
					Cursor cursor = cursors[i];

					if (cursor != null) {
						cursor.close();
					}
				}
			}
			return;
		}

		Cursor[] oldCursors = mCursors;
		mCursors = cursors;

		if (isStarted()) {
			super.deliverResult(cursors);
		}

		// Old cursors are closed only after the new ones are delivered, so clients never hold
		// closed cursors. The same array is never closed.
		if (oldCursors != null && oldCursors != cursors) {
			for (int i = 0; i < oldCursors.length; i++) {
				Cursor oldCursor = oldCursors[i];

				if (oldCursor != null && !oldCursor.isClosed()) {
					oldCursor.close();
				}
			}
		}
	}
}
