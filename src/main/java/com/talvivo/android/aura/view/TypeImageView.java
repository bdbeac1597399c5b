package com.talvivo.android.aura.view;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

/**
 * Shows an Image of a Type.
 * This will show a Type image if it can find the image in our database.  If it can't
 * it will register with the ContentResolver to be notified of data changes for that image.
 * once it can find the image it will be notified of the change, re-find the image
 * and then set that image and unregister with the ContentResolver.
 *
 * If the typeId is ever changed it will reset the typeid and basically go through
 * the process again.
 *
 */
public class TypeImageView extends ImageView {

	private ImageLoader imageLoader;

	private ContentResolver resolver;
	/**
	 * One observer per view, reused across type ids; only one registration is ever live because
	 * setTypeId unregisters before registering again.
	 */
	private MyContentObserver contentObserver = new MyContentObserver();
	private int typeId = -1;
	private boolean registered = false;
	public TypeImageView(Context context) {
		super(context);
		imageLoader = ImageLoader.getInstance(context);
		resolver = context.getContentResolver();
	}
	public TypeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageLoader = ImageLoader.getInstance(context);
		resolver = context.getContentResolver();
	}
	@Override
	protected void finalize() throws Throwable {
		resolver.unregisterContentObserver(contentObserver);

		super.finalize();
	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(typeId != -1 && !registered) {
			setTypeId(typeId);
		}
	}
	@Override
	protected void onDetachedFromWindow() {
		if(registered) {
			resolver.unregisterContentObserver(contentObserver);
			registered = false;
		}
		super.onDetachedFromWindow();
	}
	/**
	 * Drops any pending registration first so a change notice for the old id cannot overwrite the
	 * new image; a null bitmap clears the view until the image arrives.
	 */
	public void setTypeId(int newTypeId) {
		if(registered) {
			resolver.unregisterContentObserver(contentObserver);
			registered = false;
		}
		typeId = newTypeId;
		Bitmap bitmap = imageLoader.getType(typeId);
		setImageBitmap(bitmap);
		if(bitmap == null) {
			//if we don't have the image stored we need to ask the content resolver to notify
			//us when the image has changed so we can get the image again.
			Uri uri = Uri.withAppendedPath(DataCore.Images.CONTENT_URI, Integer.toString(typeId));
			resolver.registerContentObserver(uri, false, contentObserver);
			registered = true;

		}

	}
	private class MyContentObserver extends ContentObserver {

		/**
		 * Creates a content observer that runs {@link #onChange} on the current thread's looper.
		 */
		public MyContentObserver() {
			// Looper.myLooper() is null off a looper thread, so the view must be built on the UI
			// thread for onChange to post there.
			super(new Handler(Looper.myLooper()));
		}
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// Reads typeId at notification time, so it always loads the current id; if the image
			// is still missing the view stays blank and no longer listens.
			Bitmap bitmap = imageLoader.getType(typeId);
			setImageBitmap(bitmap);
			resolver.unregisterContentObserver(contentObserver);
			registered = false;

		}
	}
}
