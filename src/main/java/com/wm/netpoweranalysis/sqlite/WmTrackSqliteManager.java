/*
 * Keeps the upload queue as one SQLite table behind a process-wide singleton built from
 * CommonConfig's context. insert adds a row with no retries that is not sending. update rewrites a
 * row's json, retry count and sending flag together. delete removes a row once it is done with.
 * find builds a WHERE clause from the filters you pass and pages the rows in ascending id order.
 */
package com.wm.netpoweranalysis.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wm.common.CommonConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of analytics events waiting for upload, one row each, with its retry count and
 * whether an upload of it is in flight ("true"/"false").
 */
public class WmTrackSqliteManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "wm_track_data.db";
    private static final String TABLE = "track_data";
    private static final String ID = "_id";
    private static final String DATA = "track_data";
    private static final String RETRY_COUNT = "retry_count";
    private static final String SENDING = "is_sending";

    /**
     * Guarded by the class lock in getInstance and close; close clears it so a fresh helper is
     * made next time.
     */
    private static WmTrackSqliteManager instance;

    private WmTrackSqliteManager(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static synchronized WmTrackSqliteManager getInstance() {
        if (instance == null) {
            instance = new WmTrackSqliteManager(CommonConfig.getInstance().getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The sending flag is stored as the text "true" or "false", not as an integer, so filters
        // must pass those exact strings.
        db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DATA + " TEXT, " + RETRY_COUNT + " INTEGER DEFAULT 0, " + SENDING + " TEXT DEFAULT 'false')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Closing also lets go of the instance, so that the next getInstance() opens afresh. */
    @Override
    public synchronized void close() {
        // The database is closed first, then the singleton is dropped only if it is still this
        // object, so closing an old instance cannot clear a newer one.
        super.close();
        synchronized (WmTrackSqliteManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** Queues a new event: not sending, no retries yet. */
    public void insert(String data) {
        ContentValues values = new ContentValues();
        values.put(DATA, data);
        values.put(RETRY_COUNT, 0);
        values.put(SENDING, "false");
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(int id) {
        getWritableDatabase().delete(TABLE, ID + " = ?", new String[]{String.valueOf(id)});
    }

    public void update(int id, String data, int retryCount, String sending) {
        ContentValues values = new ContentValues();
        values.put(DATA, data);
        values.put(RETRY_COUNT, retryCount);
        values.put(SENDING, sending);
        // All three columns are overwritten, so a caller changing only the flag must still pass
        // the current json and retry count.
        getWritableDatabase().update(TABLE, values, ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** Rows by id, or all rows when id is -1. */
    public List<TrackData> find(int id, int offset, int limit, String[] args) {
        // With both filters off, args is never read, so null is allowed here.
        return find(id, offset, limit, args, false, false);
    }

    /**
     * Rows in id order. id -1 matches any row; args[0] is the sending state matched when
     * bySending, args[1] the retry count matched when byRetry.
     */
    public List<TrackData> find(int id, int offset, int limit, String[] args, boolean bySending, boolean byRetry) {
        StringBuilder selection = new StringBuilder();
        List<String> selectionArgs = new ArrayList<>();
        // Each filter adds a clause and its argument in order. For example, id -1, bySending and
        // byRetry with args {"false","0"} give "is_sending = ? AND retry_count = ?" with
        // ["false","0"].
        if (id != -1) {
            selection.append(ID).append(" = ?");
            selectionArgs.add(String.valueOf(id));
        }
        if (bySending) {
            selection.append(selection.length() > 0 ? " AND " : "").append(SENDING).append(" = ?");
            selectionArgs.add(args[0]);
        }
        if (byRetry) {
            selection.append(selection.length() > 0 ? " AND " : "").append(RETRY_COUNT).append(" = ?");
            selectionArgs.add(args[1]);
        }
        List<TrackData> list = new ArrayList<>();
        // No clauses means a null selection, so every row matches. The limit text "offset,limit",
        // for example "0,10", returns at most ten rows, starting at the first.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{ID, DATA, RETRY_COUNT},
                selection.length() > 0 ? selection.toString() : null, selectionArgs.toArray(new String[0]),
                null, null, ID + " ASC", offset + "," + limit);
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order (id, data, retry count); the sending
                // flag is not read back.
                list.add(new TrackData(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
