/*
 * Runs raw SQL on a requery SQLiteDatabase, with optional cancellation. createCancellationHook
 * wraps an androidx CancellationSignal, and rawQuery passes that signal on, so calling cancel()
 * can stop the running query.
 */
package cz.sysazo.mohas.db;

import android.database.Cursor;

import androidx.core.os.CancellationSignal;

import io.requery.android.database.sqlite.SQLiteDatabase;

public class JellyBeanApiCompatibility implements ApiCompatibility {

    protected static class JellyBeanCancellationHook implements CancellationHook {

        private final CancellationSignal cancellationSignal = new CancellationSignal();

        public JellyBeanCancellationHook() {
        }

        @Override
        public void cancel() {
            cancellationSignal.cancel();
        }
    }

    @Override
    public Cursor rawQuery(SQLiteDatabase database, String sql, String[] selectionArgs, CancellationHook hook) {
        if (hook == null) {
            return database.rawQuery(sql, selectionArgs);
        }
        // The cast requires that the hook came from createCancellationHook; any other
        // CancellationHook type throws ClassCastException.
        return database.rawQuery(sql, selectionArgs, ((JellyBeanCancellationHook) hook).cancellationSignal);
    }

    @Override
    public CancellationHook createCancellationHook() {
        return new JellyBeanCancellationHook();
    }

}
