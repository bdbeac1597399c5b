package com.talvivo.android.aura;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): starts the stand-in server on the data folder given as -Dstandin.data
 * (target/standin by default), points the app at it, runs the app from EntryPoint under
 * Robolectric, with the device's part played by {@link Device}, and saves a picture of the screen
 * as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// Unlike StandInData's temporary folder, this folder stays between runs.
		File data = new File(System.getProperty("standin.data", "target/standin"));
		data.mkdirs();
		StandInServer server = StandInServer.start(data);
		System.setProperty("aura.server", server.url());
		Device device = new Device(RuntimeEnvironment.getApplication());
		// visible() attaches the window, so the decor view can be laid out and drawn below.
		EntryPoint entry = Robolectric.buildActivity(EntryPoint.class).setup().visible().get();
		// Runs the services the app started on the way up, then the idle delivers their results to
		// the screen.
		device.runServices();
		shadowOf(Looper.getMainLooper()).idle();
		View root = entry.getWindow().getDecorView();
		// Measured and laid out at exactly 480 by 800 px, to match the bitmap drawn into. The
		// drawing has real pixels only because the class runs in NATIVE graphics mode.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		server.stop();
	}
}
