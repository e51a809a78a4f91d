/*
 * Runs ORMLite's SQL on one requery SQLiteDatabase. Queries go through API_COMPATIBILITY's
 * rawQuery with the arguments turned into strings. Inserts, updates, deletes and plain statements
 * are compiled with typed bindings by the static compile and then run. Transactions are named
 * savepoints issued through executeStatement. The static helpers are shared with
 * RequeryCompiledStatement, so both classes bind and convert arguments the same way.
 */
package cz.sysazo.mohas.db;

import android.database.Cursor;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.GeneratedKeyHolder;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.sql.SQLException;
import java.sql.Savepoint;

/**
 * ORMLite's connection to a requery SQLiteDatabase. Queries run through ApiCompatibility; updates
 * and inserts through compiled requery statements. Savepoints are SQLite's own SAVEPOINT
 * statements.
 */
public class RequeryDatabaseConnection implements DatabaseConnection {

    /**
     * Shared by every connection and compiled statement; all cursor queries and their cancellation
     * hooks go through it.
     */
    static final ApiCompatibility API_COMPATIBILITY = new JellyBeanApiCompatibility();

    private final SQLiteDatabase mDb;

    public RequeryDatabaseConnection(SQLiteDatabase db) {
        mDb = db;
    }

    /**
     * Every statement commits by itself; savepoints group statements.
     */
    @Override
    public boolean isAutoCommitSupported() {
        // Because this returns false, ORMLite's transaction code does not switch auto-commit and
        // groups statements by the savepoints alone.
        return false;
    }

    @Override
    public boolean isAutoCommit() {
        return true;
    }

    @Override
    public void setAutoCommit(boolean autoCommit) {
    }

    @Override
    public Savepoint setSavePoint(final String name) throws SQLException {
        // Outside a transaction, SQLite's SAVEPOINT starts one, and RELEASE of that outermost
        // savepoint commits it; commit relies on this.
        executeStatement("SAVEPOINT " + name, DEFAULT_RESULT_FLAGS);
        return new Savepoint() {
            @Override
            public int getSavepointId() {
                // Savepoints are found by name in rollback and release, so the id is not used.
                return 0;
            }

            @Override
            public String getSavepointName() {
                return name;
            }
        };
    }

    @Override
    public void commit(Savepoint savepoint) throws SQLException {
        releaseSavePoint(savepoint);
    }

    @Override
    public void rollback(Savepoint savepoint) throws SQLException {
        // ROLLBACK TO undoes the changes but leaves the savepoint open, so it is released
        // afterwards to end it.
        executeStatement("ROLLBACK TO " + savepoint.getSavepointName(), DEFAULT_RESULT_FLAGS);
        releaseSavePoint(savepoint);
    }

    @Override
    public void releaseSavePoint(Savepoint savepoint) throws SQLException {
        executeStatement("RELEASE " + savepoint.getSavepointName(), DEFAULT_RESULT_FLAGS);
    }

    @Override
    public int executeStatement(String statementStr, int resultFlags) throws SQLException {
        // Statements without arguments, such as the savepoint commands, take the same compiled
        // path; resultFlags is not used.
        return update(statementStr, null, null);
    }

    @Override
    public CompiledStatement compileStatement(String statement, StatementType type, FieldType[] argFieldTypes, int resultFlags, boolean cacheStore) {
        // argFieldTypes and resultFlags are not passed on; arguments are bound later by their Java
        // type alone.
        return new RequeryCompiledStatement(statement, mDb, type, cacheStore);
    }

    @Override
    public int insert(String statement, Object[] args, FieldType[] argFieldTypes, GeneratedKeyHolder keyHolder) throws SQLException {
        try (SQLiteStatement compiled = compile(mDb, statement, args)) {
            // executeInsert gives the rowid of the new row, which ORMLite takes as the generated
            // id. A result of -1 means no row was inserted and maps to a count of 0.
            long rowId = compiled.executeInsert();
            if (keyHolder != null) {
                keyHolder.addKey(rowId);
            }
            return rowId == -1 ? 0 : 1;
        } catch (android.database.SQLException e) {
            throw new SQLException("insert failed: " + statement, e);
        }
    }

