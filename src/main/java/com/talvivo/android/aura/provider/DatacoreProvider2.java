/*
 * Serves the app's SQLite data through a content provider. Each public handler is tied by its
 * @Call annotation to one operation type and URI pattern, builds SQL with QueryBuilder or loads it
 * from an asset file or raw resource, and runs it on DatabaseHelper's database. Reads go through
 * queryDatabase, which sets the cursor's notification URI. The write helpers notify only when no
 * transaction is open, so handlers that open one commit first and notify once. Some deletes refuse
 * to run outside a transaction. Skill plan handlers keep each character's positions ordered as
 * entries move, arrive with prerequisites or leave with their dependants.
 */
package com.talvivo.android.aura.provider;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.talvivo.android.aura.R;

import java.util.ArrayList;

/**
 * In the uri patterns below, a handler reads the segment in a # position with getPathSegments,
 * counting the first word of the pattern as index 0. For example, assets/# reads the owner from
 * index 1, and items/attributes/# reads the type from index 2.
 */
@AnnotatedProvider.Authority("com.talvivo.provider.aura")
public class DatacoreProvider2 extends AnnotatedProvider {
    /**
     * Table names used where SQL is built by concatenation or passed to SQLiteDatabase calls. Many
     * queries spell the same names inline, such as "apiKeys AS a" or "skills AS s1", so renaming a
     * table means changing both the constant and every inline use.
     */
    private static final String API_KEYS_TABLE_NAME = "apiKeys";
    private static final String ASSETS_TABLE_NAME = "assets";
    private static final String CERTIFICATES_TABLE_NAME = "certificates";
    private static final String CHARACTERS_TABLE_NAME = "characters";
    private static final String CHARACTER_MAILING_LISTS_TABLE_NAME = "characterMailingLists";
    private static final String CHARACTER_MAIL_MESSAGES_TABLE_NAME = "characterMailMessages";
    private static final String CORPORATIONS_TABLE_NAME = "corporations";
    private static final String EVE_CENTRAL_MARKET_ORDERS_TABLE_NAME = "ec_market_orders";
    private static final String FITTINGS_TABLE_NAME = "fittings";
    private static final String INDUSTRY_JOBS_TABLE_NAME = "industryJobs";
    private static final String MAILING_LISTS_TABLE_NAME = "mailingLists";
    private static final String MAIL_BODIES_TABLE_NAME = "mailBodies";
    private static final String MAIL_MESSAGES_TABLE_NAME = "mailMessages";
    private static final String MARKET_ORDERS_TABLE_NAME = "marketOrders";
    private static final String MEMBERS_TABLE_NAME = "memberTracking";
    private static final String REF_TYPES_TABLE_NAME = "refTypes";
    private static final String SHIPS_TABLE_NAME = "ships";
    private static final String SKILLS_LOG_TABLE_NAME = "skills_log";
    private static final String SKILLS_TABLE_NAME = "skills";
    private static final String SKILL_PLANS_TABLE_NAME = "skill_plans";
    private static final String SKILL_QUEUE_TABLE_NAME = "skill_queue";
    private static final String WALLET_JOURNAL_TABLE_NAME = "walletJournal";
    private static final String WALLET_TRANSACTIONS_TABLE_NAME = "walletTransactions";

    /**
     * Assigned in onCreate from the shared DatabaseHelper instance. Every handler takes its
     * readable or writable database from it, so no handler can work before onCreate has run.
     */
    private DatabaseHelper databaseHelper = null;

