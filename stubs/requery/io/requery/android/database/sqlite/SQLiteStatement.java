/*
 * Stand-in for io.requery:sqlite-android's SQLiteStatement (see SQLiteDatabase): a prepared
 * statement of sqlite-jdbc with the binds and executions the app calls. Indexes start at 1.
 */
package io.requery.android.database.sqlite;

import java.io.Closeable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public final class SQLiteStatement implements Closeable {

    private final SQLiteDatabase mDatabase;
    private final PreparedStatement mStatement;

    SQLiteStatement(SQLiteDatabase database, PreparedStatement statement) {
        mDatabase = database;
        mStatement = statement;
    }

    public void bindNull(int index) {
        try {
            mStatement.setObject(index, null);
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    public void bindLong(int index, long value) {
        try {
            mStatement.setLong(index, value);
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    public void bindDouble(int index, double value) {
        try {
            mStatement.setDouble(index, value);
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    public void bindString(int index, String value) {
        try {
            mStatement.setString(index, value);
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    public void bindBlob(int index, byte[] value) {
        try {
            mStatement.setBytes(index, value);
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int executeUpdateDelete() {
        synchronized (mDatabase) {
            try {
                return mStatement.executeUpdate();
            } catch (SQLException e) {
                throw new SQLiteException(e);
            }
        }
    }

    /** Runs an INSERT and returns the new row's id, or -1 when no row was inserted. */
    public long executeInsert() {
        synchronized (mDatabase) {
            try {
                if (mStatement.executeUpdate() == 0) {
                    return -1;
                }
                try (Statement last = mDatabase.mConnection.createStatement();
                     ResultSet rowid = last.executeQuery("SELECT last_insert_rowid()")) {
                    rowid.next();
                    return rowid.getLong(1);
                }
            } catch (SQLException e) {
                throw new SQLiteException(e);
            }
        }
    }

    /** Runs a query and returns the first column of its first row. */
    public long simpleQueryForLong() {
        synchronized (mDatabase) {
            try (ResultSet rows = mStatement.executeQuery()) {
                if (!rows.next()) {
                    throw new SQLiteException(new SQLException("query returned no rows"));
                }
                return rows.getLong(1);
            } catch (SQLException e) {
                throw new SQLiteException(e);
            }
        }
    }

    @Override
    public void close() {
        try {
            mStatement.close();
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }
}
