/*
 * Keeps app logs in a SQLite database named logs.db, reached through the static instance that init
 * creates. A log is split into an entry row in e, holding time and level, and a detail row in nl,
 * cl or c whose entryId points back at that entry. insertNetwork writes the entry row and its
 * network row together in one transaction. find runs a joined query supplied by the caller and
 * turns each row into a NetworkLog, built from HTML-escaped text, or into a CrashLog. init must
 * run before instance is used.
 */
package app.logging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.logging.model.CrashLog;
import app.logging.model.NetworkLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The log database: an entry (e) per log, with its network (nl), crash (cl) or class (c) details.
 */
public final class LogStore extends SQLiteOpenHelper {
    /**
     * Stays null until init runs, and each call to init replaces it with a new helper.
     */
    public static LogStore instance;

    public static void init(Context context) {
        instance = new LogStore(context);
    }

    private LogStore(Context context) {
        // Schema version 1: onCreate builds all four tables the first time the database file is
        // created.
        super(context, "logs.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE e (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, level TEXT)");
        db.execSQL("CREATE TABLE nl (entryId INTEGER REFERENCES e(id), url TEXT, apiMethod TEXT, requestParams TEXT,"
                + " requestHeaders TEXT, responseTime TEXT, responseBody TEXT, responseContentLength TEXT,"
                + " responseStatusCode TEXT, responseContentType TEXT)");
        db.execSQL("CREATE TABLE cl (entryId INTEGER REFERENCES e(id), cause TEXT, stackTrace TEXT, deviceInfo TEXT)");
        db.execSQL("CREATE TABLE c (entryId INTEGER REFERENCES e(id), className TEXT, event TEXT, detail TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertNetwork(String time, String url, String method, String params, String headers,
            String responseTime, String responseBody, String length, String code, String contentType) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues entry = new ContentValues();
        entry.put("time", time);
        entry.put("level", "Network");
        ContentValues log = new ContentValues();
        log.put("url", url);
        log.put("apiMethod", method);
        log.put("requestParams", params);
        log.put("requestHeaders", headers);
        log.put("responseTime", responseTime);
        log.put("responseBody", responseBody);
        log.put("responseContentLength", length);
        log.put("responseStatusCode", code);
        log.put("responseContentType", contentType);
        db.beginTransaction();
        try {
            // db.insert returns the row id of the new e row, and that id becomes the entryId of
            // the nl row, so the detail row is tied to its entry.
            log.put("entryId", db.insert("e", null, entry));
            db.insert("nl", null, log);
            // Only a transaction marked successful commits at endTransaction. If either insert
            // throws, the finally block ends the transaction without the mark, and neither row is
            // kept.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs a query whose columns are e.time, nl.entryId, nl's logged values from url to responseContentType,
     * then cl.cause, cl.stackTrace and cl.deviceInfo; each row becomes a NetworkLog or a CrashLog.
     */
    public List<Object> find(String sql, String[] args) {
        List<Object> logs = new ArrayList<>();
        // try-with-resources closes the cursor even when building a log object throws partway
        // through the rows.
        try (Cursor row = getReadableDatabase().rawQuery(sql, args)) {
            while (row.moveToNext()) {
                // Column 1 is nl.entryId, and a non-null value there means the row joined a
                // network detail. Otherwise a non-null cl.stackTrace in column 12 marks a crash.
                // Rows with neither are skipped.
                if (!row.isNull(1)) {
                    // The three arguments are the summary, the request and the response. The URL,
                    // parameters, headers and body pass through html(), so a null body gives an
                    // empty pre block, and a body of {"a":1} is stored as {&quot;a&quot;:1}.
                    logs.add(new NetworkLog(
                            "URL: " + html(row.getString(2)) + "<br>Method: " + row.getString(3)
                                    + "<br>Status: " + row.getString(9) + "<br>Request time: " + row.getString(0)
                                    + "<br>Response time: " + row.getString(6) + "<br>Content type: " + row.getString(10)
                                    + "<br>Content length: " + row.getString(8),
                            "Parameters:<pre>" + html(row.getString(4)) + "</pre>Headers:<pre>" + html(row.getString(5)) + "</pre>",
                            "<pre>" + html(row.getString(7)) + "</pre>"));
                } else if (!row.isNull(12)) {
                    // Passes cl.cause, cl.stackTrace, cl.deviceInfo and then e.time, in that
                    // order.
                    logs.add(new CrashLog(row.getString(11), row.getString(12), row.getString(13), row.getString(0)));
                }
            }
        }
        return logs;
    }

    private static String html(String text) {
        // htmlEncode escapes markup characters such as <, & and quotes. A null value becomes an
        // empty string instead of being passed on.
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