    /**
     * Runs the superclass setup first, then fetches the helper and opens the writable database on
     * a background thread, so the cost of the first open is paid off the calling thread. Returning
     * true reports that the provider loaded; it does not wait for the background open to finish.
     */
    @Override
    public boolean onCreate() {
        super.onCreate();
        Context context = getContext();
        databaseHelper = DatabaseHelper.getInstance(context);

        // open the database in the background so it is ready for the first query
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // The returned handle is discarded; the call is made only so the database is
                // already open when the first query arrives.
                databaseHelper.getWritableDatabase();

                return null;
            }

        }.execute();

        return true;
    }

    /**
     * Lets the superclass resolve the request. When that yields no cursor and the caller named its
     * columns, an empty MatrixCursor with those columns is returned instead, registered on
     * DataCore.CONTENT_URI so that later changes notified there reach it. With a null projection
     * there are no column names to build it from, so the null is returned after a debug log.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        Cursor cursor = super.query(uri, projection, selection, selectionArgs, orderBy);
        // never hand back a null cursor when a projection is known
        if (cursor == null) {
            if (projection != null) {
                cursor = new MatrixCursor(projection);
                cursor.setNotificationUri(getContext().getContentResolver(), DataCore.CONTENT_URI);
            } else {
                Log.d("Aura", "Projection was null!!!");
            }
        }
        return cursor;
    }

    /**
     * Runs the whole batch inside one transaction. If any operation throws, endTransaction runs
     * without setTransactionSuccessful and every write in the batch is rolled back. While the
     * transaction is open, the insert, insertOrIgnore and updateOrInsert helpers see
     * inTransaction() as true and skip their per-row notifications, and deleteEnsureTransaction
     * accepts the deletes it would otherwise refuse.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] result = super.applyBatch(operations);
            // Marked successful only after every operation has returned, so a partial batch is
            // never committed.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Notify that the database has changes */
    private void notifyChange(Uri uri) {
        // Passing a null observer means no observer is excluded, so every registered observer of
        // the URI is told, including one held by the caller that made the change.
        getContext().getContentResolver().notifyChange(uri, null);
    }

    /**
     * Special delete that makes sure we are in a transaction
     */
    private int deleteEnsureTransaction(String table, String where, String... args) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Used by deletes that must be one step of a larger transaction, such as an applyBatch
        // sync or a handler that opened its own. Called outside one, it throws RuntimeException
        // before deleting anything. It never notifies; whoever owns the transaction does that once
        // the transaction ends.
        if (!db.inTransaction()) {
            throw new RuntimeException("Delete called while not in a transaction.");
        }
        return db.delete(table, where, args);
    }

    /** Deletes from the database */
    private int delete(String table, String where, String... args) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Deletes with no transaction check and no notification, returning the row count from
        // SQLiteDatabase.delete; deleteSkillQueue posts its own notification from that count.
        return db.delete(table, where, args);
    }

    /** Inserts into the database, replacing on conflict */
    private Uri insert(String table, Uri uri, ContentValues values) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // replace() removes a row that conflicts on a unique key and inserts the new one, so a
        // repeated key overwrites the old row instead of failing. On error replace returns -1, and
        // the URI returned below then ends in /-1.
        long id = db.replace(table, "", values);
        if (!db.inTransaction()) {
            notifyChange(uri);
        }
        return ContentUris.withAppendedId(uri, id);
    }

    /** Inserts into the database, ignoring on conflict */
    private Uri insertOrIgnore(String table, Uri uri, ContentValues values) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // With CONFLICT_IGNORE an insert that hits an existing key leaves that row as it is and
        // returns -1. The returned URI then ends in /-1, which callers cannot tell apart from an
        // error.
        long id = db.insertWithOnConflict(table, "", values, SQLiteDatabase.CONFLICT_IGNORE);
        if (!db.inTransaction()) {
            notifyChange(uri);
        }
        return ContentUris.withAppendedId(uri, id);
    }

    /** Updates the database */
    private int update(String table, Uri uri,ContentValues values, String where, String... args) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Unlike the other write helpers this neither uses uri nor notifies. Callers such as
        // updateMailRead and updateMailNotified post their own notification when the count is
        // above zero.
        return db.update(table, values, where, args);
    }

    /** Updates the database, inserting when nothing was updated */
    private int updateOrInsert(String table, Uri uri, ContentValues values, String where, String... args) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Upsert in two steps: update the rows the where clause matches, and only if none matched,
        // insert the full values as a new row. For example, updateSkills for a skill the character
        // already has returns the update count (1); for a new skill it inserts and returns 1; a
        // failed insert is logged and 0 is returned. The where arguments must pick out the row the
        // values describe, or each call finds no match and inserts again.
        int rowcount = db.update(table, values, where, args);
        // Zero updated rows is the only signal that the row is missing; the insert then takes the
        // same values, key columns included.
        if (rowcount == 0) {
            long id = db.insert(table, "", values);
            if (id == -1) {
                Log.i("Aura", "There was an error inserting values in table: " + table);
            } else {
                rowcount = 1;
            }
        }
        // Inside a transaction the notification is left to the code that opened it, so a batch of
        // several hundred upserts does not fire several hundred notifications.
        if (!db.inTransaction()) {
            notifyChange(uri);
        }
        return rowcount;
    }

    /** Queries the database */
    private Cursor queryDatabase(Uri uri, QueryBuilder query) {
        // Renders the builder into SQL text and its binding array, and registers the request URI
        // as the cursor's notification URI, so a notifyChange on that URI tells the cursor's
        // observers to requery.
        return queryDatabase(null, uri, query.getSelect(), query.getBindings());
    }

    /** Queries the database */
    private Cursor queryDatabase(SQLiteDatabase.CursorFactory factory, Uri notificationUri, String query, String[] bindings) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor result = null;
        try {
            // Runs the SQL on the readable database with the default cursor factory when factory
            // is null. Internal lookups pass a null notification URI, so their cursors watch
            // nothing.
            result = db.rawQueryWithFactory(factory, query, bindings, null);
            if (notificationUri != null) {
                result.setNotificationUri(getContext().getContentResolver(), notificationUri);
            }
        } catch (SQLiteException e) {
            Log.e("Aura", "Encountered and error when querying db: " + e.toString());
        }
        return result;
    }

    /** Deletes from the database */
    private int deleteFromDatabase(String table, String where, String[] bindings, Uri notificationUri) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        int result = 0;
        result = db.delete(table, where, bindings);
        // Notifies only when at least one row was removed and a URI was given. deleteSkillQueueFor
        // passes null, so clearing one character's queue posts no notification.
        if (result > 0 && notificationUri != null) {
            notifyChange(notificationUri);
        }
        return result;
    }

    /** Adds a parameter value to the query from Uri if the parameter is not null or empty */
    private void addWhere(QueryBuilder query, String column, Uri uri, String param) {
        String value = uri.getQueryParameter(param);
        // TextUtils.isEmpty treats both a missing parameter and one set to an empty string as
        // absent, so ?typeID= adds no condition. The column string carries its own operator, for
        // example "a.typeID=", and the parameter value becomes the compared value.
        if (!TextUtils.isEmpty(value)) {
            query.where(column, value);
        }
    }

    //**************
    //** Query Uris
    //**************

    /** Api Keys */
    @Call(type = Type.QUERY, uri = "api_keys")
    public Cursor queryApiKeys(Uri uri, String[] projection) {
        // Any non-empty display value switches to the labelled list, where each key is followed by
        // its error, character and corporation rows. Without it, getQueryBuildForApiKeys returns
        // one row per key.
        QueryBuilder query;

        String display = uri.getQueryParameter("display");
        if (!TextUtils.isEmpty(display)) {
            query = getQueryBuildForApiKeysWithLables(projection);
        } else {
            query = getQueryBuildForApiKeys(projection);
        }
        return queryDatabase(uri, query);
    }

    /**
     * Builds a four-part UNION that lays keys out as a grouped list: rowType 0 is the key, 1 its
     * error, 2 each character and 3 each corporation on the key. Every part declares the same
     * column names in the same order so the union lines up. rowOrder carries the key's _id in
     * every part, so all rows of one key sort together, then by rowType, then by name.
     */
    private QueryBuilder getQueryBuildForApiKeysWithLables(String[] projection) {
        //top row
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id");
        query.addProjection("keyID");
        query.addProjection("type");
        query.addProjection("rowType", "0");
        query.addProjection("errorCode", "NULL");
        query.addProjection("error", "NULL");
        query.addProjection("deleted", "NULL");
        query.addProjection("name", "NULL");
        query.addProjection("character_id", "NULL");
        query.addProjection("sync", "NULL");
        // Only the key row carries paidUntil; the error, character and corporation parts give NULL
        // in that column.
        query.addProjection("paidUntil", "paidUntil");
        query.select(projection);
        // Each part appends the same two trailing selects, rowOrder and one more value, so all
        // four parts keep equal column counts. In a SQL UNION the first part's names label the
        // result, so the corporation part's corporationName is read back under DoB.
        query.select("_id", "rowOrder");
        query.select("0", "DoB");
        query.from(API_KEYS_TABLE_NAME);
        // Keys soft-deleted by deleteApiKey have deleted set, so they drop out of the list until
        // deleteApiKeysPurge removes them.
        query.where("deleted IS NULL");

        //error row
        QueryBuilder u2 = new QueryBuilder();
        // The error row negates the key's _id, for example key row 7 gives -7, so both rows can be
        // in one cursor without sharing an _id.
        u2.addProjection("_id", "_id * -1");
        u2.addProjection("keyID");
        u2.addProjection("type");
        u2.addProjection("rowType", "1");
        u2.addProjection("errorCode");
        u2.addProjection("error");
        u2.addProjection("deleted");
        u2.addProjection("name", "NULL");
        u2.addProjection("character_id", "NULL");
        u2.addProjection("sync", "NULL");
        u2.addProjection("paidUntil", "NULL");
        u2.select(projection);
        u2.select("_id", "rowOrder");
        u2.select("0", "DoB");
        u2.from(API_KEYS_TABLE_NAME);
        // An error row appears only for a key whose errorCode is set; keys without errors show
        // just the key row and their characters and corporations.
        u2.where("errorCode IS NOT NULL");
        u2.where("deleted IS NULL");
        query.union(u2);

        //character row
        QueryBuilder u3 = new QueryBuilder();
        // Character and corporation rows take their own ids as _id and join back to apiKeys for
        // the key's type and sort order. An inner join, so characters on no stored key are left
        // out.
        u3.addProjection("_id", "c.character_id");
        u3.addProjection("keyID", "c.keyID");
        u3.addProjection("type", "a.type");
        u3.addProjection("rowType", "2");
        u3.addProjection("errorCode", "NULL");
        u3.addProjection("error", "NULL");
        u3.addProjection("name");
        u3.addProjection("character_id");
        u3.addProjection("sync");
        u3.addProjection("paidUntil", "NULL");
        u3.select(projection);
        u3.select("a._id", "rowOrder");
        u3.select("DoB");
        u3.from("characters AS c");
        u3.join("apiKeys AS a", "a.keyID = c.keyID");
        u3.where("deleted IS NULL");
        query.union(u3);

        //corp row
        QueryBuilder u4 = new QueryBuilder();
        u4.addProjection("_id", "c.corporationID");
        u4.addProjection("keyID", "c.keyID");
        u4.addProjection("type", "a.type");
        u4.addProjection("rowType", "3");
        u4.addProjection("errorCode", "NULL");
        u4.addProjection("error", "NULL");
        u4.addProjection("name", "corporationName");
        u4.addProjection("character_id", "corporationID");
        u4.addProjection("sync", "sync");
        u4.addProjection("paidUntil", "NULL");
        u4.select(projection);
        u4.select("a._id", "rowOrder");
        u4.select("corporationName");
        u4.from("corporations AS c");
        u4.join("apiKeys AS a", "a.keyID = c.keyID");
        u4.where("deleted IS NULL");
        query.union(u4);

        //order the overall query
        query.orderBy("rowOrder");
        query.orderBy("rowType");
        query.orderBy("name");

        return query;
    }

    /** Assets */
    @Call(type = Type.QUERY, uri = "assets/#")
    public Cursor queryAssetsFor(Uri uri, String[] projection) {
        // Lists one owner's assets with type and location names. The owner comes from the #
        // segment at index 1.
        QueryBuilder query = new QueryBuilder();

        query.addProjection("_id", "a.typeID");
        query.addProjection("typeID", "a.typeID");
        query.addProjection("itemID");
        query.addProjection("typeName");
        query.addProjection("locationID", "a.locationID");
        query.addProjection("locationName");
        query.addProjection("quantity");

        query.select(projection);
        query.from("assets AS a");
        query.join("invTypes AS i", "i.typeID = a.typeID");
        query.leftJoin("invGroups AS g", "g.groupID = i.groupID");
        // invTypes is an inner join, so assets whose typeID has no invTypes row are dropped.
        // invGroups and denormalize are left joins, so an asset without a group or location row
        // still appears, with NULL names.
        query.leftJoin("denormalize AS d", "d.locationID = a.locationID");

        // _id is the typeID, so two stacks of one type share an _id in this cursor.
        query.where("a.ownerID =", uri.getPathSegments().get(1));

        addWhere(query, "a.typeID=", uri, "typeID");

        //Filters
        String isShip = uri.getQueryParameter("isShip");
        // Only the exact value "1" narrows the list to assets whose group has categoryID 6 and
        // whose singleton column is 1; any other value, or none, leaves the list unfiltered.
        if ("1".equals(isShip)) {
            query.where("g.categoryID = 6");
            query.where("a.singleton = 1");
        }

        query.orderBy("typeName");

        return queryDatabase(uri, query);
    }

    @Call(type = Type.QUERY, uri = "assets/#/grouped")
    public Cursor queryAssetsForGrouped(Uri uri, String[] projection) {
        // Aggregate view of one owner's assets. It self-joins assets through parentID (alias p)
        // and that container's type (ip) to name the container, and uses denormalize for location
        // names.
        QueryBuilder query = new QueryBuilder();

        query.addProjection("_id", "a.typeID");
        query.addProjection("typeID", "a.typeID");
        query.addProjection("typeName", "i.typeName");
        query.addProjection("quantity", "sum(a.quantity)");
        query.addProjection("locationID", "a.locationID");
        query.addProjection("locationTypeID", "d.typeID");
        query.addProjection("locationName", "d.locationName");
        query.addProjection("parentID", "a.parentID");
        query.addProjection("parentTypeName", "ip.typeName");
        query.addProjection("parentTypeID", "p.typeID");
        query.addProjection("flag", "a.flag");
        // quantity sums every row in a group. ship_quantity sums only rows whose flag is 5, 11 to
        // 35, 87 or 91 to 99; the CASE gives NULL for other flags, so a group with no such rows
        // gets NULL rather than 0.
        query.addProjection("ship_quantity", "sum(case when a.flag = 5 OR (a.flag >= 11 AND a.flag <= 35) OR a.flag = 87 OR (a.flag >=91 AND a.flag <= 99) then a.quantity end)");
        query.addProjection("isShip", "(CASE WHEN g.categoryID = 6 THEN 1 ELSE 0 END)");

        query.select(projection);
        query.from("assets AS a");
        query.join("invTypes AS i", "i.typeID = a.typeID");
        query.leftJoin("denormalize AS d", "d.locationID = a.locationID");
        // Left joins, so assets with no parent or an unknown parent type keep their row, with NULL
        // parentTypeName and parentTypeID.
        query.leftJoin("assets AS p", "p.itemID = a.parentID");
        query.leftJoin("invTypes AS ip", "ip.typeID = p.typeID");
        query.where("a.ownerID =", uri.getPathSegments().get(1));

        // grouping picks the GROUP BY. byType gives one row per type. forType gives one row per
        // location for the typeID parameter. byLocation gives one row per location. forLocation
        // gives one row per type at the locationID parameter. byParent gives one row per container
        // for the typeID parameter. With any other value, or none, there is no GROUP BY, and the
        // SUM columns fold all the owner's assets into one row.
        String grouping = uri.getQueryParameter("grouping");
        if ("byType".equals(grouping)) {
            query.groupBy("a.typeID");
            query.orderBy("typeName");
        } else if ("forType".equals(grouping)) {
            query.where("a.typeID =", uri.getQueryParameter("typeID"));
            query.groupBy("a.locationID");
            query.orderBy("locationName");
        } else if ("byLocation".equals(grouping)) {
            query.groupBy("a.locationID");
            query.orderBy("locationName");
        } else if ("forLocation".equals(grouping)) {
            query.where("a.locationID =", uri.getQueryParameter("locationID"));
            query.groupBy("a.typeID");
            query.orderBy("typeName");
        } else if ("byParent".equals(grouping)) {
            // invGroups is joined here on the container's type (ip), not the asset's own type.
            query.leftJoin("invGroups AS g", "g.groupID = ip.groupID");
            query.where("a.typeID =", uri.getQueryParameter("typeID"));
            query.groupBy("a.parentID");
            query.orderBy("locationName");
            query.orderBy("parentTypeName");
        }
        return queryDatabase(uri, query);
    }

    /**
     * One row per key. group_concat folds its characters' names into one comma-separated column,
     * and the left join keeps keys with no characters, whose characters column is then NULL.
     * Soft-deleted keys are not filtered, so the deleted column tells the caller which keys are
     * marked.
     */
    private QueryBuilder getQueryBuildForApiKeys(String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "a._id");
        query.addProjection("keyID", "a.keyID");
        query.addProjection("vCode");
        query.addProjection("type");
        query.addProjection("updated");
        query.addProjection("accessMask");
        query.addProjection("characters", "group_concat(c.name, ',')");
        query.addProjection("deleted");
        query.select(projection);
        query.from("apiKeys AS a");
        query.leftJoin("characters AS c", "c.keyID = a.keyID");
        query.groupBy("a.keyID");
        query.orderBy("a._id");
        return query;
    }

    /** Certificate Categories */
    @Call(type = Type.QUERY, uri = "certificates/categories")
    public Cursor queryCertificatesCategories(Uri uri, String[] projection) {
        // For each certificate category, the inner query finds the highest grade the character
        // holds, 0 when it holds none. The outer query adds category names, leaves out category
        // 17, and keeps categories whose level, compared as text, is above show_certificates.
        String characterID = uri.getQueryParameter("character_id");
        String filter = uri.getQueryParameter("show_certificates");
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "cat.categoryID");
        query.addProjection("categoryName", "cat.categoryName");
        query.select(projection);

        // The character filter sits in the join condition rather than in WHERE, so certificates
        // the character lacks still give a row with NULL c.certificateID, which the CASE turns
        // into level 0 instead of dropping the category.
        QueryBuilder subQuery = new QueryBuilder()
                .select("cc.categoryID", "categoryID")
                .select("max((CASE WHEN c.certificateID IS NULL THEN 0 ELSE grade END))", "level")
                .from("crtCertificates AS cc")
                .leftJoin("certificates AS c", "cc.certificateID = c.certificateID AND c.character_id = ?", characterID)
                .groupBy("categoryID");

        query.from(subQuery, "o");
        query.leftJoin("crtCategories as cat", "cat.categoryID = o.categoryID");
        query.where("cat.categoryID != 17");
        // The level is cast to text before comparing, so the comparison is on strings; for example
        // a level of 3 passes against a show_certificates of "0", and a level of 0 does not.
        query.where("CAST(o.level AS TEXT) >", filter);
        query.orderBy("categoryName");
        return queryDatabase(uri, query);
    }

    /** Certificate classes for a category */
    @Call(type = Type.QUERY, uri = "certificates/category")
    public Cursor queryCertificatesCategory(Uri uri, String[] projection) {
        // Lists the certificate classes of one category with the best grade the character holds in
        // each.
        String categoryID = uri.getQueryParameter("categoryID");
        String characterID = uri.getQueryParameter("character_id");
        String filter = uri.getQueryParameter("show_certificates");
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "o.classID");
        query.addProjection("className");
        // The inner query gives one row per class and grade, with level equal to the grade when
        // held and 0 when not. The outer MAX then reports the highest held grade as level and the
        // highest existing grade as grade, for each class name.
        query.addProjection("level", "o.level", "MAX", "level");
        query.addProjection("grade", "o.grade", "MAX", "grade");
        query.select(projection);

        // Both on conditions belong to the left join, so the character_id test limits which
        // certificates count as held without removing unheld certificates from the result.
        QueryBuilder subQuery = new QueryBuilder();
        subQuery.select("cc.classID", "classID")
                .select("(CASE WHEN c.certificateID IS NULL THEN 0 ELSE grade END)", "level")
                .select("grade")
                .from("crtCertificates AS cc")
                .join(subQuery.newLeftJoin("certificates AS c")
                        .on("cc.certificateID = c.certificateID")
                        .on("c.character_id=", characterID))
                .where("cc.categoryID =", categoryID)
                .groupBy("classID,grade");

        query.from(subQuery, "o");
        query.leftJoin("crtClasses AS cl", "cl.classID = o.classID");
        // As in queryCertificatesCategories, level is compared as text against show_certificates.
        query.where("CAST(o.level AS TEXT) >", filter);
        query.groupBy("className");
        return queryDatabase(uri, query);
    }

    /** Certificate class details */
    @Call(type = Type.QUERY, uri = "certificates/class")
    public Cursor queryCertificatesClass(Uri uri, String[] projection) {
        // Returns the detail list for one certificate class, either from an asset SQL file or from
        // a four-part union built below.
        String characterID = uri.getQueryParameter("character_id");
        String classID = uri.getQueryParameter("classID");
        Cursor result;
        // The test is only for presence, so ?known with an empty value still selects the file
        // query, bound to the character id and then the class id.
        if (uri.getQueryParameter("known") != null) {
            String sql = "sql/certificates_known.sql";
            String[] bindings = new String[] {characterID, classID};
            try {
                result = databaseHelper.queryFromAssets(sql, bindings);
                result.setNotificationUri(getContext().getContentResolver(), DataCore.CONTENT_URI);
            } catch (SQLiteException e) {
                Log.w("Aura", "Error encountered while executing query from assets: " + e.toString());
                result = null;
            }
        } else {
            //class row
            QueryBuilder query = new QueryBuilder();
            // Union layout. rowType 0 is the class header with _id -1000. rowType 1 is one row per
            // grade of the class. rowType 2 is each prerequisite of those grades. rowType 3 is
            // each certificate the character does not hold. All four parts declare the same nine
            // column names in the same order.
            query.addProjection("_id", "-1000");
            query.addProjection("rowType", "0");
            query.addProjection("typeID", "NULL");
            query.addProjection("name", "description");
            query.addProjection("level", "NULL");
            query.addProjection("grade", "NULL");
            query.addProjection("isSkill", "NULL");
            query.addProjection("hasPrereq", "NULL");
            query.addProjection("skillLevel", "NULL");
            query.select(projection);
            query.from("crtClasses");
            query.where("classID=", classID);

            //certificate rows
            QueryBuilder certificates = new QueryBuilder();
            // The negated grade keeps these ids negative, for example grade 3 gives -3, so they do
            // not clash with the positive relationship and certificate ids in the same cursor.
            certificates.addProjection("_id", "(-1 * grade)");
            certificates.addProjection("rowType", "1");
            certificates.addProjection("typeID", "NULL");
            certificates.addProjection("name", "description");
            certificates.addProjection("level", "grade");
            certificates.addProjection("grade", "grade");
            certificates.addProjection("isSkill", "NULL");
            certificates.addProjection("hasPrereq", "NULL");
            certificates.addProjection("skillLevel", "NULL");
            certificates.select(projection);
            certificates.from("crtCertificates");
            certificates.where("classID=", classID);
            query.union(certificates);

            //relationship rows
            QueryBuilder relationships = new QueryBuilder();
            // A relationship with parentID set requires another certificate, so its name and level
            // come from that certificate's class and grade. Otherwise it requires a skill, so they
            // come from skills_master and parentLevel.
            relationships.addProjection("_id", "cr1.relationshipID");
            relationships.addProjection("rowType", "2");
            relationships.addProjection("typeID", "(CASE WHEN cr1.parentID IS NOT NULL THEN class2.classID ELSE sm.typeID END)");
            relationships.addProjection("name", "(CASE WHEN cr1.parentID IS NOT NULL THEN class2.className ELSE sm.skillName END)");
            relationships.addProjection("level", "(CASE WHEN cr1.parentID IS NOT NULL THEN cert2.grade ELSE cr1.parentLevel END)");
            relationships.addProjection("grade", "cert1.grade");
            relationships.addProjection("isSkill", "(CASE WHEN cr1.parentID IS NOT NULL THEN 0 ELSE 1 END)");
            // hasPrereq is 1 when the required certificate is held or the character's trained
            // level reaches the required one; for example trained 3 against required 4 gives 0.
            // skillLevel is the trained level, -1 for an untrained skill, and NULL for certificate
            // prerequisites.
            relationships.addProjection("hasPrereq", relationships.newExpression()
                    .beginCase()
                    .caseWhen("cr1.parentID IS NOT NULL", "CASE WHEN c.certificateID = cr1.parentID THEN 1 ELSE 0 END")
                    .caseElse("CASE WHEN sk.level >= cr1.parentLevel THEN 1 ELSE 0 END")
                    .endCase());
            relationships.addProjection("skillLevel", relationships.newExpression()
                    .beginCase()
                    .caseWhen("cr1.parentID IS NOT NULL", "NULL")
                    .caseElse("CASE WHEN sk.level IS NOT NULL THEN sk.level  ELSE -1 END")
                    .endCase());
            relationships.select(projection);
            relationships.from("crtRelationships AS cr1");
            relationships.leftJoin("skills_master AS sm", "cr1.parentTypeID = sm.typeID");
            relationships.leftJoin("crtCertificates AS cert1", "cert1.certificateID = cr1.childID");
            relationships.leftJoin("crtClasses AS class1", "class1.classID = cert1.classID");
            relationships.leftJoin("crtCertificates AS cert2", "cert2.certificateID = cr1.parentID");
            relationships.leftJoin("crtClasses AS class2", "class2.classID = cert2.classID");
            // Both character filters are join conditions, so an untrained skill or unheld
            // certificate leaves NULL columns instead of removing the prerequisite row.
            relationships.leftJoin("skills AS sk", "sm.typeID = sk.typeID AND sk.character_id = ?", characterID);
            relationships.leftJoin("certificates as c", "cr1.parentID = c.certificateID AND c.character_id = ?", characterID);
            relationships.where("cert1.classID = ", classID);
            query.union(relationships);

            //certificates not yet earned
            QueryBuilder missing = new QueryBuilder();
            // The left join with the character filter, followed by the c.certificateID IS NULL
            // test, keeps exactly the certificates of the class that the character has no row for.
            missing.addProjection("_id", "crt.certificateID");
            missing.addProjection("rowType", "3");
            missing.addProjection("typeID", "NULL");
            missing.addProjection("name", "description");
            missing.addProjection("level", "grade");
            missing.addProjection("grade", "grade");
            missing.addProjection("isSkill", "NULL");
            missing.addProjection("hasPrereq", "NULL");
            missing.addProjection("skillLevel", "NULL");
            missing.select(projection);
            missing.from("crtCertificates AS crt");
            missing.leftJoin("certificates AS c", "crt.certificateID = c.certificateID AND c.character_id = ?", characterID);
            missing.where("classID =", classID);
            missing.where("c.certificateID IS NULL");
            query.union(missing);

            // Ordering by grade first puts the header first, because its grade is NULL and SQLite
            // sorts NULL before any value in ascending order. Within a grade, the certificate row
            // comes before its prerequisites and the unheld row.
            query.orderBy("grade,rowType,isSkill,name");
            result = queryDatabase(uri, query);
        }
        return result;
    }

    /** Characters */
    @Call(type = Type.QUERY, uri = "characters")
    public Cursor queryCharacters(Uri uri, String[] projection) {
        // One row per synced character with key details and figures computed by correlated
        // subqueries.
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "c.character_id");
        query.addProjection("keyID", "c.keyID");
        query.addProjection("character_id", "c.character_id");
        query.addProjection("name", "c.name");
        query.addProjection("race");
        query.addProjection("blood_line");
        query.addProjection("gender");
        query.addProjection("corp");
        query.addProjection("corp_id");
        query.addProjection("clone_name");
        query.addProjection("clone_skill_points");
        query.addProjection("balance");
        query.addProjection("intelligence");
        query.addProjection("memory");
        query.addProjection("charisma");
        query.addProjection("perception");
        query.addProjection("willpower");
        query.addProjection("effective_charisma");
        query.addProjection("effective_intelligence");
        query.addProjection("effective_memory");
        query.addProjection("effective_perception");
        query.addProjection("effective_willpower");
        query.addProjection("intelligence_aug_name");
        query.addProjection("memory_aug_name");
        query.addProjection("charisma_aug_name");
        query.addProjection("perception_aug_name");
        query.addProjection("willpower_aug_name");
        query.addProjection("intelligence_aug_val");
        query.addProjection("memory_aug_val");
        query.addProjection("charisma_aug_val");
        query.addProjection("perception_aug_val");
        query.addProjection("willpower_aug_val");
        query.addProjection("sync");
        query.addProjection("vCode");
        query.addProjection("type");
        query.addProjection("updated");

        //current skill in training
        QueryBuilder subQuery = new QueryBuilder();
        // Each skill queue subquery is correlated on c.character_id and ordered by queue_position.
        // As a scalar subquery SQLite takes its first row, so skill_name, skill_end_time and
        // skill_to_level describe the head of the queue, and are NULL when the queue is empty.
        subQuery.select("skillName").from("skill_queue AS q").join("skills_master AS m", "m.typeID = q.typeID")
                .where("q.character_id = c.character_id").orderBy("queue_position");
        query.addProjection("skill_name", subQuery);

        subQuery = new QueryBuilder();
        subQuery.select("end_time").from("skill_queue AS q").where("q.character_id = c.character_id")
                .orderBy("queue_position");
        query.addProjection("skill_end_time", subQuery);

        subQuery = new QueryBuilder();
        // MAX over the whole queue gives the time the last queued skill ends.
        subQuery.select("end_time", "MAX", "end_time").from("skill_queue AS q")
                .where("q.character_id = c.character_id");
        query.addProjection("skill_queue_end_time", subQuery);

        subQuery = new QueryBuilder();
        subQuery.select("to_level").from("skill_queue AS q").where("q.character_id = c.character_id")
                .orderBy("queue_position");
        query.addProjection("skill_to_level", subQuery);

        subQuery = new QueryBuilder();
        // Only skills with published = 1 count toward total_skillpoints, and a character with no
        // such skills gets NULL from SUM.
        subQuery.select("skillpoints", "SUM", "skillpoints").from("skills").where("character_id = c.character_id")
                .where("published = 1");
        query.addProjection("total_skillpoints", subQuery);

        query.select(projection);
        query.from("characters AS c");
        query.leftJoin("apiKeys AS a", "a.keyID = c.keyID");
        // Only characters whose sync column is 1 are listed; queryCharactersAll shows the others.
        query.where("c.sync =", "1");
        // Rows the mail sync adds for senders and recipients only hold names: pilots have a key.
        query.where("c.keyID IS NOT NULL");
        addWhere(query, "c.character_id =", uri, "character_id");
        // Ordered by key (a._id) and then by DoB within a key.
        query.orderBy("a._id");
        query.orderBy("c.DoB");
        return queryDatabase(uri, query);
    }

    /** All Characters */
    @Call(type = Type.QUERY, uri = "characters/all")
    public Cursor queryCharactersAll(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("character_id");
        query.addProjection("sync");

        query.select(projection);
        query.from("characters AS c");
        // Applies neither the sync filter nor the keyID IS NOT NULL filter, so name-only rows
        // appear too. A keyID parameter narrows the list to one key's characters.
        addWhere(query, "keyID =", uri, "keyID");
        return queryDatabase(uri, query);
    }

    /** Characters without a name */
    @Call(type = Type.QUERY, uri = "characters/needsinfo")
    public Cursor queryCharactersNeedsInfo(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("character_id", "c.character_id");

        query.select(projection);
        query.from("characters AS c");
        // Returns only the ids of character rows whose name is still NULL.
        query.where("name IS NULL");
        return queryDatabase(uri, query);
    }

    /** Character Sheet */
    @Call(type = Type.QUERY, uri = "characters/#/character_sheet")
    public Cursor queryCharacterSheet(Uri uri, String[] projection) {
        // Builds a single row made only of scalar subqueries with no FROM clause, each computing
        // one figure for the character in the # segment. The caller's projection is not applied. A
        // character with no rows gets NULL for SUM and MAX and 0 for COUNT.
        QueryBuilder query = new QueryBuilder();
        String characterID = uri.getPathSegments().get(1);
        QueryBuilder subQuery = new QueryBuilder();

        //total skill points
        subQuery.select("SUM(skillpoints)");
        subQuery.from(SKILLS_TABLE_NAME);
        subQuery.where("character_id = ", characterID);
        // Only skills at level 0 or above add to total_skill_points, while total_skill_count
        // counts every skills row of the character.
        subQuery.where("level >= ", "0");
        query.select(subQuery, "total_skill_points");

        //total skills
        subQuery = new QueryBuilder();
        subQuery.select("COUNT(*)");
        subQuery.from(SKILLS_TABLE_NAME);
        subQuery.where("character_id = ", characterID);
        query.select(subQuery, "total_skill_count");

        //skill queue count
        subQuery = new QueryBuilder();
        subQuery.select("COUNT(*)");
        subQuery.from(SKILL_QUEUE_TABLE_NAME);
        subQuery.where("character_id = ", characterID);
        query.select(subQuery, "total_skill_queue_count");

        //skill queue end time
        subQuery = new QueryBuilder();
        subQuery.select("MAX(end_time)");
        subQuery.from(SKILL_QUEUE_TABLE_NAME);
        subQuery.where("character_id = ", characterID);
        query.select(subQuery, "skill_queue_end_time");

        //access mask
        subQuery = new QueryBuilder();
        subQuery.select("accessMask");
        subQuery.from("characters AS c");
        // accessMask comes from the character's key through a left join, so it is NULL when the
        // character has no key row.
        subQuery.leftJoin("apiKeys AS a", "a.keyID = c.keyID");
        subQuery.where("character_id = ", characterID);
        query.select(subQuery, "accessMask");

        return queryDatabase(uri, query);
    }

    /** Corporations */
    @Call(type = Type.QUERY, uri = "corporations")
    public Cursor queryCorporations(Uri uri, String[] projection) {
        // Lists synced corporations joined to their key for vCode, type and updated. A
        // corporationID parameter narrows the list to one corporation.
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "corporationID");
        query.addProjection("keyID", "c.keyID");
        query.addProjection("corporationID");
        query.addProjection("corporationName");
        query.addProjection("ticker");
        query.addProjection("ceoID");
        query.addProjection("ceoName");
        query.addProjection("stationID");
        query.addProjection("stationName");
        query.addProjection("description");
        query.addProjection("url");
        query.addProjection("allianceID");
        query.addProjection("allianceName");
        query.addProjection("taxRate");
        query.addProjection("memberCount");
        query.addProjection("memberLimit");
        query.addProjection("shares");
        query.addProjection("sync");
        query.addProjection("vCode");
        query.addProjection("type");
        query.addProjection("updated");

        query.select(projection);
        query.from("corporations AS c");
        query.leftJoin("apiKeys AS a", "a.keyID = c.keyID");
        query.where("c.sync =", "1");
        addWhere(query, "corporationID =", uri, "corporationID");

        // The descending order on c.sync = 1 puts synced rows first, and corporationName orders
        // the rest.
        query.orderBy("c.sync = 1", true);
        query.orderBy("corporationName");
        return queryDatabase(uri, query);
    }

    /** All Corporations */
    @Call(type = Type.QUERY, uri = "corporations/all")
    public Cursor queryCorporationsAll(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("corporationID");
        query.addProjection("sync");

        query.select(projection);
        query.from(CORPORATIONS_TABLE_NAME);
        // Every corporation row, synced or not; a keyID parameter narrows the list to one key.
        addWhere(query, "keyID =", uri, "keyID");

        return queryDatabase(uri, query);
    }

    /** Not Synced Corporations */
    @Call(type = Type.QUERY, uri = "corporations/notsynced")
    public Cursor queryCorporationsNotSynced(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "corp_id");
        query.addProjection("corporationID", "corp_id");
        query.addProjection("sync", "co.sync");

        query.select(projection);
        query.from("characters AS ch");
        query.leftJoin("corporations AS co", "co.corporationID = ch.corp_id");
        // Matches corporations of stored characters that have no usable corporations row. The left
        // join gives NULL sync when the corporation is missing entirely, and the OR also catches
        // rows stored with sync 0.
        query.where("co.sync IS NULL OR co.sync = 0");
        // Grouping by corp_id gives one row per corporation however many stored characters belong
        // to it.
        query.groupBy("ch.corp_id");

        return queryDatabase(uri, query);
    }

    /** Fittings for a ship */
    @Call(type = Type.QUERY, uri = "fittings/#")
    public Cursor queryFittingsFor(Uri uri, String[] projection) {
        Cursor result;
        String parentID = uri.getPathSegments().get(1);
        // The same parentID, taken from the # segment at index 1, fills both bindings the asset
        // SQL takes.
        String[] bindings = new String[] {parentID, parentID};
        String sql = "sql/fittings_for.sql";
        try {
            // queryFromAssets failing with SQLiteException is logged and the handler returns null.
            // The null goes back to query(), which returns an empty cursor if a projection was
            // given.
            result = databaseHelper.queryFromAssets(sql, bindings);
            result.setNotificationUri(getContext().getContentResolver(), DataCore.CONTENT_URI);
        } catch (SQLiteException e) {
            Log.w("Aura", "Error encountered while executing query from assets: " + e.toString());
            result = null;
        }
        return result;
    }

    /** Ship groups for fittings */
    @Call(type = Type.QUERY, uri = "fittings/groups")
    public Cursor queryFittingsGroups(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.select("g.groupID", "_id");
        query.select("groupName");
        query.from("invGroups AS g");
        query.join("invTypes AS i", "i.groupID = g.groupID");
        query.leftJoin("ships AS s", "s.typeID = i.typeID");
        // Restricts to groups whose categoryID is 6, except groups 31 and 237.
        query.where("categoryID = 6");
        query.where("g.groupID NOT IN (31,237)");
        String all = uri.getQueryParameter("all");
        // Without a non-empty all parameter, only groups with at least one ships row are kept. The
        // left join followed by the NOT NULL test acts as an inner join.
        if (TextUtils.isEmpty(all)) {
            query.where("s.typeID IS NOT NULL");
        }
        // The join produces one row per type and ship, so grouping by groupName collapses them to
        // one row per group.
        query.groupBy("groupName");
        query.orderBy("groupName");
        return queryDatabase(uri, query);
    }

    /** Owned ships in a group */
    @Call(type = Type.QUERY, uri = "fittings/group/#")
    public Cursor queryFittingsGroupFor(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.select("i.typeID", "_id");
        query.select("i.typeID", "typeID");
        query.select("i.typeName", "typeName");
        query.select("s.itemID", "itemID");
        query.select("s.name", "name");
        query.from("invTypes AS i");
        query.leftJoin("ships AS s", "s.typeID = i.typeID");
        // The group id is at index 2 of fittings/group/#. The result has one row per owned ship,
        // so a type owned twice appears twice with the same _id.
        query.where("groupID =", uri.getPathSegments().get(2));
        query.where("s.typeID IS NOT NULL");
        query.orderBy("i.marketGroupID,typeName");
        return queryDatabase(uri, query);
    }

    /** All ships in a group */
    @Call(type = Type.QUERY, uri = "fittings/group/#/all")
    public Cursor queryFittingsGroupForAll(Uri uri, String[] projection) {
        // Every type in the group, with itemID and name set to NULL so the columns match
        // queryFittingsGroupFor.
        QueryBuilder query = new QueryBuilder();
        query.select("i.typeID", "_id");
        query.select("i.typeID", "typeID");
        query.select("i.typeName", "typeName");
        query.select("NULL", "itemID");
        query.select("NULL", "name");
        query.from("invTypes AS i");
        query.where("groupID =", uri.getPathSegments().get(2));
        query.orderBy("i.marketGroupID,typeName");
        return queryDatabase(uri, query);
    }

    /** Items */
    @Call(type = Type.QUERY, uri = "items/#")
    public Cursor queryItems(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "i.typeID");
        query.addProjection("typeID", "i.typeID");
        query.addProjection("typeName");
        query.addProjection("description", "i.description");
        query.addProjection("mass");
        query.addProjection("capacity");
        query.addProjection("volume");
        query.addProjection("isShip", "(CASE WHEN g.categoryID = 6 THEN 1 ELSE 0 END)");
        // prereqs_count adds 1 for each of skill1 to skill6 that is not NULL. For example, a type
        // with skill1 and skill2 set gives 2, and a type with no prereqs row gives 0, because the
        // left join leaves all six NULL.
        query.addProjection("prereqs_count", query.newExpression()
                .beginCase()
                .caseWhen("p.skill1 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill2 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill3 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill4 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill5 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill6 IS NULL", "0")
                .caseElse("1")
                .endCase());

        query.select(projection);
        query.from("invTypes AS i");
        query.leftJoin("invGroups AS g", "g.groupID = i.groupID");
        query.leftJoin("prereqs AS p", "p.typeID = i.typeID");
        query.where("i.typeID=", uri.getPathSegments().get(1));
        return queryDatabase(uri, query);
    }

    /** Items Attributes*/
    @Call(type = Type.QUERY, uri = "items/attributes/#")
    public Cursor queryItemsAttributesFor(Uri uri, String[] projection) {
        // Attributes of the type whose id is at index 2 of items/attributes/#, with display names,
        // icons and units.
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "a.attributeID");
        query.addProjection("typeID");
        query.addProjection("displayName", "(CASE WHEN a.displayName IS NOT NULL THEN a.displayName ELSE a.attributeName END)");
        query.addProjection("attributeName");
        query.addProjection("value");
        query.addProjection("iconID", "e.iconID");
        query.addProjection("iconFile", "e.iconFile");
        query.addProjection("unitDisplayName", "u.displayName", "unitDisplayName");
        query.addProjection("unitID", "u.unitID");
        query.addProjection("groupName", "g.groupName");
        query.addProjection("attributeID", "a.attributeID");

        query.from("dgmTypeAttributes AS t");
        query.leftJoin("dgmAttributeTypes AS a", "t.attributeID = a.attributeID");
        query.leftJoin("eveIcons AS e", "a.iconID = e.iconID");
        query.leftJoin("eveUnits AS u", "a.unitID = u.unitID");
        // invGroups is joined only for attribute ids 137, 604, 605, 606 and 609, matching the
        // attribute's value against groupID so groupName can be shown. For other attributes
        // groupName stays NULL.
        query.leftJoin("invGroups AS g", "a.attributeID in (137, 604, 605, 606, 609) AND t.value = g.groupID");

        query.select(projection);
        query.where("t.typeID=", uri.getPathSegments().get(2));
        query.where("a.published=1");
        // Unpublished attributes, the listed attribute ids and zero values are all left out, so an
        // attribute that is 0 for this type does not appear.
        query.where("a.attributeID NOT IN (182,183,184,277,278,279,1285,1286,1287,1288,1289,1290)");
        query.where("t.value != 0");
        query.orderBy("a.categoryID, a.attributeID");
        return queryDatabase(uri, query);
    }

    /** Items */
    @Call(type = Type.QUERY, uri = "items/category/#")
    public Cursor queryItemsByCategory(Uri uri, String[] projection) {
        Cursor result = null;

        //get the filter param
        String filter = uri.getQueryParameter("filter");

        //run the search
        String[] bindings = new String[] {uri.getPathSegments().get(2),
                                    filter};
        // The asset SQL takes the category id from index 2 of items/category/# and the filter
        // parameter, in that order.
        String sql = "sql/item_search_by_category.sql";
        try {
            result = databaseHelper.queryFromAssets(sql, bindings);
            result.setNotificationUri(getContext().getContentResolver(), DataCore.CONTENT_URI);
        } catch (SQLiteException e) {
            Log.w("Aura", "Error encountered while executing query from assets: " + e.toString());
            result = null;
        }
        return result;
    }

    /** Items Categories */
    @Call(type = Type.QUERY, uri = "items/categories")
    public Cursor queryItemsCategories(Uri uri, String[] projection) {
        // Declares the same columns as queryItemsGroupsFor and queryItemsItemsFor, with NULL where
        // a column does not apply, so all three results share one column set.
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "c.categoryID");
        query.addProjection("typeID", "NULL");
        query.addProjection("typeName", "NULL");
        query.addProjection("description", "NULL");
        query.addProjection("categoryID");
        query.addProjection("categoryName");
        query.addProjection("groupID", "NULL");
        query.addProjection("groupName", "NULL");
        query.addProjection("iconID", "c.iconID");
        query.addProjection("iconFile");

        query.select(projection);
        query.from("invCategories AS c");
        query.leftJoin("eveIcons AS e", "e.iconID = c.iconID");
        query.where("c.published =", "1");
        query.orderBy("categoryName");
        return queryDatabase(uri, query);
    }

    /** Items Groups For Category */
    @Call(type = Type.QUERY, uri = "items/categories/#")
    public Cursor queryItemsGroupsFor(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "g.groupID");
        query.addProjection("typeID", "NULL");
        query.addProjection("typeName", "NULL");
        query.addProjection("description", "NULL");
        query.addProjection("categoryID", "g.categoryID");
        query.addProjection("categoryName");
        query.addProjection("groupID", "g.groupID");
        query.addProjection("groupName");
        query.addProjection("iconID", "g.iconID");
        query.addProjection("iconFile");

        query.select(projection);
        query.from("invGroups AS g");
        query.leftJoin("invCategories AS c", "c.categoryID = g.categoryID");
        query.leftJoin("eveIcons AS e", "e.iconID = g.iconID");
        query.where("g.published =", "1");
        // Groups of the category at index 2 of items/categories/#; unpublished groups are left
        // out.
        query.where("g.categoryID=", uri.getPathSegments().get(2));
        query.orderBy("groupName");
        return queryDatabase(uri, query);
    }

    /** Items Items For Group */
    @Call(type = Type.QUERY, uri = "items/groups/#")
    public Cursor queryItemsItemsFor(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "i.typeID");
        query.addProjection("typeID");
        query.addProjection("typeName");
        query.addProjection("description", "i.description");
        query.addProjection("categoryID", "g.categoryID");
        query.addProjection("categoryName");
        query.addProjection("groupID", "i.groupID");
        query.addProjection("groupName");
        query.addProjection("iconID", "NULL");
        query.addProjection("iconFile", "NULL");

        query.select(projection);
        query.from("invTypes AS i");
        query.leftJoin("invGroups AS g", "g.groupID = i.groupID");
        query.leftJoin("invCategories AS c", "c.categoryID = g.categoryID");
        query.where("g.published =", "1");
        // Types of the group at index 2 of items/groups/#, listed only while the group is
        // published.
        query.where("i.groupID=", uri.getPathSegments().get(2));
        query.orderBy("typeName");
        return queryDatabase(uri, query);
    }

    /** Item Market Groups */
    @Call(type = Type.QUERY, uri = "items/marketgroups")
    public Cursor queryItemsByGroup(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "m.marketGroupID");
        query.addProjection("marketGroupID");
        query.addProjection("parentGroupID");
        query.addProjection("iconID", "e.iconID");
        query.addProjection("iconFile", "e.iconFile");
        query.addProjection("marketGroupName");
        query.addProjection("description", "m.description");
        query.addProjection("hasTypes");

        query.select(projection);
        query.from("invMarketGroups AS m");
        query.leftJoin("eveIcons AS e", "e.iconID = m.iconID");
        String subGroupID = uri.getQueryParameter("marketGroupID");
        // With a marketGroupID the handler returns that group's children; without one it returns
        // the top-level groups, whose parentGroupID is NULL.
        if (!TextUtils.isEmpty(subGroupID)) {
            query.where("parentGroupID=", subGroupID);
        } else {
            query.where("parentGroupID IS NULL");
        }
        query.orderBy("marketGroupName");
        return queryDatabase(uri, query);
    }

    /** Items For Market Group */
    @Call(type = Type.QUERY, uri = "items/marketgroup")
    public Cursor queryItemForMarketGroup(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "i.typeID");
        query.addProjection("typeID", "i.typeID");
        query.addProjection("groupName");
        query.addProjection("iconID", "e.iconID");
        query.addProjection("iconFile", "e.iconFile");
        query.addProjection("typeName", "i.typeName");
        query.addProjection("description", "i.description");
        query.addProjection("groupID", "i.groupID");
        query.addProjection("categoryID", "g.categoryID");
        query.addProjection("marketGroupID");
        query.addProjection("mass");
        query.addProjection("capacity");

        query.select(projection);
        query.from("invTypes AS i");
        query.leftJoin("invGroups AS g", "g.groupID = i.groupID");
        query.leftJoin("eveIcons AS e", "e.iconID = i.iconID");
        // Without a marketGroupID no filter is added, so every type in invTypes is returned,
        // sorted by name.
        addWhere(query, "i.marketGroupID=", uri, "marketGroupID");
        query.orderBy("i.typeName");
        return queryDatabase(uri, query);
    }

    /** Items */
    @Call(type = Type.QUERY, uri = "items/slot/#")
    public Cursor queryItemsBySlot(Uri uri, String[] projection) {
        Cursor result = null;

        //get the params
        String slotType = uri.getPathSegments().get(2);
        String filter = uri.getQueryParameter("filter");
        String rigSize = uri.getQueryParameter("rigSize");
        String fitsToShipType = uri.getQueryParameter("fitsToShipType");

        //run the search
        String[] bindings = null;
        String sql;
        // The tests are against null, not empty. rigSize takes precedence over fitsToShipType, and
        // ?rigSize= with no value still selects the rig search.
        if (rigSize != null) {
            sql = "sql/module_search_rigs.sql";
            bindings = new String[] {slotType,
                    rigSize,
                    filter};
        } else if (fitsToShipType != null) {
            sql = "sql/module_search_subsystems.sql";
            bindings = new String[] {slotType,
                    fitsToShipType,
                    filter};

        } else {
            sql = "sql/module_search_filter.sql";
            // The plain search binds slotType and filter twice each, in that order, because the
            // asset SQL takes four bindings.
            bindings = new String[] {slotType,
                    filter,
                    slotType,
                    filter};
        }
        try {
            result = databaseHelper.queryFromAssets(sql, bindings);
            result.setNotificationUri(getContext().getContentResolver(), DataCore.CONTENT_URI);
        } catch (SQLiteException e) {
            Log.w("Aura", "Error encountered while executing query from assets: " + e.toString());
            result = null;
        }
        return result;
    }

    /** Industry Jobs */
    @Call(type = Type.QUERY, uri = "industryJobs")
    public Cursor queryIndustryJobs(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "j.jobID");
        query.addProjection("ownerID");
        query.addProjection("jobID");
        query.addProjection("assemblyLineID");
        query.addProjection("containerID");
        query.addProjection("installedItemID");
        query.addProjection("installedItemLocationID");
        query.addProjection("installedItemQuantity");
        query.addProjection("installedItemProductivityLevel");
        query.addProjection("installedItemMaterialLevel");
        query.addProjection("installedItemLicensedProductionRunsRemaining");
        query.addProjection("outputLocationID");
        query.addProjection("installerID");
        query.addProjection("runs");
        query.addProjection("licensedProductionRuns");
        query.addProjection("installedInSolarSystemID");
        query.addProjection("containerLocationID");
        query.addProjection("materialMultiplier");
        query.addProjection("charMaterialMultiplier");
        query.addProjection("timeMultiplier");
        query.addProjection("charTimeMultiplier");
        query.addProjection("installedItemTypeID");
        query.addProjection("outputTypeID");
        query.addProjection("containerTypeID");
        query.addProjection("installedItemCopy");
        query.addProjection("completed");
        query.addProjection("completedSuccessfully");
        query.addProjection("installedItemFlag");
        query.addProjection("outputFlag");
        query.addProjection("activityID");
        query.addProjection("completedStatus");
        query.addProjection("installTime");
        query.addProjection("beginProductionTime");
        query.addProjection("endProductionTime");
        query.addProjection("pauseProductionTime");
        query.addProjection("installedItemName", "it.typeName");
        query.addProjection("outputTypeName", "ot.typeName");
        query.addProjection("installedItemLocationName", "d.locationName");

        query.select(projection);
        query.from(INDUSTRY_JOBS_TABLE_NAME + " AS j");
        query.leftJoin("invTypes AS it", "j.installedItemTypeID = it.typeID");
        query.leftJoin("invTypes AS ot", "j.outputTypeID = ot.typeID");
        query.leftJoin("denormalize AS d", "j.installedItemLocationID = d.locationID");
        // Both filters are optional; with neither, every stored job is listed, soonest
        // endProductionTime first.
        addWhere(query, "j.ownerID =", uri, "ownerID");
        addWhere(query, "j.completed =", uri, "completed");

        query.orderBy("endProductionTime");
        return queryDatabase(uri, query);
    }

    /** Mail */
    @Call(type = Type.QUERY, uri = "mail")
    public Cursor queryMail(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "cm.messageID");
        query.addProjection("messageID", "cm.messageID");
        query.addProjection("characterID", "cm.characterID");
        query.addProjection("name", "c.name");
        query.addProjection("senderID");
        query.addProjection("sentDate");
        query.addProjection("title");
        query.addProjection("toCorpOrAllianceID");
        query.addProjection("toCharacterIDs");
        query.addProjection("toCharacterNames");
        query.addProjection("toListID");
        query.addProjection("message");
        // SQLite counts characters from 1, so a start of 0 makes substr return at most the first
        // 255 characters of the body.
        query.addProjection("snippet", "substr(message, 0, 256)");
        query.addProjection("corp", "c.corp");
        query.addProjection("read");
        query.addProjection("notified");
        // The CASE tests run in order and the first match wins. A mail the character sent to its
        // corporation is labelled Sent, not Corp. c is the sender's character row, so Corp means
        // addressed to the sender's corporation, while p is the reading character's corporation,
        // so Alliance compares against the reader's alliance.
        query.addProjection("label", query.newExpression()
                .beginCase()
                .caseWhen("cm.characterID != m.senderID AND m.toCorpOrAllianceID = 0", "'Inbox'")
                .caseWhen("cm.characterID = m.senderID", "'Sent'")
                .caseWhen("m.toCorpOrAllianceID = c.corp_id", "'Corp'")
                .caseWhen("p.allianceID != 0 AND m.toCorpOrAllianceID = p.allianceID ", "'Alliance'")
                .caseElse("'All'")
                .endCase());

        query.select(projection);
        query.from(CHARACTER_MAIL_MESSAGES_TABLE_NAME + " AS cm");
        query.leftJoin(MAIL_MESSAGES_TABLE_NAME + " AS m", "m.messageID = cm.messageID");
        query.leftJoin(MAIL_BODIES_TABLE_NAME + " AS b", "b.messageID = cm.messageID");
        query.leftJoin(CHARACTERS_TABLE_NAME + " AS c", "c.character_id = m.senderID");
        // characters is joined twice: c for the sender and o for the character whose mailbox holds
        // the message, whose corporation then gives p.
        query.leftJoin(CHARACTERS_TABLE_NAME + " AS o", "o.character_id = cm.characterID");
        query.leftJoin(CORPORATIONS_TABLE_NAME + " AS p", "p.corporationID = o.corp_id");

        addWhere(query, "cm.characterID =", uri, "characterID");
        addWhere(query, "cm.messageID =", uri, "messageID");

        //get the messages missing data
        String param = uri.getQueryParameter("missing");
        // missing selects mail still lacking data. message picks mail with no body row.
        // toCharacterNames picks mail whose recipient names are not filled. name picks mail whose
        // sender has no named character row, grouped so each sender appears once.
        if ("message".equals(param)) {
            query.where("b.messageID IS NULL");
        } else if ("toCharacterNames".equals(param)) {
            query.where("m.toCharacterNames IS NULL");
        } else if ("name".equals(param)) {
            query.where("c.name IS NULL");
            query.groupBy("m.senderID");
        }

        //filters - inbox, sent, corp, alliance, all
        String label = uri.getQueryParameter("label");
        // The label filters repeat the label CASE. Inbox is received mail not sent to a
        // corporation or alliance. Sent is mail the character sent. Corp and Alliance are mail
        // addressed to those.
        if ("Inbox".equals(label)) {
            query.where("cm.characterID != m.senderID");
            query.where("m.toCorpOrAllianceID = 0");
        } else if ("Sent".equals(label)) {
            query.where("cm.characterID = m.senderID");
        } else if ("Corp".equals(label)) {
            query.where("m.toCorpOrAllianceID = c.corp_id");
        } else if ("Alliance".equals(label)) {
            query.where("p.allianceID != 0");
            query.where("m.toCorpOrAllianceID = p.allianceID");
        } else {
            // Any other label keeps received mail and mail the character sent to a corporation or
            // alliance, leaving out private mail it sent.
            query.where("(cm.characterID != m.senderID OR (cm.characterID == m.senderID AND m.toCorpOrAllianceID != 0))");
        }

        // Newest first, at most 100 messages.
        query.orderBy("sentDate", true);
        query.limit(100);

        return queryDatabase(uri, query);
    }

    /** Market Orders */
    @Call(type = Type.QUERY, uri = "market_orders")
    public Cursor queryMarketOrders(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "m.orderID");
        query.addProjection("typeID", "m.typeID");
        query.addProjection("orderID", "m.orderID");
        query.addProjection("charID", "m.charID");
        query.addProjection("stationID", "m.stationID");
        query.addProjection("volRemaining", "m.volRemaining");
        query.addProjection("volEntered", "m.volEntered");
        query.addProjection("minVolume", "m.minVolume");
        query.addProjection("orderState", "m.orderState");
        query.addProjection("range", "m.range");
        query.addProjection("accountKey", "m.accountKey");
        query.addProjection("duration", "m.duration");
        query.addProjection("escrow", "m.escrow");
        query.addProjection("price", "m.price");
        query.addProjection("bid", "m.bid");
        query.addProjection("issued", "m.issued");
        query.addProjection("typeName", "i.typeName");
        query.addProjection("stationName", "s.stationName");
        query.addProjection("regionName", "r.regionName");
        query.addProjection("regionID", "r.regionID");

        query.select(projection);
        query.from("marketOrders AS m");
        query.leftJoin("invTypes AS i", "i.typeID = m.typeID");
        query.leftJoin("eveIcons AS e", "e.iconID = i.iconID");
        query.leftJoin("staStations AS s", "s.stationID = m.stationID");
        query.leftJoin("mapRegions AS r", "r.regionID = s.regionID");
        // With a non-empty corp parameter, ownerID is read as a character id and its corp_id is
        // looked up, so the corporation's orders are listed instead of the character's.
        if (TextUtils.isEmpty(uri.getQueryParameter("corp"))) {
            addWhere(query, "m.ownerID =", uri, "ownerID");
        } else {
            QueryBuilder subQuery = new QueryBuilder();
            subQuery.select("corp_id");
            subQuery.from(CHARACTERS_TABLE_NAME);
            subQuery.where("character_id =", uri.getQueryParameter("ownerID"));
            query.where("m.ownerID =", subQuery);
        }
        addWhere(query, "m.bid =", uri, "bid");
        addWhere(query, "m.orderState =", uri, "orderState");
        addWhere(query, "m.orderID =", uri, "orderID");
        query.orderBy("i.typeName");

        return queryDatabase(uri, query);
    }

    /**
     * One summary row for one side of a character's open orders (orderState 0): order count, units
     * left, their value as SUM(volRemaining * price), and escrow. The bid value is echoed as a
     * column.
     */
    private QueryBuilder getCharMarketOverviewQueryBuilder(String charID, String bid) {
        QueryBuilder query = new QueryBuilder();
        query.select("0", "type");
        query.select("COUNT(orderID)", "orders");
        query.select("SUM(volRemaining)", "volRemaining");
        query.select("SUM(volRemaining * price)", "price");
        query.select("SUM(escrow)", "escrow");
        query.select(bid, "bid");
        query.from(MARKET_ORDERS_TABLE_NAME);
        query.where("ownerID=", charID);
        query.where("bid=", bid);
        query.where("orderState=0");

        return query;
    }

    /**
     * Same summary for the character's corporation, found through corp_id, with type 1. It has no
     * orderState condition, so orders in every state count.
     */
    private QueryBuilder getCorpMarketOverviewQueryBuilder(String charID, String bid) {
        QueryBuilder query = new QueryBuilder();
        query.select("1", "type");
        query.select("COUNT(orderID)", "orders");
        query.select("SUM(volRemaining)", "volRemaining");
        query.select("SUM(volRemaining * price)", "price");
        query.select("SUM(escrow)", "escrow");
        query.select(bid, "bid");
        query.from(MARKET_ORDERS_TABLE_NAME);

        QueryBuilder subQuery = new QueryBuilder();
        subQuery.select("corp_id");
        subQuery.from(CHARACTERS_TABLE_NAME);
        subQuery.where("character_id =", charID);

        query.where("ownerID=",subQuery);
        query.where("bid=", bid);

        return query;
    }

    /** Market Orders Overview */
    @Call(type = Type.QUERY, uri = "market_orders/overview/#")
    public Cursor queryMarketOrdersOverviewFor(Uri uri, String[] projection) {
        // Two summary rows for the character at index 2: buy orders (bid 1) and then sell orders
        // (bid 0).
        String charID = uri.getPathSegments().get(2);
        QueryBuilder query = getCharMarketOverviewQueryBuilder(charID, "1");
        query.union(getCharMarketOverviewQueryBuilder(charID, "0"));

        return queryDatabase(uri, query);
    }

    /** Market Orders Eve Central */
    @Call(type = Type.QUERY, uri = "market_orders/evecentral")
    public Cursor queryMarketOrdersEveCentral(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "ec.orderID");
        query.addProjection("typeID", "ec.typeID");
        query.addProjection("orderID", "ec.orderID");
        query.addProjection("charID", "m.charID");
        query.addProjection("stationID", "ec.stationID");
        query.addProjection("range", "ec.range");
        query.addProjection("stationName", "st.stationName");
        query.addProjection("security", "so.security");
        query.addProjection("regionName", "r.regionName");
        query.addProjection("regionID", "r.regionID");
        query.addProjection("solarSystemName", "so.solarSystemName");
        query.addProjection("typeName", "i.typeName");
        // When an imported order shares its orderID with one of the user's stored orders, volume
        // and price come from the stored row; otherwise from the imported row.
        query.addProjection("volRemaining", query.newExpression()
                .beginCase()
                .caseWhen("m.volRemaining IS NOT NULL", "m.volRemaining")
                .caseElse("ec.volRemaining")
                .endCase());
        query.addProjection("price",  query.newExpression()
                .beginCase()
                .caseWhen("m.price IS NOT NULL", "m.price")
                .caseElse("ec.price")
                .endCase());

        query.select(projection);
        query.from(EVE_CENTRAL_MARKET_ORDERS_TABLE_NAME + " AS ec");
        // All joins are left joins, so imported orders without a matching stored order, station or
        // region still appear, with NULL names.
        query.leftJoin(MARKET_ORDERS_TABLE_NAME + " AS m", "m.orderID = ec.orderID");
        query.leftJoin(CHARACTERS_TABLE_NAME + " AS c", "c.character_id = m.charID");
        query.leftJoin("invTypes AS i", "i.typeID = ec.typeID");
        query.leftJoin("staStations AS st", "st.stationID = ec.stationID");
        query.leftJoin("mapSolarSystems AS so", "so.solarSystemID = st.solarSystemID");
        query.leftJoin("mapRegions AS r", "r.regionID = st.regionID");

        addWhere(query, "ec.bid =", uri, "bid");
        addWhere(query, "ec.typeID =", uri, "typeID");
        addWhere(query, "r.regionID =", uri, "regionID");

        // buy orders are listed from the highest price down
        if ("1".equals(uri.getQueryParameter("bid"))) {
            query.orderBy("price", true);
        } else {
            query.orderBy("price");
        }

        return queryDatabase(uri, query);
    }

    /** Market Orders Eve Central Regions */
    @Call(type = Type.QUERY, uri = "market_orders/evecentral/regions")
    public Cursor queryMarketOrdersEveCentralRegions(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "r.regionID");
        query.addProjection("regionID", "r.regionID");
        query.addProjection("regionName", "r.regionName");

        query.select(projection);
        query.from(EVE_CENTRAL_MARKET_ORDERS_TABLE_NAME + " AS ec");
        query.leftJoin("staStations AS s", "s.stationID = ec.stationID");
        query.leftJoin("mapRegions AS r", "r.regionID = s.regionID");
        // Imported orders whose station has no region are dropped, and grouping by regionID lists
        // each remaining region once.
        query.where("r.regionID NOT NULL");

        addWhere(query, "ec.bid =", uri, "bid");
        addWhere(query, "ec.typeID =", uri, "typeID");

        query.groupBy("r.regionID");

        //add the all item
        QueryBuilder u = new QueryBuilder();
        // This part has no FROM, so it yields exactly one row with regionID -1 and the name All,
        // which the union adds to the regions.
        u.addProjection("_id", "-1");
        u.addProjection("regionID", "-1");
        u.addProjection("regionName", "'All'");

        u.select(projection);
        // The union is built on the All row, and the final order sorts by name, so All lands
        // wherever it falls alphabetically.
        u.union(query);

        u.orderBy("regionName");

        return queryDatabase(uri, u);
    }

    /** Members */
    @Call(type = Type.QUERY, uri = "members")
    public Cursor queryMembers(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "m.characterID");
        query.addProjection("characterID", "m.characterID");
        query.addProjection("corporationID");
        query.addProjection("name", "m.name");
        query.addProjection("startDateTime");
        query.addProjection("baseID");
        query.addProjection("base");
        query.addProjection("title");
        query.addProjection("logonDateTime");
        query.addProjection("logoffDateTime");
        query.addProjection("locationID");
        query.addProjection("location");
        query.addProjection("shipTypeID");
        query.addProjection("shipType");
        query.addProjection("roles", "m.roles");
        query.addProjection("grantableRoles");

        query.select(projection);
        query.from(MEMBERS_TABLE_NAME + " AS m");
        query.leftJoin(CHARACTERS_TABLE_NAME + " c", "c.character_id = m.characterID");
        // Without corporationID every stored member row is listed. The characters join adds a row
        // for each matching character without adding columns of its own.
        addWhere(query, "m.corporationID =", uri, "corporationID");
        query.orderBy("m.name");
        return queryDatabase(uri, query);
    }

    /** Skill prereqs for item/skill */
    @Call(type = Type.QUERY, uri = "items/#/prereqs/#")
    public Cursor queryItemsItemPrereqsFor(Uri uri, String[] projection) {
        // The type id is at index 1 and the character id at index 3 of items/#/prereqs/#.
        String typeID = uri.getPathSegments().get(1);
        String characterID = uri.getPathSegments().get(3);
        QueryBuilder query = new QueryBuilder();
        query.addProjection("prereqs_count", query.newExpression()
                .beginCase()
                .caseWhen("p.skill1 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill2 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill3 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill4 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill5 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("p.skill6 IS NULL", "0")
                .caseElse("1")
                .endCase());
        query.addProjection("skill1", "p.skill1");
        query.addProjection("skill2", "p.skill2");
        query.addProjection("skill3", "p.skill3");
        query.addProjection("skill4", "p.skill4");
        query.addProjection("skill5", "p.skill5");
        query.addProjection("skill6", "p.skill6");
        query.addProjection("level1", "p.level1");
        query.addProjection("level2", "p.level2");
        query.addProjection("level3", "p.level3");
        query.addProjection("level4", "p.level4");
        query.addProjection("level5", "p.level5");
        query.addProjection("level6", "p.level6");

        query.addProjection("name1", "m1.skillName");
        query.addProjection("name2", "m2.skillName");
        query.addProjection("name3", "m3.skillName");
        query.addProjection("name4", "m4.skillName");
        query.addProjection("name5", "m5.skillName");
        query.addProjection("name6", "m6.skillName");

        // meetsN is 1 when the character's trained level minus the required level is not negative,
        // with a missing level counted as 0. For example, trained 3 against required 4 gives -1
        // and so 0; an empty slot gives 0 - 0 and so 1.
        query.addProjection("meets1", query.newExpression().expression("ifnull(s1.level, 0) - ifnull(p.level1, 0) >= 0"));
        query.addProjection("meets2", query.newExpression().expression("ifnull(s2.level, 0) - ifnull(p.level2, 0) >= 0"));
        query.addProjection("meets3", query.newExpression().expression("ifnull(s3.level, 0) - ifnull(p.level3, 0) >= 0"));
        query.addProjection("meets4", query.newExpression().expression("ifnull(s4.level, 0) - ifnull(p.level4, 0) >= 0"));
        query.addProjection("meets5", query.newExpression().expression("ifnull(s5.level, 0) - ifnull(p.level5, 0) >= 0"));
        query.addProjection("meets6", query.newExpression().expression("ifnull(s6.level, 0) - ifnull(p.level6, 0) >= 0"));

        query.select(projection);
        query.from("prereqs AS p");
        query.leftJoin("skills_master as m1", "m1.typeID = p.skill1");
        query.leftJoin("skills_master as m2", "m2.typeID = p.skill2");
        query.leftJoin("skills_master as m3", "m3.typeID = p.skill3");
        query.leftJoin("skills_master as m4", "m4.typeID = p.skill4");
        query.leftJoin("skills_master as m5", "m5.typeID = p.skill5");
        query.leftJoin("skills_master as m6", "m6.typeID = p.skill6");
        // The character filter is part of each join, so an untrained prerequisite yields NULL
        // sN.level instead of removing the row.
        query.leftJoin(SKILLS_TABLE_NAME + " AS s1", "s1.typeID = p.skill1 AND s1.character_id = ?", characterID);
        query.leftJoin(SKILLS_TABLE_NAME + " AS s2", "s2.typeID = p.skill2 AND s2.character_id = ?", characterID);
        query.leftJoin(SKILLS_TABLE_NAME + " AS s3", "s3.typeID = p.skill3 AND s3.character_id = ?", characterID);
        query.leftJoin(SKILLS_TABLE_NAME + " AS s4", "s4.typeID = p.skill4 AND s4.character_id = ?", characterID);
        query.leftJoin(SKILLS_TABLE_NAME + " AS s5", "s5.typeID = p.skill5 AND s5.character_id = ?", characterID);
        query.leftJoin(SKILLS_TABLE_NAME + " AS s6", "s6.typeID = p.skill6 AND s6.character_id = ?", characterID);
        query.where("p.typeID=", typeID);
        return queryDatabase(uri, query);
    }

    /** Regions */
    @Call(type = Type.QUERY, uri = "regions")
    public Cursor queryRegions(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "regionID");
        query.addProjection("regionID");
        query.addProjection("regionName");

        query.select(projection);
        query.from("mapRegions AS r");
        query.orderBy("regionName");
        return queryDatabase(uri, query);
    }

    /**
     * Helper method to set the base skills tables on a query builder
     */
    private void setSkillsTables(QueryBuilder query, String characterID) {
        // Every skill comes from skills_master; s is the character's own skills, left joined, so
        // untrained skills keep a row with NULL s columns.
        query.from("skills_master AS m");
        QueryBuilder subQuery = new QueryBuilder().select().from(SKILLS_TABLE_NAME).where("character_id =", characterID);
        query.leftJoin(subQuery, "s", "m.typeID = s.typeID");

        // The queue is collapsed to one row per character and type. The join tests s.character_id,
        // so a skill with no skills row for the character gets no queue columns.
        query.leftJoin("(SELECT * FROM " + SKILL_QUEUE_TABLE_NAME + " GROUP BY character_id,typeID) AS q",
                "s.character_id = q.character_id AND m.typeID = q.typeID");
    }

    /** Skills for Character */
    @Call(type = Type.QUERY, uri = "skills/#")
    public Cursor querySkillsFor(Uri uri, String[] projection) {
        // One row per skill in skills_master for the character at index 1, with training state,
        // queue state, prerequisite names and their trained levels.
        String characterID = uri.getPathSegments().get(1);
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "m.typeID");
        query.addProjection("typeID", "m.typeID");
        query.addProjection("skillName", "m.skillName");
        query.addProjection("description", "m.description");
        query.addProjection("category", "m.category");
        query.addProjection("rank", "m.rank");
        // A skill the character has no skills row for reports level -1 and, below, 0 skillpoints.
        query.addProjection("level", "ifnull(sk.level, -1)");
        query.addProjection("attr1", "m.attr1");
        query.addProjection("attr2", "m.attr2");
        query.addProjection("skill1", "m.skill1");
        query.addProjection("skill2", "m.skill2");
        query.addProjection("skill3", "m.skill3");
        query.addProjection("skill4", "m.skill4");
        query.addProjection("skill5", "m.skill5");
        query.addProjection("skill6", "m.skill6");
        query.addProjection("level1", "m.level1");
        query.addProjection("level2", "m.level2");
        query.addProjection("level3", "m.level3");
        query.addProjection("level4", "m.level4");
        query.addProjection("level5", "m.level5");
        query.addProjection("level6", "m.level6");
        query.addProjection("prereqs_count", query.newExpression()
                .beginCase()
                .caseWhen("m.skill1 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("m.skill2 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("m.skill3 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("m.skill4 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("m.skill5 IS NULL", "0")
                .caseElse("1")
                .endCase().add()
                .beginCase()
                .caseWhen("m.skill6 IS NULL", "0")
                .caseElse("1")
                .endCase());

        // meets_prereqs ANDs the six slot checks. An unused slot has NULL levels on both sides, so
        // it counts as met; a skill without prerequisites always has meets_prereqs 1.
        query.addProjection("meets_prereqs", query.newExpression()
                .expression("ifnull(s1.level, 0) - ifnull(m.level1, 0) >= 0").and()
                .expression("ifnull(s2.level, 0) - ifnull(m.level2, 0) >= 0").and()
                .expression("ifnull(s3.level, 0) - ifnull(m.level3, 0) >= 0").and()
                .expression("ifnull(s4.level, 0) - ifnull(m.level4, 0) >= 0").and()
                .expression("ifnull(s5.level, 0) - ifnull(m.level5, 0) >= 0").and()
                .expression("ifnull(s6.level, 0) - ifnull(m.level6, 0) >= 0"));
        query.addProjection("skillpoints", "ifnull(sk.skillpoints, 0)");
        query.addProjection("character_id", "sk.character_id");
        query.addProjection("queue_position");
        query.addProjection("to_level");
        query.addProjection("start_sp");
        query.addProjection("end_sp");
        query.addProjection("start_time");
        query.addProjection("end_time");
        query.addProjection("groupID", "i.groupID");
        query.addProjection("name", "c.name");
        query.addProjection("effective_charisma");
        query.addProjection("effective_intelligence");
        query.addProjection("effective_memory");
        query.addProjection("effective_perception");
        query.addProjection("effective_willpower");
        query.addProjection("name1", "m1.skillName");
        query.addProjection("name2", "m2.skillName");
        query.addProjection("name3", "m3.skillName");
        query.addProjection("name4", "m4.skillName");
        query.addProjection("name5", "m5.skillName");
        query.addProjection("name6", "m6.skillName");
        query.addProjection("meets1", "ifnull(s1.level, 0) - ifnull(m.level1, 0) >= 0");
        query.addProjection("meets2", "ifnull(s2.level, 0) - ifnull(m.level2, 0) >= 0");
        query.addProjection("meets3", "ifnull(s3.level, 0) - ifnull(m.level3, 0) >= 0");
        query.addProjection("meets4", "ifnull(s4.level, 0) - ifnull(m.level4, 0) >= 0");
        query.addProjection("meets5", "ifnull(s5.level, 0) - ifnull(m.level5, 0) >= 0");
        query.addProjection("meets6", "ifnull(s6.level, 0) - ifnull(m.level6, 0) >= 0");
        query.addProjection("rank1", "m1.rank");
        query.addProjection("rank2", "m2.rank");
        query.addProjection("rank3", "m3.rank");
        query.addProjection("rank4", "m4.rank");
        query.addProjection("rank5", "m5.rank");
        query.addProjection("rank6", "m6.rank");
        query.addProjection("attr1_1", "m1.attr1");
        query.addProjection("attr1_2", "m2.attr1");
        query.addProjection("attr1_3", "m3.attr1");
        query.addProjection("attr1_4", "m4.attr1");
        query.addProjection("attr1_5", "m5.attr1");
        query.addProjection("attr1_6", "m6.attr1");
        query.addProjection("attr2_1", "m1.attr2");
        query.addProjection("attr2_2", "m2.attr2");
        query.addProjection("attr2_3", "m3.attr2");
        query.addProjection("attr2_4", "m4.attr2");
        query.addProjection("attr2_5", "m5.attr2");
        query.addProjection("attr2_6", "m6.attr2");
        query.addProjection("trainedLevel1", "s1.level");
        query.addProjection("trainedLevel2", "s2.level");
        query.addProjection("trainedLevel3", "s3.level");
        query.addProjection("trainedLevel4", "s4.level");
        query.addProjection("trainedLevel5", "s5.level");
        query.addProjection("trainedLevel6", "s6.level");
        query.addProjection("trainedSkillPoints1", "ifnull(s1.skillpoints, 0)");
        query.addProjection("trainedSkillPoints2", "ifnull(s2.skillpoints, 0)");
        query.addProjection("trainedSkillPoints3", "ifnull(s3.skillpoints, 0)");
        query.addProjection("trainedSkillPoints4", "ifnull(s4.skillpoints, 0)");
        query.addProjection("trainedSkillPoints5", "ifnull(s5.skillpoints, 0)");
        query.addProjection("trainedSkillPoints6", "ifnull(s6.skillpoints, 0)");

        query.select(projection);
        query.from("skills_master AS m");
        QueryBuilder subQuery = new QueryBuilder().select().from(SKILLS_TABLE_NAME).where("character_id =", characterID);
        query.leftJoin(subQuery, "sk", "sk.typeID = m.typeID");
        // The join condition tests only the character id, so every skill row gets the same
        // character's name and effective attributes.
        query.leftJoin("characters AS c", "c.character_id = ?", characterID);

        // Collapses the character's queue to one row per skill: earliest queue_position, highest
        // target level, and the lowest sp and time values.
        subQuery = new QueryBuilder()
                .select("character_id")
                .select("typeID")
                .select("queue_position", "min", "queue_position")
                .select("to_level", "max", "to_level")
                .select("start_sp", "min", "start_sp")
                .select("end_sp", "min", "end_sp")
                .select("start_time", "min", "start_time")
                .select("end_time", "min", "end_time")
                .from(SKILL_QUEUE_TABLE_NAME)
                .where("character_id =", characterID)
                .groupBy("typeID");

        query.leftJoin(subQuery, "q", "q.character_id = sk.character_id AND q.typeID = sk.typeID");
        query.leftJoin("skills AS s1", "s1.typeID = m.skill1 AND s1.character_id = ?", characterID);
        query.leftJoin("skills AS s2", "s2.typeID = m.skill2 AND s2.character_id = ?", characterID);
        query.leftJoin("skills AS s3", "s3.typeID = m.skill3 AND s3.character_id = ?", characterID);
        query.leftJoin("skills AS s4", "s4.typeID = m.skill4 AND s4.character_id = ?", characterID);
        query.leftJoin("skills AS s5", "s5.typeID = m.skill5 AND s5.character_id = ?", characterID);
        query.leftJoin("skills AS s6", "s6.typeID = m.skill6 AND s6.character_id = ?", characterID);
        query.leftJoin("skills_master AS m1", "m1.typeID = m.skill1");
        query.leftJoin("skills_master AS m2", "m2.typeID = m.skill2");
        query.leftJoin("skills_master AS m3", "m3.typeID = m.skill3");
        query.leftJoin("skills_master AS m4", "m4.typeID = m.skill4");
        query.leftJoin("skills_master AS m5", "m5.typeID = m.skill5");
        query.leftJoin("skills_master AS m6", "m6.typeID = m.skill6");
        query.leftJoin("invTypes AS i", "m.typeID = i.typeID");

        addWhere(query, "m.typeID=", uri, "typeID");

        //filter by the category
        String filter = uri.getQueryParameter("category");
        // Ordering is added only with a category filter; otherwise the rows have no ORDER BY.
        if (!TextUtils.isEmpty(filter)) {
            query.where("m.category =", filter);
            query.orderBy("category,skillName");
        }

        // Untrained skills have NULL sk.published and are kept; only trained rows marked
        // unpublished are removed.
        query.where("(sk.published IS NULL OR sk.published = 1)");

        //add params for known and trained
        filter = uri.getQueryParameter("filter");
        // The filters use the meets_prereqs alias. known keeps skills whose prerequisites are met
        // and that have a skills row at level 0 or above. trained keeps every skill whose
        // prerequisites are met.
        if ("known".equals(filter)) {
            query.where("meets_prereqs >= 1 AND ifnull(sk.level, -1) >= 0");
        } else if ("trained".equals(filter)) {
            query.where("meets_prereqs >= 1");
        }

        return queryDatabase(uri, query);
    }

    /** Skills  for character with type ID */
    @Call(type = Type.QUERY, uri = "skills/#/#")
    public Cursor querySkillsForType(Uri uri, String[] projection) {
        // This URI is declared but throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException();
    }

    /** Skill Groups for Character */
    @Call(type = Type.QUERY, uri = "skills/groups/#")
    public Cursor querySkillGroupsFor(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "s._id");
        query.addProjection("category");
        // Per category, skill_count counts the character's skills rows and total_skill_points sums
        // their skillpoints; untrained skills add NULL, which COUNT and SUM skip.
        query.addProjection("skill_count", "s.typeID", "COUNT", "skill_count");
        query.addProjection("total_skill_points", "s.skillpoints", "SUM", "total_skill_points");

        query.select(projection);

        // The character id is at index 2 of skills/groups/#.
        setSkillsTables(query, uri.getPathSegments().get(2));

        String filter = uri.getQueryParameter("show_skills");
        // show_skills=all applies no filter. Any other value, or none, keeps only skills at level
        // 0 or above. trained also adds, through orWhere, the skills whose six prerequisite slots
        // are all NULL.
        if (!"all".equals(filter)) {
            query.where("s.level >=", "0");
            if ("trained".equals(filter)) {
                QueryBuilder.Expression ex = query.newExpression();
                ex.begin()
                        .isNull("skill1")
                        .and()
                        .isNull("skill2")
                        .and()
                        .isNull("skill3")
                        .and()
                        .isNull("skill4")
                        .and()
                        .isNull("skill5")
                        .and()
                        .isNull("skill6")
                        .end();
                query.orWhere(ex);
            }
        }

        query.groupBy("category");
        query.orderBy("category");

        return queryDatabase(uri, query);
    }

    /** Skill Groups Master */
    @Call(type = Type.QUERY, uri = "skills/master")
    public Cursor querySkillsMaster(Uri uri, String[] projection) {
        // This URI is declared but throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException();
    }

    /** Skill Group detail for Character*/
    @Call(type = Type.QUERY, uri = "skills/details/#/#")
    public Cursor querySkillsDetialsFor(Uri uri, String[] projection) {
        // This URI is declared but throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException();
    }

    /** Get the prereq levels, skillpoints and ranks for this character */
    @Call(type = Type.QUERY, uri = "skills/prereqs/#")
    public Cursor querySkillsPrereqsFor(Uri uri, String[] projection) {
        String characterID = uri.getPathSegments().get(2);
        QueryBuilder query = new QueryBuilder();
        query.addProjection("required_level", "t.level", "MAX", "required_level");
        query.addProjection("level", "s.level");
        query.addProjection("skillpoints", "s.skillpoints");
        query.addProjection("rank");
        query.addProjection("attr1");
        query.addProjection("attr2");

        query.select(projection);
        // For the typeID parameter, walks skills_tree rows whose ancestor is that skill. For each
        // descendant it reports the highest level required and the character's level, skillpoints,
        // rank and attributes.
        query.from("skills_tree AS t");
        query.leftJoin("skills_master AS m", "m.typeID = t.descendant");

        QueryBuilder subQuery = new QueryBuilder().select().from(SKILLS_TABLE_NAME).where("character_id =", characterID);
        query.leftJoin(subQuery, "s", "s.typeID = t.descendant");

        // Without typeID no ancestor filter is added, so every skills_tree pair is returned.
        addWhere(query, "ancestor=", uri, "typeID");

        query.groupBy("ancestor,descendant");

        return queryDatabase(uri, query);
    }

    /**  Skills Get the Minimum End Time */
    @Call(type = Type.QUERY, uri = "skills/min_end_time")
    public Cursor querySkillsMinEndTime(Uri uri, String[] projection) {
        // This URI is declared but throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException();
    }

    /**  Skills Queue Items */
    @Call(type = Type.QUERY, uri = "skill_queue")
    public Cursor querySkillQueue(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "q._id");
        query.addProjection("skillName");
        query.addProjection("character_id", "q.character_id");
        query.addProjection("typeID", "q.typeID");
        query.addProjection("queue_position");
        query.addProjection("to_level");
        query.addProjection("start_sp");
        query.addProjection("end_sp");
        query.addProjection("start_time");
        query.addProjection("end_time");
        // A queued skill with no skills row takes m.level instead of the character's level.
        query.addProjection("level", query.newExpression()
                .beginCase()
                .caseWhen("s.level IS NULL", "m.level")
                .caseElse("s.level")
                .endCase());
        query.addProjection("rank");
        query.addProjection("skillpoints");
        query.addProjection("attr1");
        query.addProjection("attr2");
        // meets_prereqs is always 0 here; prerequisites are not evaluated for queue rows.
        query.addProjection("meets_prereqs", "0");

        query.addProjection("effective_charisma");
        query.addProjection("effective_intelligence");
        query.addProjection("effective_memory");
        query.addProjection("effective_perception");
        query.addProjection("effective_willpower");

        query.select(projection);
        query.from("skill_queue AS q");
        // A queued skill the sheet does not hold yet has no skills row; it takes m.level.
        query.leftJoin("skills AS s", "s.character_id = q.character_id AND s.typeID = q.typeID");

        query.leftJoin("skills_master AS m", "m.typeID = q.typeID");
        query.leftJoin("characters AS c", "c.character_id = q.character_id");

        addWhere(query, "q.character_id =", uri, "character_id");

        query.orderBy("queue_position");
        query.orderBy("end_time");

        return queryDatabase(uri, query);
    }

    /** Skills Queue Characters */
    @Call(type = Type.QUERY, uri = "skill_queue/characters")
    public Cursor querySkillQueueCharacters(Uri uri, String[] projection) {
        // This URI is declared but throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException();
    }

    /** delete skill queue */
    @Call(type = Type.DELETE, uri = "skill_queue/#/clear")
    public int deleteSkillQueueFor(Uri uri) {
        String where = "(character_id=?)";
        String[] bindings = new String[] { uri.getPathSegments().get(1)};
        // The character id is at index 1 of skill_queue/#/clear. Passing a null URI means nothing
        // is notified, even when rows are removed.
        return deleteFromDatabase(SKILL_QUEUE_TABLE_NAME, where, bindings, null);
    }

    /**
     * Builds a union of up to four notification kinds selected by a bit mask, each part with the
     * same six columns: clone (1), skill log (4), queue ending (2) and mail (8). The parts are
     * appended in that order. It returns null when the mask selects none, for example
     * notificationType=0.
     */
    private QueryBuilder getNotificationsQueryBuiler(Uri uri, String[] projection) {
        QueryBuilder query = null;

        // the notificationType parameter is a bit mask, all types by default
        String notificationTypeStr = uri.getQueryParameter("notificationType");
        // The default of -1 has every bit set, so all four kinds are included. For example,
        // notificationType=5 (binary 101) selects clone (1) and skill log (4) only.
        int notifications = -1;
        if (!TextUtils.isEmpty(notificationTypeStr)) {
            // A value that is not an integer makes Integer.parseInt throw NumberFormatException,
            // which reaches the caller.
            notifications = Integer.parseInt(notificationTypeStr);
        }

        //clone notification
        int mask = 1;
        if ((notifications & mask) == mask) {
            query = new QueryBuilder();
            query.addProjection("_id", "c.character_id");
            query.addProjection("notificationType", Integer.toString(mask));
            query.addProjection("character_id", "c.character_id");
            query.addProjection("name", "c.name");
            query.addProjection("arg1", "c.clone_name");
            // arg2 is the character's total skillpoints minus clone_skill_points; the where on
            // arg2 >= 0 keeps only characters whose skillpoints have reached or passed that
            // figure.
            query.addProjection("arg2",
                    "(SELECT SUM(skillpoints) FROM skills WHERE character_id = c.character_id GROUP BY character_id) - clone_skill_points");
            query.select(projection);
            query.from(CHARACTERS_TABLE_NAME + " AS c");
            query.where("c.sync = 1");
            query.where("arg2 >= 0");
        }

        //skill notification
        mask = 4;
        if ((notifications & mask) == mask) {
            QueryBuilder u = new QueryBuilder();
            u.addProjection("_id", "l._id");
            u.addProjection("notificationType", Integer.toString(mask));
            u.addProjection("character_id", "c.character_id");
            u.addProjection("name", "c.name");
            u.addProjection("arg1", "m.skillName");
            u.addProjection("arg2", "l.level");
            u.select(projection);
            u.from(SKILLS_LOG_TABLE_NAME + " AS l");
            u.join(CHARACTERS_TABLE_NAME + " AS c", "c.character_id = l.character_id");
            u.leftJoin("skills_master AS m", "m.typeID = l.typeID");
            u.where("c.sync = 1");

            // The first selected part becomes the base query and later ones are unioned onto it;
            // the same step follows each of the next two parts.
            if (query == null) {
                query = u;
            } else {
                query.union(u);
            }
        }

        //queue finishing within a day notification
        mask = 2;
        if ((notifications & mask) == mask) {
            QueryBuilder u = new QueryBuilder();
            u.addProjection("_id", "s._id");
            u.addProjection("notificationType", Integer.toString(mask));
            u.addProjection("character_id", "c.character_id");
            u.addProjection("name", "c.name");
            u.addProjection("arg1", "end_time");
            u.addProjection("arg2", "gender");
            u.select(projection);

            QueryBuilder subQuery = new QueryBuilder();
            subQuery.select("_id");
            subQuery.select("character_id");
            // end_time is divided by 1000 to compare it with strftime('%s','now') in seconds,
            // giving the seconds left until the character's last queued skill ends.
            subQuery.select("(MAX(end_time) / 1000) - strftime('%s','now')", "remaining");
            subQuery.select("MAX(end_time)", "end_time");
            subQuery.from(SKILL_QUEUE_TABLE_NAME);
            subQuery.groupBy("character_id");

            u.from(subQuery, "s");
            u.join(CHARACTERS_TABLE_NAME + " AS c", "c.character_id = s.character_id");
            // Queues with under 86400 seconds left qualify. For example, one ending in 3 hours has
            // 10800 left; a queue that already ended has a negative value and qualifies as well.
            u.where("s.remaining < (24 * 60 * 60)");
            u.where("c.sync = 1");

            if (query == null) {
                query = u;
            } else {
                query.union(u);
            }
        }

        //mail notification
        mask = 8;
        if ((notifications & mask) == mask) {
            QueryBuilder u = new QueryBuilder();
            u.addProjection("_id", "m.messageID");
            u.addProjection("notificationType", Integer.toString(mask));
            u.addProjection("character_id", "c.character_id");
            u.addProjection("name", "c.name");
            u.addProjection("arg1", "notified");
            u.addProjection("arg2", "read");
            u.select(projection);

            QueryBuilder subQuery = new QueryBuilder();
            subQuery.select("cm.messageID");
            subQuery.select("cm.characterID");
            // Per character, COUNT minus SUM counts messages whose flag is 0 when the flag holds 0
            // or 1. For example, 5 received messages with 2 marked notified give notified 3.
            subQuery.select("COUNT(notified) - SUM(notified)", "notified");
            subQuery.select("COUNT(read) - SUM(read)", "read");
            subQuery.from(CHARACTER_MAIL_MESSAGES_TABLE_NAME + " AS cm");
            subQuery.leftJoin(MAIL_MESSAGES_TABLE_NAME + " AS m", "m.messageID = cm.messageID");
            // Only received mail counts; messages the character sent itself are left out.
            subQuery.where("cm.characterID != m.senderID");
            subQuery.groupBy("cm.characterID");

            u.from(subQuery, "m");
            u.join(CHARACTERS_TABLE_NAME + " AS c", "c.character_id = m.characterID");
            // Characters with no un-notified mail drop out, so only characters with new mail
            // produce a row.
            u.where("m.notified > 0");

            if (query == null) {
                query = u;
            } else {
                query.union(u);
            }
        }

        // Sorted by notificationType; queryNotifications then adds _id as a second sort key.
        if (query != null) {
            query.orderBy("notificationType");
        }
        return query;
    }

    /** Notifications */
    @Call(type = Type.QUERY, uri = "notifications")
    public Cursor queryNotifications(Uri uri, String[] projection) {
        QueryBuilder query = getNotificationsQueryBuiler(uri, projection);

        // A mask that selects no kind gives no query, and null goes back to query(), which returns
        // an empty cursor when a projection was given.
        if (query == null) {
            return null;
        } else {
            query.orderBy("_id");
            return queryDatabase(uri, query);
        }
    }

    /** Notifications types */
    @Call(type = Type.QUERY, uri = "notifications/counts")
    public Cursor queryNotificationsTypes(Uri uri, String[] projection) {

        // The inner query is built with a fixed three-column projection; the outer query counts
        // its rows per notificationType, giving one row per kind present.
        QueryBuilder q = getNotificationsQueryBuiler(uri, new String[]{
                    "notificationType",
                    "arg1",
                    "arg2"});

        if (q == null) {
            return null;
        } else {
            QueryBuilder query = new QueryBuilder();
            query.addProjection("notificationType");
            query.addProjection("notificationTypeCount", "notificationType",
                                    "COUNT", "notificationTypeCount");
            query.select(projection);
            query.from(q, "n");
            query.groupBy("notificationType");
            return queryDatabase(uri, query);
        }
    }

    /** Skill Plans */
    @Call(type = Type.QUERY, uri = "skill_plans/#")
    public Cursor querySkillPlansFor(Uri uri, String[] projection) {
        // Lists the character's plan in position order. max_position is the last position an entry
        // may move down to without passing an entry that depends on it.
        String characterID = uri.getPathSegments().get(1);

        QueryBuilder query = new QueryBuilder();
        query.addProjection("_id", "p._id");
        query.addProjection("character_id", "p.character_id");
        query.addProjection("typeID", "p.typeID");
        query.addProjection("position");
        query.addProjection("level", "p.level");
        query.addProjection("skillName");
        query.addProjection("rank");
        query.addProjection("max_position");
        // training_time and total_training_time are always 0 here; no training time is computed in
        // this query.
        query.addProjection("training_time", "0");
        query.addProjection("total_training_time", "0");
        query.addProjection("current_level", "s.level");

        query.addProjection("effective_charisma");
        query.addProjection("effective_intelligence");
        query.addProjection("effective_memory");
        query.addProjection("effective_perception");
        query.addProjection("effective_willpower");
        query.addProjection("attr1");
        query.addProjection("attr2");
        query.addProjection("skillpoints");

        query.select(projection);
        query.from("skill_plans AS p");
        query.join("skills_master AS m", "m.typeID = p.typeID");

        // First source of dependants: in skills_tree, ancestor holds a skill that needs descendant
        // at level. When that dependent skill is planned at level 1, its position becomes a limit
        // for the descendant entry at the level it requires.
        QueryBuilder innerAncestors1 = new QueryBuilder();
        innerAncestors1.select("character_id");
        innerAncestors1.select("descendant");
        innerAncestors1.select("st.level", "descendantLevel");
        innerAncestors1.select("position", "ancestorPosition");
        innerAncestors1.from("skills_tree AS st");
        innerAncestors1.join("skill_plans AS sp2", "sp2.typeID = st.ancestor");
        innerAncestors1.where("sp2.level =", "1");
        innerAncestors1.where("sp2.character_id =", characterID);

        // Second source of dependants: level L of a skill limits level L-1 of the same skill. For
        // example, level 3 planned at position 7 makes 6 the limit for level 2.
        QueryBuilder innerAncestors2 = new QueryBuilder();
        innerAncestors2.select("sp.character_id");
        innerAncestors2.select("sp.typeID", "descendant");
        innerAncestors2.select("sp.level-1", "descendantLevel");
        innerAncestors2.select("sp.position", "ancestorPosition");
        innerAncestors2.from("skill_plans AS sp");
        innerAncestors2.where("sp.level >", "1");
        innerAncestors2.where("sp.level <=", "5");
        innerAncestors2.where("sp.character_id =", characterID);

        QueryBuilder innerAncestors= innerAncestors1.union(innerAncestors2);

        QueryBuilder ancestors = new QueryBuilder();
        ancestors.select("descendant");
        ancestors.select("descendantLevel");
        // The smallest dependant position minus one is the limit. Entries with no dependant get no
        // row, so the left join gives them NULL max_position.
        ancestors.select("min(ancestorPosition)-1", "max_position");
        ancestors.from(innerAncestors, "innerAncestors");
        ancestors.groupBy("character_id");
        ancestors.groupBy("descendant");
        ancestors.groupBy("descendantLevel");

        query.leftJoin(ancestors, "a", "p.typeID = a.descendant AND p.level = a.descendantLevel");
        query.leftJoin("characters AS c", "c.character_id = p.character_id");
        query.leftJoin("skills AS s", "s.typeID = p.typeID AND s.character_id = p.character_id");

        query.where("p.character_id=", characterID);
        query.orderBy("position");

        return queryDatabase(uri, query);
    }

    /** Skill plan move item up or down */
    @Call(type = Type.UPDATE, uri = "skill_plans/#/move")
    public int updateSkillPlansMoveFor(Uri uri, ContentValues values) {
        // The values are ignored; typeID, level, from and to all come from the URI.
        return moveItemInSkillPlan(uri);
    }

    private int moveItemInSkillPlan(Uri uri) {
        String characterID = uri.getPathSegments().get(1);
        String typeID = uri.getQueryParameter("typeID");
        String level = uri.getQueryParameter("level");

        // Both from and to are required; a missing one makes Integer.parseInt throw
        // NumberFormatException before any change is made.
        int from = Integer.parseInt(uri.getQueryParameter("from"));
        int to = Integer.parseInt(uri.getQueryParameter("to"));

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        int rowsMoved = 0;
        boolean notify;
        try {
            // All position shifts share one transaction, so a failure leaves the plan as it was.
            // Position -1 is used only as a parking slot for the entry being moved.
            if (to < from) {
                // park the item, shift the range down and drop the item into its new position
                db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                        + " SET position = -1"
                        + " WHERE typeID = ?"
                        + " AND level = ?"
                        + " AND character_id = ?", new Object[] {typeID, level, characterID});
                // Example, from 5 to 2: the entry at 5 is parked at -1, entries at 2, 3 and 4
                // become 3, 4 and 5, and the parked entry is placed at 2.
                db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                                + " SET position = position + 1"
                                + " WHERE character_id = ?"
                                + " AND position >= " + to + " "
                                + " AND position <= " + from, new Object[] {characterID}
                );
                db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                                + " SET position = " + to
                                + " WHERE character_id = ?"
                                + " AND position = -1", new Object[] {characterID}
                );

                // move the prerequisites of the item up in front of it
                int resID = R.raw.skill_plans_move_item_up_prereqs2;
                // The raw resource returns the moved entry's prerequisites that are now planned
                // after it, bound in this order: character, typeID, typeID, level, character, and
                // the new position.
                String[] bindings = new String[] { characterID, typeID, typeID, level, characterID, Integer.toString(to)};

                Cursor cursor = databaseHelper.rawQueryFromRawResource(resID, db, bindings);
                // rowsMoved starts with the entries shifted by the main move and grows by one for
                // each prerequisite moved.
                rowsMoved = from - to;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Each prerequisite returned (type, level and current position) is moved
                        // with the same park, shift and place steps into the slot at to.
                        typeID = cursor.getString(0);
                        level = cursor.getString(1);
                        from = cursor.getInt(2);

                        // position > to keeps a prerequisite already placed at or before the slot
                        // from being parked again.
                        db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                                + " SET position = -1"
                                + " WHERE typeID = ?"
                                + " AND level = ?"
                                + " AND character_id = ?"
                                + " AND position > " + to, new Object[] {typeID, level, characterID}
                        );
                        db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                                        + " SET position = position + 1"
                                        + " WHERE character_id = ?"
                                        + " AND position >= " + to + " "
                                        + " AND position <= " + from, new Object[] {characterID}
                        );
                        db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                                        + " SET position = " + to
                                        + " WHERE character_id = ?"
                                        + " AND position = -1", new Object[] {characterID}
                        );
                        // Placing a prerequisite at to pushes the moved entry one place down, so
                        // to grows by one and the next prerequisite lands right after the previous
                        // one, still in front of the entry.
                        to++;
                        rowsMoved++;
                    }
                    cursor.close();
                }
            } else if (to > from) {
                // an item cannot be moved below a skill that depends on it
                int maxPosition = getMaxPositionForItem(db, characterID, typeID, level);

                // A limit of 0 lets the move go ahead. A negative value, including the -1 returned
                // when the entry is not found, or a target beyond a positive limit, is refused
                // with a warning and moves nothing.
                if (maxPosition != 0 && (maxPosition <= 0 || to > maxPosition)) {
                    Log.w("Aura", "Requested a move of an item at " +
                            from + " to " + to  + " with a max position of: " + maxPosition  );
                } else {
                    int maxPositionInPlan = getMaxPositionInPlan(db, characterID);
                    // Clamped to the plan's last position, so a target past the end moves the
                    // entry to the last position.
                    to = Math.min(maxPositionInPlan, to);

                    db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                            + " SET position = -1"
                            + " WHERE typeID = ?"
                            + " AND level = ?"
                            + " AND character_id = ?", new Object[] {typeID, level, characterID});
                    // Example, from 2 to 5: the entry at 2 is parked, entries at 3, 4 and 5 become
                    // 2, 3 and 4, and the parked entry is placed at 5, giving rowsMoved 3.
                    db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                            + " SET position = position - 1"
                            + " WHERE character_id = ?"
                            + " AND position <= " + to + " "
                            + " AND position > " + from, new Object[] {characterID}
                    );
                    db.execSQL("UPDATE " + SKILL_PLANS_TABLE_NAME
                            + " SET position = " + to
                            + " WHERE character_id = ?"
                            + " AND position = -1", new Object[] {characterID}
                    );
                    rowsMoved = to - from;
                }
            }
            db.setTransactionSuccessful();
            notify = true;
        } finally {
            db.endTransaction();
        }

        // A result of 0, for example from equal to to or a refused move, posts no notification and
        // returns 0.
        if (notify && rowsMoved > 0) {
            notifyChange(uri);
        } else {
            rowsMoved = 0;
        }

        return rowsMoved;
    }

    /**
     * Highest plan position for the character, read as an int, or -1 when the cursor has no row.
     */
    private int getMaxPositionInPlan(SQLiteDatabase db, String characterID) {
        Cursor c = db.rawQuery("SELECT max(position) FROM " + SKILL_PLANS_TABLE_NAME + " WHERE character_id = ?", new String[] {characterID});
        int result = -1;
        if (c != null) {
            if (c.moveToFirst()) {
                result = c.getInt(0);
            }
            c.close();
        }
        return result;
    }

    /**
     * Computes the max_position of one plan entry with the same two dependant sources as
     * querySkillPlansFor. Returns -1 when the entry is not found or the query fails.
     */
    private int getMaxPositionForItem(SQLiteDatabase db, String characterID, String typeID, String level) {
        QueryBuilder query = new QueryBuilder();
        query.select("max_position");
        query.from(SKILL_PLANS_TABLE_NAME + " AS p");
        query.join("skills_master AS m", "m.typeID = p.typeID");

        QueryBuilder innerAncestors = new QueryBuilder();
        innerAncestors.select("character_id");
        innerAncestors.select("descendant");
        innerAncestors.select("t.level", "descendantLevel");
        innerAncestors.select("position", "ancestorPosition");
        innerAncestors.from("skills_tree AS t");
        innerAncestors.join("skill_plans as sp2", "sp2.typeID = t.ancestor AND sp2.level = 1 AND sp2.character_id = ?", characterID);

        QueryBuilder innerAncestors2 = new QueryBuilder();
        innerAncestors2.select("character_id");
        innerAncestors2.select("typeID", "descendant");
        // This part names its level column level, but in a UNION the first part's names apply, so
        // it is read as descendantLevel.
        innerAncestors2.select("level-1", "level");
        innerAncestors2.select("position", "ancestorPosition");
        innerAncestors2.from(SKILL_PLANS_TABLE_NAME);
        innerAncestors2.where("level > 1");
        innerAncestors2.where("level <= 5");
        innerAncestors2.where("character_id =", characterID);

        innerAncestors.union(innerAncestors2);

        QueryBuilder ancestors = new QueryBuilder();
        ancestors.select("descendant");
        ancestors.select("descendantLevel");
        ancestors.select("min(ancestorPosition)-1", "max_position");
        ancestors.from(innerAncestors, "innerAncestors");
        ancestors.groupBy("character_id,descendant,descendantLevel");

        // Left join, so an entry with no dependants still returns its row, with max_position NULL.
        query.leftJoin(ancestors, "ancestors", "p.typeID = descendant AND p.level = descendantLevel");
        query.leftJoin(SKILLS_TABLE_NAME + " AS s", "s.typeID = p.typeID AND s.character_id = ?", characterID);

        query.where("p.character_id =", characterID);
        query.where("p.typeID =", typeID);
        query.where("p.level =", level);

        Cursor c = queryDatabase(null, query);
        int result = -1;
        if (c != null) {
            if (c.moveToFirst()) {
                result = c.getInt(0);
            }
            c.close();
        }
        return result;
    }

    /** Search */
    @Call(type = Type.QUERY, uri = "search/*")
    public Cursor querySearch(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        // The last path segment, lowercased, is matched against the search table's typeName with
        // an asterisk on each side; types in category 16 are flagged isSkill.
        String searchText = uri.getLastPathSegment().toLowerCase();
        query.select("i.typeID", "_id");
        query.select("i.typeName", "typeName");
        query.select("i.typeID", "typeID");
        query.select("(CASE WHEN g.categoryID IN (SELECT categoryID FROM invCategories WHERE categoryID = 16) THEN 1 ELSE 0 END)",
                "isSkill");
        query.from("search AS s");

        query.leftJoin("invTypes AS i", "i.typeID = s.typeID");
        query.leftJoin("invGroups AS g", "g.groupID = i.groupID");

        query.where("s.typeName MATCH ", "*" + searchText + "*");
        query.orderBy("i.typeName");
        return queryDatabase(uri, query);
    }

    /** Search Suggest Empty */
    @Call(type = Type.QUERY, uri = "search_suggest_query")
    public Cursor querySearchSuggestEmpty(Uri uri, String[] projection) {
        // Returns no cursor for an empty suggestion query.
        return null;
    }

    /** Search Suggest Query */
    @Call(type = Type.QUERY, uri = "search_suggest_query/*")
    public Cursor querySearchSuggest(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();
        String searchText = uri.getLastPathSegment().toLowerCase();

        query.select("i.typeID", "_id");
        query.select("i.typeName", "suggest_text_1");
        query.select("i.typeID", "suggest_intent_data");
        query.select("(CASE WHEN g.categoryID IN (SELECT categoryID FROM invCategories WHERE categoryID = 16) THEN 1 ELSE 0 END)",
                "suggest_intent_extra_data");
        query.from("search AS s");
        query.leftJoin("invTypes AS i", "i.typeID = s.typeID");
        query.leftJoin("invGroups AS g", "g.groupID = i.groupID");
        query.where("s.typeName MATCH ", "*" + searchText + "*");

        // The expression i.marketGroupID < 0 is 0 for ordinary types and 1 for negative ones, so
        // negative market groups sort after the rest. A NULL marketGroupID makes it NULL, which
        // ascending order puts first.
        query.orderBy("i.marketGroupID < 0, i.typeName");
        return queryDatabase(uri, query);
    }

    /** Search Suggest Shortcut Refresh */
    @Call(type = Type.QUERY, uri = "search_suggest_shortcut/*")
    public Cursor querySearchShortcutRefresh(Uri uri, String[] projection) {
        // Returns no cursor for shortcut refreshes.
        return null;
    }

    /** Wallet Journal */
    @Call(type = Type.QUERY, uri = "wallet_journal")
    public Cursor queryWalletJournal(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();

        query.addProjection("_id", "j.refID");
        query.addProjection("amount");
        query.addProjection("balance");
        query.addProjection("date");
        query.addProjection("reason");
        query.addProjection("refTypeName ");
        query.addProjection("refTypeID ", "j.refTypeID");
        query.addProjection("ownerName1");
        query.addProjection("ownerName2");

        query.select(projection);
        query.from(WALLET_JOURNAL_TABLE_NAME + " AS j");
        query.leftJoin(REF_TYPES_TABLE_NAME + " AS r", "r.refTypeID = j.refTypeID");
        addWhere(query, "j.ownerID =", uri, "character_id");
        // Newest refID first, at most 1000 rows; the character_id parameter filters on ownerID.
        query.orderBy("j.refID", true);
        query.limit(1000);

        return queryDatabase(uri, query);
    }

    /** Wallet Transactions */
    @Call(type = Type.QUERY, uri = "wallet_transactions")
    public Cursor queryWalletTransactions(Uri uri, String[] projection) {
        QueryBuilder query = new QueryBuilder();

        query.addProjection("_id", "w.transactionID");
        query.addProjection("transactionDateTime");
        query.addProjection("quantity");
        query.addProjection("typeName", "i.typeName");
        query.addProjection("typeID", "w.typeID");
        query.addProjection("price");
        query.addProjection("clientID");
        query.addProjection("clientName");
        query.addProjection("characterID");
        query.addProjection("characterName");
        query.addProjection("stationID");
        query.addProjection("stationName", "d.locationName");
        query.addProjection("transactionType");
        query.addProjection("transactionFor");
        query.addProjection("ownerID");
        query.addProjection("accountKey");

        query.select(projection);
        query.from("walletTransactions AS w");
        query.leftJoin("invTypes AS i", "i.typeID = w.typeID");
        query.leftJoin("denormalize AS d", "d.locationID = w.stationID");
        addWhere(query, "w.ownerID =", uri, "character_id");
        // Newest transactionID first with no row limit; the character_id parameter filters on
        // ownerID.
        query.orderBy("w.transactionID", true);

        return queryDatabase(uri, query);
    }

    //**************
    //** Insert Uris
    //**************

    /** Insert Certificates */
    @Call(type = Type.INSERT, uri = "certificates")
    public Uri insertCertificates(Uri uri, ContentValues values) {
        // These inserts use the replace helper, so a row that clashes on a unique key is
        // overwritten, and the URI is notified only when no transaction is open.
        return insert(CERTIFICATES_TABLE_NAME, uri, values);
    }

    /** Insert Eve Central Items */
    @Call(type = Type.INSERT, uri = "market_orders/evecentral")
    public Uri insertEveCentral(Uri uri, ContentValues values) {
        return insert(EVE_CENTRAL_MARKET_ORDERS_TABLE_NAME, uri, values);
    }

    /** Insert New Ship into Hangar */
    @Call(type = Type.INSERT, uri = "fittings/ship/add")
    public Uri insertFittingsShipAdd(Uri uri, ContentValues values) {
        return insert(SHIPS_TABLE_NAME, uri, values);
    }

    /** Insert an item into the skill queue */
    @Call(type = Type.INSERT, uri = "skill_queue")
    public Uri insertSkillQueue(Uri uri, ContentValues values) {
        return insert(SKILL_QUEUE_TABLE_NAME, uri, values);
    }

    /** Add a skill or a certificate to the skill plan */
    @Call(type = Type.INSERT, uri = "skill_plans")
    public Uri insertSkillPlans(Uri uri, ContentValues values) {
        // The presence of certificateID, even with an empty value, selects the certificate path.
        // Both paths return null instead of a row URI.
        if (uri.getQueryParameter("certificateID") != null) {
            return addCertificateToSkillPlan(uri);
        } else {
            return addToSkillPlan(uri);
        }
    }

    /**
     * Adds every skill a certificate needs, recursively, in one transaction, then notifies the
     * request URI once after the commit.
     */
    private Uri addCertificateToSkillPlan(Uri uri) {
        String characterID = uri.getQueryParameter("character_id");
        String certificateID = uri.getQueryParameter("certificateID");

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            addCertificate(db, characterID, certificateID);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        notifyChange(uri);
        return null;
    }

    /** Adds the skills required by a certificate, recursing into parent certificates */
    private void addCertificate(SQLiteDatabase db, String characterID, String certificateID) {
        // For each relationship of the certificate, a parent certificate is expanded recursively;
        // a skill requirement adds the skill's missing prerequisites first and then the skill
        // itself at the required level.
        String sql = "SELECT parentID,parentTypeID,parentLevel FROM crtRelationships WHERE childID=?";
        Cursor cursor = db.rawQuery(sql, new String[] { certificateID } );
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String parentID = cursor.getString(0);
                String parentTypeID = cursor.getString(1);
                String parentLevel = cursor.getString(2);
                if (!TextUtils.isEmpty(parentID)) {
                    addCertificate(db, characterID, parentID);
                } else {
                    addPrereqsToSkillPlan(db, characterID, parentTypeID, parentLevel);
                    addSkillToSkillPlan(db, characterID, parentTypeID, parentLevel);
                }
            }
            cursor.close();
        }
    }

    /**
     * Adds one skill at a level to the plan, preceded by whatever prerequisites the raw SQL
     * reports, all in one transaction, then notifies once.
     */
    private Uri addToSkillPlan(Uri uri) {
        String characterID = uri.getQueryParameter("character_id");
        String typeID = uri.getQueryParameter("typeID");
        String level = uri.getQueryParameter("level");

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            addPrereqsToSkillPlan(db, characterID, typeID, level);
            addSkillToSkillPlan(db, characterID, typeID, level);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        notifyChange(uri);
        return null;
    }

    private void addPrereqsToSkillPlan(SQLiteDatabase db, String characterID, String typeID, String level) {
        Cursor cursor;
        int resID = R.raw.skill_plans_get_skill_prereqs;
        // Bindings fill the prerequisite query in order: character, type, type, level, character,
        // type. Each row it returns holds a type and level to add.
        String[] bindings = new String[] { characterID, typeID, typeID, level, characterID, typeID };
        cursor = databaseHelper.rawQueryFromRawResource(resID, db, bindings);

        resID = R.raw.skill_plans_insert;
        while (cursor != null && cursor.moveToNext()) {
            // Each prerequisite is inserted through the same raw statement as the skill itself,
            // with the constant "0" and the character id as its other bindings, before the skill
            // is added.
            bindings = new String[] { characterID, cursor.getString(0), cursor.getString(1), "0", characterID};
            databaseHelper.execSQLFromRawResource(resID, db, bindings);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    private void addSkillToSkillPlan(SQLiteDatabase db, String characterID, String typeID, String level) {
        String[] bindings = new String[] { characterID, typeID, level, "0", characterID};
        int resID = R.raw.skill_plans_insert;
        // Uses the same raw insert statement and binding layout as addPrereqsToSkillPlan.
        databaseHelper.execSQLFromRawResource(resID, db, bindings);
    }

    //**************
    //** Bulk Insert Uris
    //**************

    /** Bulk Insert Fittings, replacing the existing fitting of the parent */
    @Call(type = Type.BULK_INSERT, uri = "fittings")
    public int bulkInsertFittings(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        int length = values.length;
        db.beginTransaction();
        try {
            // The parentID of the first value decides which fitting is cleared, so every row in
            // the array must share that parent. An empty array throws
            // ArrayIndexOutOfBoundsException before anything is deleted, and the transaction ends
            // with no change.
            ContentValues v = values[0];
            db.delete(FITTINGS_TABLE_NAME, "parentID=?", new String[] { v.getAsString("parentID")});
            for (int i = 0; i < length; i++ ) {
                db.insert(FITTINGS_TABLE_NAME, "", values[i]);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(uri);
        // Returns the array length whether or not each insert succeeded, because insert failures
        // return -1 without throwing.
        return length;
    }

    /**
     * The URI parameter takes precedence over the value in ContentValues, and an empty string
     * counts as missing in both. With neither, it throws RuntimeException, so the update is never
     * attempted.
     */
    private String getParameterOrThrow(Uri uri, ContentValues values, String name) {
        String result = uri.getQueryParameter(name);
        if (TextUtils.isEmpty(result)) {
            result =  values.getAsString(name);
            if (TextUtils.isEmpty(result)) {
                throw new RuntimeException("Could not find the specificy parameter for: " + name);
            }
        }
        return result;
    }

    /**
     * URI-only variant used by the delete handlers, which have no ContentValues to fall back on.
     */
    private String getParameterOrThrow(Uri uri, String name) {
        String result = uri.getQueryParameter(name);
        if (TextUtils.isEmpty(result)) {
            throw new RuntimeException("Could not find the specificy parameter for: " + name);
        }
        return result;
    }

    //**************
    //** Update Uris
    //**************

    /** Update API keys*/
    @Call(type = Type.UPDATE, uri = "api_keys")
    public int updateApiKeys(Uri uri, ContentValues values) {
        String keyID = getParameterOrThrow(uri, values, "keyID");
        String where = "keyID=?";
        values.put("updated", "NOW()");

        // The notification goes to the Characters URI rather than the request URI, and only when
        // no transaction is open.
        return updateOrInsert(API_KEYS_TABLE_NAME, DataCore.Characters.CONTENT_URI, values, where, keyID);
    }

    /** Update Assets */
    @Call(type = Type.UPDATE, uri = "assets")
    public int updateAssets(Uri uri, ContentValues values) {
        String ownerID = getParameterOrThrow(uri, values, "ownerID");
        String itemID = getParameterOrThrow(uri, values, "itemID");
        String where = "ownerID = ? AND itemID = ?";
        // A row is identified by owner and item together, so the same itemID under two owners is
        // kept as two rows.
        return updateOrInsert(ASSETS_TABLE_NAME, DataCore.Assets.CONTENT_URI, values, where, ownerID, itemID);
    }

    /** Update Characters */
    @Call(type = Type.UPDATE, uri = "characters")
    public int updateCharacters(Uri uri, ContentValues values) {
        String characterID = getParameterOrThrow(uri, values, "character_id");
        String where = "character_id = ?";
        return updateOrInsert(CHARACTERS_TABLE_NAME, DataCore.Characters.CONTENT_URI, values, where, characterID);
    }

    /** Update Characters to remove or purge */
    @Call(type = Type.UPDATE, uri = "characters/purge")
    public int updateCharactersPurge(Uri uri, ContentValues values) {
        String keyID = getParameterOrThrow(uri, values, "keyID");
        String where = "keyID = ?";
        // update, not updateOrInsert: if no character has this key nothing is inserted, and no
        // notification is posted.
        return update(CHARACTERS_TABLE_NAME, DataCore.Characters.CONTENT_URI, values, where, keyID);
    }

    /** Update Corporations */
    @Call(type = Type.UPDATE, uri = "corporations")
    public int updateCorporations(Uri uri, ContentValues values) {
        String corpID = getParameterOrThrow(uri, values, "corporationID");
        String where = "corporationID = ?";
        // Upsert keyed by corporationID, notifying the Corporations URI when no transaction is
        // open.
        return updateOrInsert(CORPORATIONS_TABLE_NAME, DataCore.Corporations.CONTENT_URI, values, where, corpID);
    }

    /** Update Industry Jobs*/
    @Call(type = Type.UPDATE, uri = "industryJobs")
    public int updateIndustryJobs(Uri uri, ContentValues values) {
        String ownerID = getParameterOrThrow(uri, values, "ownerID");
        String jobID = getParameterOrThrow(uri, values, "jobID");
        String where = "ownerID = ? AND jobID = ?";

        // Upsert keyed by owner and job id, notifying the IndustryJobs URI when no transaction is
        // open.
        return updateOrInsert(INDUSTRY_JOBS_TABLE_NAME, DataCore.IndustryJobs.CONTENT_URI, values, where, ownerID, jobID);
    }

    /** Update Mail */
    @Call(type = Type.UPDATE, uri = "mail")
    public int updateMail(Uri uri, ContentValues values) {
        String messageID = getParameterOrThrow(uri, values, "messageID");
        String characterID = getParameterOrThrow(uri, values, "characterID");

        // Recipient names are resolved into values first, so the upsert below stores
        // toCharacterNames with the message.
        updateNames(uri, values);

        String where = "messageId = ?";
        int result = updateOrInsert(MAIL_MESSAGES_TABLE_NAME, DataCore.Mail.CONTENT_URI, values, where, messageID);

        values = new ContentValues();
        values.put("messageID", messageID );
        values.put("characterID", characterID);
        // The per-character link row is inserted with conflicts ignored, so syncing a message
        // again keeps the existing link row and its read and notified columns.
        insertOrIgnore(CHARACTER_MAIL_MESSAGES_TABLE_NAME, DataCore.Mail.CONTENT_URI, values);

        return result;
    }

    /** Update Mail Notified */
    @Call(type = Type.UPDATE, uri = "mail/notified")
    public int updateMailNotified(Uri uri, ContentValues values) {
        String where = "notified = 0";
        // No where arguments are given, so the values apply to every link row still at notified =
        // 0, for all characters; the uri is not used.
        int result = update(CHARACTER_MAIL_MESSAGES_TABLE_NAME, DataCore.Mail.CONTENT_URI, values, where);

        if (result > 0) {
            notifyChange(DataCore.Mail.CONTENT_URI);
        }
        return result;
    }

    /** Update Mail Read */
    @Call(type = Type.UPDATE, uri = "mail/read")
    public int updateMailRead(Uri uri, ContentValues values) {
        String messageID = getParameterOrThrow(uri, values, "messageID");
        String characterID = getParameterOrThrow(uri, values, "characterID");

        //if no filter then set it by the message ID
        int result;
        String filter = uri.getQueryParameter("label");
        // Without a label, only the one message for the character is updated. With any label,
        // every unread message of the character is updated, though messageID is still required.
        if (TextUtils.isEmpty(filter)) {
            String where = "messageId = ? AND characterID =?";
            result = update(CHARACTER_MAIL_MESSAGES_TABLE_NAME, DataCore.Mail.CONTENT_URI, values, where, messageID, characterID);
        } else {
            String where = "characterID = ? AND read = 0";
            result = update(CHARACTER_MAIL_MESSAGES_TABLE_NAME, DataCore.Mail.CONTENT_URI, values, where, characterID);
        }

        if (result > 0) {
            notifyChange(DataCore.Mail.CONTENT_URI);
        }
        return result;
    }

    /** Update a name for a message */
    @Call(type = Type.UPDATE, uri = "mail/names")
    public int updateMailNames(Uri uri, ContentValues values) {
        String messageID = getParameterOrThrow(uri, values, "messageID");
        updateNames(uri, values);

        String where = "messageId = ?";
        // Resolves the recipient names and upserts the message row without touching the
        // per-character link table.
        int result = updateOrInsert(MAIL_MESSAGES_TABLE_NAME, DataCore.Mail.CONTENT_URI, values, where, messageID);
        return result;
    }

    /** Updates the names in the to names field */
    private void updateNames(Uri uri, ContentValues values) {
        String ids = values.getAsString("toCharacterIDs");
        if (!TextUtils.isEmpty(ids)) {
            // quote each id of the comma separated list for the IN clause
            ids = "'" + ids.replace("'", "''").replaceAll(",", "','") + "'";
            QueryBuilder query = new QueryBuilder();
            // Example: toCharacterIDs "101,102" becomes '101','102' in the IN list. Ids must be
            // separated by bare commas, since a space after a comma becomes part of the quoted id.
            // When no id has a character row, group_concat gives NULL and toCharacterNames is
            // stored as NULL.
            query.select("group_concat(name, ', ')").from(CHARACTERS_TABLE_NAME).where("character_id IN (" + ids + ")");
            Cursor c = queryDatabase(null, query);
            if (c != null) {
                if (c.moveToFirst()) {
                    values.put("toCharacterNames", c.getString(0));
                }
                c.close();
            }
        }
    }

    /** Update Mailing Lists */
    @Call(type = Type.UPDATE, uri = "mail/lists")
    public int updateMailingLists(Uri uri, ContentValues values) {
        String listID = getParameterOrThrow(uri, values, "listID");
        String characterID = getParameterOrThrow(uri, values, "characterID");

        String where = "listId = ?";
        int result = updateOrInsert(MAILING_LISTS_TABLE_NAME, DataCore.Mail.CONTENT_URI, values, where, listID);

        values = new ContentValues();
        values.put("listID", listID);
        values.put("characterID", characterID);
        // The link row goes through the replace helper, so a repeated list and character pair
        // overwrites the existing row instead of failing.
        insert(CHARACTER_MAILING_LISTS_TABLE_NAME, DataCore.Mail.CONTENT_URI, values);

        return result;
    }

    /** Update Mail Bodies */
    @Call(type = Type.UPDATE, uri = "mail/bodies")
    public int updateMailBodies(Uri uri, ContentValues values) {
        String messageID = getParameterOrThrow(uri, values, "messageID");

        String where = "messageId = ?";
        // Upsert of the body keyed by messageID; queryMail's missing=message filter finds messages
        // still lacking this row.
        int result = updateOrInsert(MAIL_BODIES_TABLE_NAME, DataCore.Mail.CONTENT_URI, values, where, messageID);

        return result;
    }

    /** Update Market Orders */
    @Call(type = Type.UPDATE, uri = "market_orders")
    public int updateMarketOrders(Uri uri, ContentValues values) {
        String ownerID = getParameterOrThrow(uri, values, "ownerID");
        String orderID = getParameterOrThrow(uri, values, "orderID");
        String where = "ownerID = ? AND orderID = ?";
        // Rows are identified by owner and order id together.
        return updateOrInsert(MARKET_ORDERS_TABLE_NAME, DataCore.MarketOrders.CONTENT_URI, values, where, ownerID, orderID);
    }

    /** Update Market Orders - purge */
    @Call(type = Type.UPDATE, uri = "market_orders/purge")
    public int updateMarketOrdersPurge(Uri uri, ContentValues values) {
        String ownerID = getParameterOrThrow(uri, values, "ownerID");
        String where = "ownerID = ?";
        // Applies the values to every order of the owner. If they set orderState to -1,
        // deleteMarketOrdersPurge removes those rows later; an owner with no orders gets the
        // values inserted as a new row.
        return updateOrInsert(MARKET_ORDERS_TABLE_NAME, DataCore.MarketOrders.CONTENT_URI, values, where, ownerID);
    }

    /** Update Members*/
    @Call(type = Type.UPDATE, uri = "members")
    public int updateMembers(Uri uri, ContentValues values) {
        String characterID = getParameterOrThrow(uri, values, "characterID");
        String where = "characterID = ?";
        // Upsert of a member row keyed by characterID alone, notifying the Members URI when no
        // transaction is open.
        return updateOrInsert(MEMBERS_TABLE_NAME, DataCore.Members.CONTENT_URI, values, where, characterID);
    }

    /** Update RefTypes*/
    @Call(type = Type.UPDATE, uri = "refTypes")
    public int updateRefTypes(Uri uri, ContentValues values) {
        String refTypeID = getParameterOrThrow(uri, values, "refTypeID ");
        String where = "(refTypeID  = ?)";
        // This upsert notifies the request URI itself.
        return updateOrInsert(REF_TYPES_TABLE_NAME, uri, values, where, refTypeID);
    }

    /** Update Skills */
    @Call(type = Type.UPDATE, uri = "skills")
    public int updateSkills(Uri uri, ContentValues values) {
        String characterID = getParameterOrThrow(uri, values, "character_id");
        String typeID = getParameterOrThrow(uri, values, "typeID");
        String where = "(typeID = ? AND character_id = ?)";
        // Keyed by skill type and character together, notifying the request URI when no
        // transaction is open.
        return updateOrInsert(SKILLS_TABLE_NAME, uri, values, where, typeID, characterID);
    }

    /** Update Wallet Journal  */
    @Call(type = Type.UPDATE, uri = "wallet_journal")
    public int updateWalletJournal(Uri uri, ContentValues values) {
        String refID = getParameterOrThrow(uri, values, "refID");
        String where = "refID = ?";
        // Upsert keyed by refID, notifying the WalletJournal URI when no transaction is open.
        return updateOrInsert(WALLET_JOURNAL_TABLE_NAME, DataCore.WalletJournal.CONTENT_URI, values, where, refID);
    }

    /** Update Wallet Transaction  */
    @Call(type = Type.UPDATE, uri = "wallet_transactions")
    public int updateWalletTransactions(Uri uri, ContentValues values) {
        String refID = getParameterOrThrow(uri, values, "transactionID");
        String where = "transactionID = ?";
        // Upsert keyed by transactionID, notifying the WalletTransactions URI when no transaction
        // is open.
        return updateOrInsert(WALLET_TRANSACTIONS_TABLE_NAME, DataCore.WalletTransactions.CONTENT_URI, values, where, refID);
    }

    //**************
    //** Delete Uris
    //**************

    /** Marks api keys as deleted */
    private int deleteApiKey(String where, String... args) {
        ContentValues values = new ContentValues();
        values.put("deleted", 1);
        // Soft delete: sets deleted to 1, which the listing queries filter out and
        // deleteApiKeysPurge later removes. update posts no notification, so the calling handler
        // notifies.
        return update(API_KEYS_TABLE_NAME, null, values, where, args);
    }

    /** Delete API Key  */
    @Call(type = Type.DELETE, uri = "api_keys/#")
    public int deleteApiKeysById(Uri uri) {
        String id = uri.getPathSegments().get(1);
        int rowsDeleted = 0;

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The key is chosen by its row _id from the # segment at index 1, not by keyID.
            rowsDeleted += deleteApiKey("_id=?", id);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        if (rowsDeleted > 0) {
            // Notifies the provider-wide DataCore URI only when a key was marked.
            notifyChange(DataCore.CONTENT_URI);
        }
        return rowsDeleted;
    }

    /** Delete API Key and related characters and corps */
    @Call(type = Type.DELETE, uri = "api_keys")
    public int deleteApiKeysFor(Uri uri) {
        String keyID = uri.getQueryParameter("keyID");

        int rowsDeleted = 0;

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            rowsDeleted += deleteApiKey("keyID=?", keyID);
            // Characters and corporations on the key are really deleted. These deletes pass
            // deleteEnsureTransaction's check because the transaction opened above is still
            // active.
            rowsDeleted += deleteEnsureTransaction(CHARACTERS_TABLE_NAME, "keyID=?", keyID);
            rowsDeleted += deleteEnsureTransaction(CORPORATIONS_TABLE_NAME, "keyID=?", keyID);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        if (rowsDeleted > 0) {
            notifyChange(DataCore.CONTENT_URI);
        }
        return rowsDeleted;
    }

    /** Delete all marked api keys */
    @Call(type = Type.DELETE, uri = "api_keys/purge")
    public int deleteApiKeysPurge(Uri uri) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Removes only rows marked deleted = 1, with no transaction check and no notification.
        int result = db.delete(API_KEYS_TABLE_NAME, "deleted=?", new String[] {"1"});
        return result;
    }

    /** Delete Assets not matching the generation */
    @Call(type = Type.DELETE, uri = "assets")
    public int deleteAssets(Uri uri) {
        String ownerID = getParameterOrThrow(uri, "ownerID");
        String generation = getParameterOrThrow(uri, "generation");
        String where = "ownerID = ? AND generation != ?";
        // Removes the owner's assets whose generation differs from the given one, for example
        // every row not written by generation 8. The delete must run inside a transaction such as
        // applyBatch, or it throws.
        return deleteEnsureTransaction(ASSETS_TABLE_NAME, where, ownerID, generation);
    }

    /** Delete Characters marked for purging */
    @Call(type = Type.DELETE, uri = "characters/purge")
    public int deleteCharacterPurge(Uri uri) {
        // Removes characters whose keyID is -1; it must run inside a transaction, or it throws.
        return deleteEnsureTransaction(CHARACTERS_TABLE_NAME, "keyID=?", "-1");
    }

    /** Delete the character's mailing list entries */
    @Call(type = Type.DELETE, uri = "mail/lists")
    public int deleteMailingLists(Uri uri) {
        String characterID = getParameterOrThrow(uri, "characterID");
        // Removes only the character's list links, not the mailingLists rows; it must run inside a
        // transaction, or it throws.
        return deleteEnsureTransaction(CHARACTER_MAILING_LISTS_TABLE_NAME, "characterID=?", characterID);
    }

    /** Delete Market Orders which are set to -1 in the orderState field. */
    @Call(type = Type.DELETE, uri = "market_orders/purge")
    public int deleteMarketOrdersPurge(Uri uri) {
        // Removes orders whose orderState is -1 across all owners; it must run inside a
        // transaction, or it throws.
        return deleteEnsureTransaction(MARKET_ORDERS_TABLE_NAME, "orderState=?", "-1");
    }

    /** Delete Eve Central Items */
    @Call(type = Type.DELETE, uri = "market_orders/evecentral/#")
    public int deleteMarketOrdersEveCentral(Uri uri) {
        String typeID = uri.getPathSegments().get(2);
        // The type id is at index 2 of market_orders/evecentral/#; it must run inside a
        // transaction, or it throws.
        return deleteEnsureTransaction(EVE_CENTRAL_MARKET_ORDERS_TABLE_NAME, "typeID=?", typeID);
    }

    /** Delete Ship from Hangar */
    @Call(type = Type.DELETE, uri = "fittings/#")
    public int deleteFittingsFor(Uri uri) {
        String itemID = uri.getPathSegments().get(1);
        // The mere presence of modulesOnly keeps the ship row and clears only its fitting rows.
        boolean moduleOnly = uri.getQueryParameter("modulesOnly") != null;
        int numRowsDeleted = 0;
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            if (!moduleOnly) {
                numRowsDeleted = deleteEnsureTransaction(SHIPS_TABLE_NAME, "itemID=?", itemID);
            }
            numRowsDeleted += deleteEnsureTransaction(FITTINGS_TABLE_NAME, "parentID=?", itemID);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Both the fittings and group lists are notified, since removing a ship can empty a group.
        if (numRowsDeleted > 0) {
            notifyChange(DataCore.Fittings.CONTENT_URI);
            notifyChange(DataCore.Fittings.GROUP_FOR_URI);
        }
        return numRowsDeleted;
    }

    /** Delete local notifications */
    @Call(type = Type.DELETE, uri = "notifications")
    public int deleteLocalNotifications(Uri uri) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Clears the whole skills log, which removes every skill-log notification (mask 4); no
        // notification is posted.
        int result = db.delete(SKILLS_LOG_TABLE_NAME, null, null);
        return result;
    }

    /** Delete Skill Plans entries already trained */
    @Call(type = Type.DELETE, uri = "skill_plans")
    public int deleteSkillPlans(Uri uri) {
        String characterID = uri.getQueryParameter("character_id");
        String action = uri.getQueryParameter("action");
        // Only action=purge is accepted; any other value throws UnsupportedOperationException.
        if (!"purge".equals(action)) {
            throw new UnsupportedOperationException("Cannot delete Uri: " + uri);
        }

        // Matches plan entries whose planned level the character has already trained, for example
        // level 3 planned while the skill is at level 4.
        String where = "_id in "
                + "(SELECT p._id"
                + " FROM " + SKILLS_TABLE_NAME + " AS s"
                + " INNER JOIN " + SKILL_PLANS_TABLE_NAME + " AS p ON s.typeID = p.typeID"
                + " AND s.character_id = p.character_id"
                + " WHERE s.character_id = ?"
                + " AND p.level <= s.level)";

        return deleteFromDatabase(SKILL_PLANS_TABLE_NAME, where, new String[] { characterID }, uri);
    }

    /** Delete Skill From Skill Plan */
    @Call(type = Type.DELETE, uri = "skill_plans/#")
    public int deleteSkillPlansFor(Uri uri) {
        int rowsDeleted = 0;

        String characterID = uri.getPathSegments().get(1);
        String typeID = uri.getQueryParameter("typeID");
        String level = uri.getQueryParameter("level");

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            String where = "(character_id=?"
                    + " AND typeID=?"
                    + " AND level>=?)";
            String[] whereArgs = new String[] {characterID, typeID, level};
            // Removes the skill at the given level and every higher level the plan holds, then
            // removes the entries that depend on it, all in one transaction.
            rowsDeleted = db.delete(SKILL_PLANS_TABLE_NAME, where, whereArgs);
            rowsDeleted += removeAncestorsFor(db, characterID, typeID, level);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        if (rowsDeleted > 0) {
            notifyChange(uri);
        }
        return rowsDeleted;
    }

    /** Removes the planned skills that depend on the given skill, recursively */
    private int removeAncestorsFor(SQLiteDatabase db, String characterID, String typeID, String level) {
        int rowsDeleted = 0;
        Cursor cursor;
        QueryBuilder query = new QueryBuilder();
        query.select("st.ancestor", "ancestor");
        // Every dependant found is returned with level 1, so the delete below removes all of its
        // planned levels.
        query.select("1", "level");
        query.from(SKILL_PLANS_TABLE_NAME + " AS sp");
        // Dependants are found through skills_tree where the dependent skill is planned at level
        // 1; one that needs the removed level or a higher one loses all its levels. The recursion
        // then removes whole chains.
        query.join("skills_tree AS st", "sp.typeID = st.ancestor AND sp.level = 1 AND sp.character_id = ?", characterID);
        query.where("st.descendant =", typeID);
        // Only dependants needing the removed level or higher are affected. For example, removing
        // level 3 also removes a dependant that needs level 4, but not one that needs level 2.
        query.where("st.level >=", level);

        cursor = queryDatabase(null, query);
        while (cursor != null && cursor.moveToNext()) {
            String ancestorID = cursor.getString(0);
            String ancestorLevel = cursor.getString(1);
            String where = "(character_id=?"
                    + " AND typeID=?"
                    + " AND level>=?)";
            String[] whereArgs = new String[] {characterID, ancestorID, ancestorLevel};
            rowsDeleted += db.delete(SKILL_PLANS_TABLE_NAME, where, whereArgs);
            // Each removed dependant is in turn searched for its own dependants, and the returned
            // counts add up to the total rows deleted.
            rowsDeleted += removeAncestorsFor(db, characterID, ancestorID, ancestorLevel);
        }
        if (cursor != null) {
            cursor.close();
        }
        return rowsDeleted;
    }

    /** Delete Skill Queue */
    @Call(type = Type.DELETE, uri = "skill_queue")
    public int deleteSkillQueue(Uri uri) {
        int result;
        String endTimeStr = uri.getQueryParameter("end_time");
        // With end_time, removes every queue entry ending at or before it, for all characters;
        // without it, the whole queue table is cleared.
        if (!TextUtils.isEmpty(endTimeStr)) {
            result = delete(SKILL_QUEUE_TABLE_NAME, "end_time <= ?", endTimeStr);
        } else {
            result = delete(SKILL_QUEUE_TABLE_NAME, null);
        }

        // Notifies the Characters URI, whose cursors show skill queue columns.
        if (result > 0) {
            notifyChange(DataCore.Characters.CONTENT_URI);
        }
        return result;
    }
}
