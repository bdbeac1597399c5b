/*
 * Opens and maintains the app's main SQLite database, builds it from SQL scripts kept in assets or
 * raw resources, and attaches separate database files kept on external storage. One process-wide
 * instance comes from getInstance; SQLiteOpenHelper calls onCreate, onUpgrade and onOpen, and each
 * of these starts UpdateService with an action naming the event. Scripts are read line by line: a
 * line ending in ';' closes a statement, and a CREATE TRIGGER block runs up to a line that is
 * exactly END;. Attach and detach work shares one lock, so those calls do not interleave on the
 * writable connection.
 */
package com.talvivo.android.aura.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.talvivo.android.aura.service.UpdateService;
import com.talvivo.android.aura.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Created lazily under the class lock in getInstance.
	 */
	private static DatabaseHelper instance;
	private Context context;

	public static DatabaseHelper getInstance(Context context) {
		synchronized (DatabaseHelper.class) {
			if (instance == null) {
				// Stores the application context instead of the caller's, so the long-lived
				// singleton holds no shorter-lived context.
				instance = new DatabaseHelper(context.getApplicationContext());
			}
			return instance;
		}
	}

	private static final String DATABASE_NAME = "aura.db";

	private static final int DATABASE_VERSION = 33;

	/**
	 * Serializes attach and detach work across threads.
	 */
	private Object lock = new Object();

	public static final String EVE_DATABASE_NAME = "eve.db";

	public static final int EVE_DATABASE_VERSION = 38;

	public static final String EVE_CENTRAL_DATABASE_NAME = "evecentral.db";

	// Cached query text, keyed by asset file name or resource id
	private HashMap<String, String> queries = new HashMap<String, String>();

	private DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Builds the schema, then notifies UpdateService; onUpgrade replays this same script.
		execSqlFromAssets("sql/main_create.sql", db, null);

		Intent serviceIntent = new Intent();
		serviceIntent.setClass(context, UpdateService.class);
		serviceIntent.setAction("aideron.aura.ACTION_ON_DATABASE_CREATE");

		context.startService(serviceIntent);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		// SQLiteOpenHelper calls this after any create or upgrade, so UpdateService is started on
		// every open.
		super.onOpen(db);
		Intent service = new Intent(context, UpdateService.class);
		service.setAction("aideron.aura.ACTION_ON_OPEN");
		context.startService(service);
	}

	public boolean attachEveDatabase() {
		Log.i("Aura", "Attaching eve database...");
		// Without external storage nothing is attached and false is returned; otherwise the result
		// comes from attachDatabase.
		if (!Utils.hasExternalStorage()) {
			return false;
		}
		synchronized (lock) {
			SQLiteDatabase db = getWritableDatabase();
			File file = Utils.getDatabasePath(EVE_DATABASE_NAME);
			return attachDatabase(db, file, "eve");
		}
	}

	public boolean attachEveCentralDatabase() {
		Log.i("Aura", "Attaching evecentral database...");
		if (!Utils.hasExternalStorage()) {
			return false;
		}
		synchronized (lock) {
			File file = Utils.getDatabasePath(EVE_CENTRAL_DATABASE_NAME);
			// A separate connection opens or creates the file so its schema script can run before
			// the file is attached.
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);

			db.beginTransaction();
			try {
				execSqlFromAssets("sql/evecentral_schema.sql", db, null);

				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}

			// Closed before the attach so the schema is committed and this second connection is
			// released.
			db.close();

			db = getWritableDatabase();
			return attachDatabase(db, file, "evecentral");
		}
	}

	public boolean attachDatabase(SQLiteDatabase db, File file,
			String attachName) {
		// When the file is absent, false is returned and the connection is left untouched.
		if (file.exists()) {
			try {
				// The absolute path goes inside single quotes in the statement text.
				db.execSQL("attach database '" + file.getAbsolutePath()
						+ "' as " + attachName);
				return true;
			} catch (SQLiteException e) {
				Log.e("Aura", "Error encountered while attaching database '"
						+ attachName + "': " + e.toString());
				Log.w("Aura", "Deleting '" + file.getAbsolutePath() + "'...");
				// A file that fails to attach is deleted; the eve attach then returns false until
				// the file reappears, while attachEveCentralDatabase recreates it on its next
				// call.
				file.delete();
			}
		}
		return false;
	}

	public void detachExternalDatabases() {
		synchronized (lock) {
			SQLiteDatabase db = getWritableDatabase();
			try {
				// detachDatabase swallows its own errors, so the second detach still runs when the
				// first name is not attached.
				detachDatabase(db, "eve");
				detachDatabase(db, "evecentral");
			} catch (SQLiteException e) {
				Log.e("Aura",
						"Error encountered while deataching external databses.");
			}
		}
	}

	public void detachDatabase(SQLiteDatabase db, String attachName) {
		try {
			// Detaching a name that is not attached throws; that error is ignored.
			db.execSQL("detach database " + attachName);
		} catch (SQLiteException e) {}
	}

	public Cursor queryFromAssets(String fileName, String[] args) {
		AssetManager assets = context.getAssets();

		try {
			InputStream is = assets.open(fileName);
			// Runs on the writable main connection, so any attached databases are visible to the
			// query.
			return queryFromStream(is, fileName, getWritableDatabase(), args);
		} catch (IOException e) {
			Log.e("Aura", "Error encountered while opening: " + fileName);
			return null;
		}
	}

	public Cursor rawQueryFromRawResource(int resid, SQLiteDatabase db,
			String[] args) {
		// The resource id as text serves as the cache key.
		InputStream is = context.getResources().openRawResource(resid);
		return queryFromStream(is, Integer.toString(resid), db, args);
	}

	private Cursor queryFromStream(InputStream is, String cacheName,
			SQLiteDatabase db, String[] args) {
		// On a cache hit the stream is closed unread, any trigger blocks in the source are not run
		// again, and the stored statement is rerun with the new args.
		if (queries.containsKey(cacheName)) {
			try {
				is.close();
			} catch (IOException e) {
				Log.w("Aura", "Error encountered while closing stream.");
			}
			String query = queries.get(cacheName);
			return db.rawQuery(query, args);
		} else {
			BufferedReader isr = new BufferedReader(new InputStreamReader(is));
			StringBuilder sql = new StringBuilder();
			try {
				boolean inTrigger = false;
				while (true) {
					String line = isr.readLine();
					if (line == null) {
						break;
					}
					sql.append(line + "\n");
					// Trigger bodies contain ';' inside, so their lines are collected until a line
					// that is exactly END; and then executed rather than returned.
					if (line.matches("^CREATE TRIGGER.*")) {
						inTrigger = true;
					}
					if (inTrigger) {
						if (line.matches("END;$")) {
							inTrigger = false;
							db.execSQL(sql.toString());
							sql.setLength(0);
						}
					} else if (line.matches(".*;$") == true) {
						String query = sql.toString();
						queries.put(cacheName, query);
						return db.rawQuery(query, args);
					}
				}
			} catch (IOException e) {
				Log.e("Aura", "Error encountered while reading: " + cacheName);
				return null;
			} finally {
				try {
					is.close();
				} catch (IOException e) {
					Log.w("Aura", "Error encountered while closing stream.");
				}
			}
		}
		// Reached when the stream ends without a line ending in ';'; callers then get null.
		return null;
	}

	public void execSQLFromRawResource(int resId, SQLiteDatabase db) {
		execSQLFromRawResource(resId, db, null);
	}

	public void execSQLFromRawResource(int resId, SQLiteDatabase db,
			Object[] objects) {
		InputStream is = context.getResources().openRawResource(resId);
		execSQLFromInputStream(is, db, objects);
	}

	public void execSqlFromAssets(String fileName, SQLiteDatabase db,
			Object[] objects) {
		AssetManager assets = context.getAssets();

		try {
			// A missing asset is only logged; the caller sees no error and nothing runs.
			InputStream is = assets.open(fileName);
			execSQLFromInputStream(is, db, objects);
		} catch (IOException e) {
			Log.e("Aura", "Error encountered while opening: " + fileName);
		}
	}

	public void execSQLFromInputStream(InputStream is, SQLiteDatabase db,
			Object[] objects) {
		BufferedReader isr = new BufferedReader(new InputStreamReader(is), 1024);
		StringBuilder sql = new StringBuilder();
		try {
			boolean inTrigger = false;
			while (true) {
				String line = isr.readLine();
				if (line == null) {
					break;
				}
				sql.append(line + "\n");
				if (line.matches("^CREATE TRIGGER.*")) {
					inTrigger = true;
				}
				if (inTrigger) {
					if (line.matches("END;$")) {
						inTrigger = false;
						db.execSQL(sql.toString());
						sql.setLength(0);
					}
				} else if (line.matches(".*;$") == true) {
					// With objects set, every non-trigger statement in the stream receives the
					// same bind args; trigger blocks never do.
					String stat =  sql.toString();
					if (objects == null) {
						db.execSQL(stat);
					} else {
						db.execSQL(stat, objects);
					}
					// Cleared so the next statement starts from an empty buffer.
					sql.setLength(0);
				}
			}
		} catch (IOException e) {
			// A read error stops execution partway; statements already run stay applied unless the
			// caller's transaction rolls back.
			Log.e("Aura", "Error encountered while execing SQL: " + e.toString());
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				Log.w("Aura", "Error encountered while closing stream.");
			}
		}
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.i("Aura", "Upgrading database from " + oldVersion + " to " + newVersion);

		// Generic set up service to call on every update
		Intent serviceIntent = new Intent();
		serviceIntent.setClass(context, UpdateService.class);
		serviceIntent.setAction("aideron.aura.ACTION_ON_DATABASE_UPGRADE");

		// Both versions travel as extras on the intent started after the upgrade.
		serviceIntent.putExtra("oldVersion", oldVersion);
		serviceIntent.putExtra("newVersion", newVersion);

		// All upgrade scripts share one transaction; an exception from any script skips
		// setTransactionSuccessful, so endTransaction rolls every step back.
		db.beginTransaction();
		try {
			// Cases fall through, so a start version runs its own step and every later one:
			// oldVersion 24 runs upgrade_24_pre, upgrade_25_pre, upgrade_31_pre, then
			// upgrade_32_pre, main_create and upgrade_32_post. A version with no case, such as 26
			// through 30, skips the switch.
			switch (oldVersion) {
				case 21:
					execSqlFromAssets("sql/upgrade_21_pre.sql", db, null);
					execSqlFromAssets("sql/main_create.sql", db, null);
					execSqlFromAssets("sql/upgrade_21_post.sql", db, null);
				case 22:
				case 23:
					execSqlFromAssets("sql/upgrade_23_pre.sql", db, null);
				case 24:
					execSqlFromAssets("sql/upgrade_24_pre.sql", db, null);
				case 25:
					execSqlFromAssets("sql/upgrade_25_pre.sql", db, null);
				case 31:
					execSqlFromAssets("sql/upgrade_31_pre.sql", db, null);
				case 32:
					execSqlFromAssets("sql/upgrade_32_pre.sql", db, null);
					execSqlFromAssets("sql/main_create.sql", db, null);
					execSqlFromAssets("sql/upgrade_32_post.sql", db, null);
					break;
			}

			// Runs after every path, including versions the switch does not match.
			execSqlFromAssets("sql/main_create.sql", db, null);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		// Started only after the transaction has ended.
		context.startService(serviceIntent);
	}

	public void createEveDbSearchIndex() {
		// Opens the file by a fixed path under external storage read-write without a create flag,
		// so opening throws if the file does not exist.
		File dir = new File(Environment.getExternalStorageDirectory(), "aura");
		File dbFile = new File(dir, "eve.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile
				.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);

		db.beginTransaction();
		try {
			// If a search table already exists this throws; the catch logs it and, with no
			// setTransactionSuccessful, the copy below is rolled back too.
			db
					.execSQL("CREATE VIRTUAL TABLE search USING fts3(typeID, typeName)");
			db
					.execSQL("INSERT INTO search (typeID, typeName) SELECT typeID,typeName FROM types");
			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			Log.e("Aura", "Could not create the search index on the eve database");
		} finally {
			db.endTransaction();
			db.close();
		}
	}
}
