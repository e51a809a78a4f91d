/*
 * Stand-in for io.requery:sqlite-android's SQLiteOpenHelper (see SQLiteDatabase): opens the
 * database file at the given path once, creates or upgrades it by its user_version, and hands the
 * same database out for reading and writing until close.
 */
package io.requery.android.database.sqlite;

import android.content.Context;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Opens one database on the first request and keeps it until close.
 */
public abstract class SQLiteOpenHelper {

    private final String mPath;
    private final int mVersion;
    private SQLiteDatabase mDatabase;

    public SQLiteOpenHelper(Context context, String path, SQLiteDatabase.CursorFactory factory, int version) {
        mPath = path;
        mVersion = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (mDatabase == null) {
            SQLiteDatabase db = new SQLiteDatabase(mPath);
            try (Statement statement = db.mConnection.createStatement()) {
                int version;
                try (ResultSet rows = statement.executeQuery("PRAGMA user_version")) {
                    rows.next();
                    version = rows.getInt(1);
                }
                if (version != mVersion) {
                    if (version == 0) {
                        onCreate(db);
                    } else {
                        // A stored version above mVersion also reaches onUpgrade here, with no
                        // transaction around it; the library calls onDowngrade for that case,
                        // which throws by default, and runs these callbacks in a transaction.
                        onUpgrade(db, version, mVersion);
                    }
                    statement.executeUpdate("PRAGMA user_version = " + mVersion);
                }
            } catch (SQLException e) {
                db.close();
                throw new SQLiteException(e);
            }
            mDatabase = db;
        }
        return mDatabase;
    }

    public synchronized void close() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }
}