    @Override
    public int update(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        return execute(mDb, statement, args);
    }

    @Override
    public int delete(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        return update(statement, args, argFieldTypes);
    }

    @Override
    public <T> Object queryForOne(String statement, Object[] args, FieldType[] argFieldTypes, GenericRowMapper<T> rowMapper, ObjectCache objectCache) throws SQLException {
        Cursor cursor;
        try {
            // There is no cancellation hook here; the query runs to the end and its cursor is
            // closed before returning.
            cursor = API_COMPATIBILITY.rawQuery(mDb, statement, toStrings(args), null);
        } catch (android.database.SQLException e) {
            throw new SQLException("query failed: " + statement, e);
        }
        try {
            AndroidDatabaseResults results = new AndroidDatabaseResults(cursor, objectCache, false);
            if (!results.first()) {
                return null;
            }
            T first = rowMapper.mapRow(results);
            // A second row makes the method return MORE_THAN_ONE instead of an object, so only a
            // single match yields one; no rows yields null.
            return results.next() ? MORE_THAN_ONE : first;
        } finally {
            cursor.close();
        }
    }

    @Override
    public long queryForLong(String statement) throws SQLException {
        return queryForLong(statement, null, null);
    }

    @Override
    public long queryForLong(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        try (SQLiteStatement compiled = compile(mDb, statement, args)) {
            // simpleQueryForLong reads the first column of the first row, e.g. the value of a
            // COUNT(*).
            return compiled.simpleQueryForLong();
        } catch (android.database.SQLException e) {
            throw new SQLException("query failed: " + statement, e);
        }
    }

    /**
     * The database belongs to the open helper, which closes it.
     */
    @Override
    public void close() {
    }

    @Override
    public void closeQuietly() {
    }

    @Override
    public boolean isClosed() {
        // Always reports the connection as open, to match the close that does nothing.
        return false;
    }

    @Override
    public boolean isTableExists(String tableName) {
        // The table name is looked up in SQLite's schema table as a bound argument; views and
        // indexes do not count.
        Cursor cursor = mDb.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tableName});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs an UPDATE, DELETE or other statement and returns the number of rows it changed.
     */
    static int execute(SQLiteDatabase db, String statement, Object[] args) throws SQLException {
        try (SQLiteStatement compiled = compile(db, statement, args)) {
            // executeUpdateDelete returns the rows changed by an UPDATE or DELETE; for other
            // statements the count has no meaning.
            return compiled.executeUpdateDelete();
        } catch (android.database.SQLException e) {
            throw new SQLException("statement failed: " + statement, e);
        }
    }

    /**
     * A requery statement with the arguments bound by their Java type, indexes from 1.
     */
    static SQLiteStatement compile(SQLiteDatabase db, String statement, Object[] args) {
        SQLiteStatement compiled = db.compileStatement(statement);
        // args may be null when the statement has no placeholders. SQLite parameters count from 1,
        // so args[0] binds to the first ?.
        for (int i = 0; args != null && i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                compiled.bindNull(i + 1);
            } else if (arg instanceof Double || arg instanceof Float) {
                compiled.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                compiled.bindLong(i + 1, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                // SQLite has no boolean type; true and false are stored as 1 and 0.
                compiled.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof byte[]) {
                compiled.bindBlob(i + 1, (byte[]) arg);
            } else {
                // Any other object, such as a String or an enum, is bound as its toString text.
                compiled.bindString(i + 1, arg.toString());
            }
        }
        return compiled;
    }

    /**
     * Query arguments go to SQLite as text, as Android's rawQuery takes them.
     */
    static String[] toStrings(Object[] args) {
        if (args == null) {
            // An empty array stands for no arguments.
            return new String[0];
        }
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Example: 42L becomes "42", while a null element stays null.
            strings[i] = args[i] == null ? null : args[i].toString();
        }
        return strings;
    }
}
