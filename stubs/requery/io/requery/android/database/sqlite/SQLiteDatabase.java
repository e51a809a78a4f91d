/*
 * Stand-in for io.requery:sqlite-android's SQLiteDatabase, which no registry serves here (and which
 * needs its own native library). Only the members the app calls, handing on to org.xerial's
 * sqlite-jdbc, which has FTS5, snippet() and rank. The LOCALIZED collation is registered on every
 * database; query rows come back as an android.database.MatrixCursor.
 */
package io.requery.android.database.sqlite;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.core.os.CancellationSignal;

import org.sqlite.Collation;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.Collator;

/**
 * Wraps one sqlite-jdbc connection, rethrowing driver errors as SQLiteException and holding this
 * instance's lock while querying, compiling and closing.
 */
public final class SQLiteDatabase {

    /** Makes the cursors of rawQuery; the stand-in always uses its own MatrixCursor. */
    public interface CursorFactory {
    }

    final Connection mConnection;

    SQLiteDatabase(String path) {
        try {
            mConnection = DriverManager.getConnection("jdbc:sqlite:" + path);
            final Collator collator = Collator.getInstance();
            Collation.create(mConnection, "LOCALIZED", new Collation() {
                @Override
                protected int xCompare(String a, String b) {
                    return collator.compare(a, b);
                }
            });
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return rawQuery(sql, selectionArgs, null);
    }

    /**
     * The signal is checked only once, before the query runs, and every row is copied into memory
     * here; the library can interrupt a running query and fills its cursor lazily.
     */
    public synchronized Cursor rawQuery(String sql, String[] selectionArgs, CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        try (PreparedStatement statement = mConnection.prepareStatement(sql)) {
            for (int i = 0; selectionArgs != null && i < selectionArgs.length; i++) {
                statement.setString(i + 1, selectionArgs[i]);
            }
            try (ResultSet rows = statement.executeQuery()) {
                ResultSetMetaData meta = rows.getMetaData();
                String[] columns = new String[meta.getColumnCount()];
                for (int i = 0; i < columns.length; i++) {
                    columns[i] = meta.getColumnLabel(i + 1);
                }
                MatrixCursor cursor = new MatrixCursor(columns);
                while (rows.next()) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        row[i] = rows.getObject(i + 1);
                    }
                    cursor.addRow(row);
                }
                return cursor;
            }
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    public synchronized SQLiteStatement compileStatement(String sql) {
        try {
            return new SQLiteStatement(this, mConnection.prepareStatement(sql));
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }

    public synchronized void close() {
        try {
            mConnection.close();
        } catch (SQLException e) {
            throw new SQLiteException(e);
        }
    }
}
