/*
 * Contract for running a raw SQL query on a requery SQLiteDatabase that takes a cancellation hook,
 * and for creating such hooks.
 */
package cz.sysazo.mohas.db;

import android.database.Cursor;

import io.requery.android.database.sqlite.SQLiteDatabase;

public interface ApiCompatibility
{
    interface CancellationHook
    {
        void cancel();
    }

    Cursor rawQuery(
            SQLiteDatabase db,
            String sql,
            String[] selectionArgs,
            CancellationHook cancellationHook);

    CancellationHook createCancellationHook();
}
