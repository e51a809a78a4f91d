/*
 * Stand-in for io.requery:sqlite-android's SQLiteException (see SQLiteDatabase): carries the
 * sqlite-jdbc error as an android.database.SQLException, as the real one is.
 */
package io.requery.android.database.sqlite;

public class SQLiteException extends android.database.SQLException {

    public SQLiteException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
