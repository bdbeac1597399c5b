/*
 * Appends timestamped messages to aura/aura.log on external storage through java.util.logging,
 * with one lazily built logger behind the static log method. If setting up the file handler throws
 * IOException, the logger stays null and that message is dropped. The next call tries the setup
 * again.
 */
package com.talvivo.android.aura.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class DataRecorder {
	private static final int LOG_FILE_SIZE = 1024 * 1024 * 1;
	private static DataRecorder dataRecorder = new DataRecorder();
	
	private Logger logger;
	
	private DataRecorder() {
		
	}
	
	private Logger getLogger() {
		if (logger == null) {
			try {
		        File dir = new File(Environment.getExternalStorageDirectory(), "aura");
		        dir.mkdirs();
		        
		        File thing = new File(dir, "aura.log");
		        thing.createNewFile();
		        FileHandler handler;
				
				// Uses one file capped at 1 MB (1024*1024 bytes), opened in append mode so lines
				// from earlier runs are kept.
				handler = new FileHandler(thing.getAbsolutePath(), LOG_FILE_SIZE, 1, true);
				handler.setFormatter(new LogFormatter());
				logger = Logger.getLogger("aura");
				logger.addHandler(handler);
			}
			catch (IOException io) {

			}
		}
		return logger;
	}
	
	public static void log(String msg) {
		Logger logger = dataRecorder.getLogger();
		if (logger != null) {
			logger.info(msg);
		}
	}

	/**
	 * Writes each record as 'yyyy-MM-dd HH:mm:ss.SSS: message' plus a newline, reusing one builder
	 * that is cleared on each call.
	 */
	private static class LogFormatter extends Formatter {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		StringBuilder builder = new StringBuilder();
		
		public String format(LogRecord r) {
			builder.setLength(0);
			builder.append(dateFormat.format(new Date(r.getMillis())));
			builder.append(": ");
			builder.append(r.getMessage());
			builder.append("\n");
			return builder.toString();
		}	
	}
}
