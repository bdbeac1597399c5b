package com.talvivo.android.aura;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import standin.StandInServer;

/**
 * The stand-in server on a data folder of its own, for a test to write: started and set as the
 * app's aura.server before each test, stopped and cleared after it.
 */
public class StandInData extends ExternalResource {
	/**
	 * Created and deleted by this rule's own before and after, not run as a rule of its own.
	 */
	private final TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;

	@Override
	protected void before() throws Throwable {
		folder.create();
		server = StandInServer.start(folder.getRoot());
		// Set before the test body runs, so the app's first request goes to this server.
		System.setProperty("aura.server", server.url());
	}

	@Override
	protected void after() {
		// Cleared before the server stops, so nothing later is pointed at a stopped server.
		System.clearProperty("aura.server");
		server.stop();
		folder.delete();
	}

	/** The file at the path in the data folder. */
	public File file(String path) {
		return new File(folder.getRoot(), path);
	}

	public void write(String path, String text) throws IOException {
		File file = file(path);
		// Creates the parent folders, so nested paths such as api/<key>/<code>/char/... can be
		// written in one call.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** An API document with its result, current now and cached for the given time from now. */
	public static String document(String result, long cachedFor) {
		// One now for both times, so cachedUntil minus currentTime is exactly cachedFor. With 0,
		// the document is stale at once and a refresh fetches it again.
		long now = System.currentTimeMillis();
		return "<?xml version='1.0' encoding='UTF-8'?>\n<eveapi version=\"2\"><currentTime>" + gmt(now)
				+ "</currentTime><result>" + result + "</result><cachedUntil>" + gmt(now + cachedFor)
				+ "</cachedUntil></eveapi>\n";
	}

	public static String gmt(long time) {
		// GMT with whole seconds; the milliseconds are dropped.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(new Date(time));
	}
}
