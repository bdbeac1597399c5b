package com.talvivo.android.aura;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

/** The tests' taps on the screens, and what they read off them. */
public final class Screens {
	private Screens() {
	}

	/**
	 * Builds the activity through create, start and resume, then drains the main looper so work it
	 * posted has run before the test reads it.
	 */
	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return activity;
	}

	/** The activity the intent names, set up. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component, so the intent must name one. Unlike open,
		// this does not drain the main looper.
		return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
	}

	public static ListView listOf(Activity activity) {
		return (ListView) activity.findViewById(android.R.id.list);
	}

	/** The list's row at a position, laid out as the list shows it. */
	public static View row(ListView list, int position) {
		// Passes no convert view, so each call inflates a fresh row rather than returning a child
		// on screen. Two calls give two separate views.
		return list.getAdapter().getView(position, null, list);
	}

	public static String text(ListView list, int position, int id) {
		return text(row(list, position), id);
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The text of the screen's view, or "" while it has none. */
	public static String text(Activity activity, int id) {
		TextView view = (TextView) activity.findViewById(id);
		// The view is missing until its fragment or layout is in place, so waitFor can poll this
		// safely.
		return view == null ? "" : view.getText().toString();
	}

	/** The bitmap the ImageView shows, or null. */
	public static Bitmap image(View view, int id) {
		// The cast fails unless the ImageView holds a BitmapDrawable or nothing.
		BitmapDrawable drawable = (BitmapDrawable) ((ImageView) view.findViewById(id)).getDrawable();
		return drawable != null ? drawable.getBitmap() : null;
	}

	/** The position of the row whose name is the given text, or -1. */
	public static int position(ListView list, String text) {
		// Accepts a null list or adapter, so waitFor can poll this before the screen has built
		// either.
		ListAdapter adapter = list == null ? null : list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Rows without R.id.name are skipped. The first row whose name matches wins.
			TextView name = (TextView) adapter.getView(i, null, list).findViewById(R.id.name);
			if (name != null && text.equals(name.getText().toString())) {
				return i;
			}
		}
		return -1;
	}

	public static void click(ListView list, int position) {
		// Does not drain the looper; callers call idle afterwards where the click posts work.
		list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
	}

	public static void tab(Activity activity, int index) {
		((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(index).performClick();
		idle();
	}

	/** A context menu's item, on the row the info tells of. */
	public static MenuItem contextItem(int id, ContextMenu.ContextMenuInfo info) {
		return new RoboMenuItem(id) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		};
	}

	/** Tells the app a network has connected. */
	public static void connect(Context app) {
		// A connected Wi-Fi network, carried in the broadcast's extra. The idle lets the receivers
		// run before this returns.
		NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
				.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network));
		idle();
	}

	public static void idle() {
		// Runs only the tasks now due on the main looper. It does not wait for other threads,
		// which waitFor's sleep allows for.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the main looper run, and the loaders' and tasks' threads finish, until the condition holds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Ten seconds in all. The condition is checked after every idle, so one that already holds
		// returns without sleeping. A timeout fails the test through the assertion.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}
}
