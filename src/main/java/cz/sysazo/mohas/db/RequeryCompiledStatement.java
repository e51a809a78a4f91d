/*
 * Gathers arguments through setObject and an optional row limit through setMaxRows, then runs them
 * either as a query or as an update or execute. For a query, getCursor runs the SQL once, with the
 * arguments as strings, and keeps the cursor for the column lookups and for runQuery's results
 * until close releases it. Updates and executes bind the arguments by type through
 * RequeryDatabaseConnection.execute on every call and return the changed row count. cancel has an
 * effect only between the first cursor request and close, while a hook exists.
 */
package cz.sysazo.mohas.db;

import android.database.Cursor;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseResults;

import io.requery.android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One ORMLite statement on a requery SQLiteDatabase. A query runs once, through ApiCompatibility
 * with a hook that cancel() fires; its cursor lives until close.
 */
public class RequeryCompiledStatement implements CompiledStatement {

    private final String mSql;
    private final SQLiteDatabase mDb;
    private final StatementType mType;
    private final boolean mCacheStore;
    /**
     * Indexed as ORMLite passes them, from 0. A gap stays null and reaches SQLite as NULL.
     */
    private final List<Object> mArgs = new ArrayList<>();
    /**
     * Null means no limit. It must be set before the first cursor request, since the cursor is
     * built only once.
     */
    private Integer mMaxRows;
    /**
     * Built on first use and reused, so arguments or a limit set afterwards have no effect on it.
     */
    private Cursor mCursor;
    private ApiCompatibility.CancellationHook mCancellationHook;

    public RequeryCompiledStatement(String sql, SQLiteDatabase db, StatementType type, boolean cacheStore) {
        mSql = sql;
        mDb = db;
        mType = type;
        mCacheStore = cacheStore;
    }

    @Override
    public int getColumnCount() throws SQLException {
        // Column information comes from the same cursor, so asking for it runs the query if it has
        // not run yet.
        return getCursor().getColumnCount();
    }

    @Override
    public String getColumnName(int column) throws SQLException {
        return getCursor().getColumnName(column);
    }

    @Override
    public DatabaseResults runQuery(ObjectCache objectCache) throws SQLException {
        if (!mType.isOkForQuery()) {
            throw new IllegalArgumentException("Cannot call query on a " + mType + " statement");
        }
        // The results read the cached cursor; no second query runs after getColumnCount or
        // getColumnName.
        return new AndroidDatabaseResults(getCursor(), objectCache, mCacheStore);
    }

    @Override
    public int runUpdate() throws SQLException {
        if (!mType.isOkForUpdate()) {
            throw new IllegalArgumentException("Cannot call update on a " + mType + " statement");
        }
        // The statement runs again on each call, unlike a query, whose cursor is kept.
        return run();
    }

    @Override
    public int runExecute() throws SQLException {
        if (!mType.isOkForExecute()) {
            throw new IllegalArgumentException("Cannot call execute on a " + mType + " statement");
        }
        return run();
    }

    @Override
    public void close() {
        if (mCursor != null) {
            mCursor.close();
            mCursor = null;
        }
        // Dropping the hook makes a later cancel() do nothing.
        mCancellationHook = null;
    }

    @Override
    public void closeQuietly() {
        close();
    }

    @Override
    public void cancel() {
        if (mCancellationHook != null) {
            mCancellationHook.cancel();
        }
    }

    @Override
    public void setObject(int parameterIndex, Object obj, SqlType sqlType) {
        // Pads the list with nulls so any index can be set first; e.g. setting index 2 on an empty
        // list gives [null, null, obj].
        while (mArgs.size() <= parameterIndex) {
            mArgs.add(null);
        }
        mArgs.set(parameterIndex, obj);
    }

    @Override
    public void setMaxRows(int max) {
        mMaxRows = max;
    }

    /**
     * SQLite has no query timeout; a query is stopped through cancel().
     */
    @Override
    public void setQueryTimeout(long millis) {
    }

    private Cursor getCursor() throws SQLException {
        if (mCursor == null) {
            // The limit is appended as text, e.g. "SELECT * FROM t" with 10 becomes "SELECT * FROM
            // t LIMIT 10". The SQL therefore must not already end in a LIMIT clause.
            String sql = mMaxRows == null ? mSql : mSql + " LIMIT " + mMaxRows;
            // Each query gets its own hook, through which cancel() reaches it until close.
            mCancellationHook = RequeryDatabaseConnection.API_COMPATIBILITY.createCancellationHook();
            try {
                mCursor = RequeryDatabaseConnection.API_COMPATIBILITY.rawQuery(mDb, sql,
                        RequeryDatabaseConnection.toStrings(mArgs.toArray()), mCancellationHook);
            } catch (android.database.SQLException e) {
                throw new SQLException("query failed: " + sql, e);
            }
        }
        return mCursor;
    }

    private int run() throws SQLException {
        // The plain SQL is used here; mMaxRows applies only to queries.
        return RequeryDatabaseConnection.execute(mDb, mSql, mArgs.toArray());
    }
}
