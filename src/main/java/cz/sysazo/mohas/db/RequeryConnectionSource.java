/*
 * Gives ORMLite the same RequeryDatabaseConnection for reads and writes. It is created from the
 * helper's writable database on the first request, unless a special connection saved for a
 * transaction is active. close only forgets the connection; closing the database is left to the
 * helper.
 */
package cz.sysazo.mohas.db;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.db.SqliteAndroidDatabaseType;
import com.j256.ormlite.logger.LoggerFactory;
import com.j256.ormlite.support.BaseConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

/**
 * ORMLite's connection source over the one requery SQLiteDatabase of an open helper. The database
 * is opened on the first connection asked for, and again after close.
 */
public class RequeryConnectionSource extends BaseConnectionSource {

    private final SQLiteOpenHelper mHelper;
    private final DatabaseType mDatabaseType = new SqliteAndroidDatabaseType();
    private RequeryDatabaseConnection mConnection;

    public RequeryConnectionSource(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    @Override
    public DatabaseConnection getReadOnlyConnection(String tableName) {
        // SQLite is reached through a single connection, so reads share the writable one.
        return getReadWriteConnection(tableName);
    }

    @Override
    public synchronized DatabaseConnection getReadWriteConnection(String tableName) {
        // A special connection saved for a transaction takes precedence, so statements inside the
        // transaction run on the connection that holds its savepoint.
        DatabaseConnection special = getSavedConnection();
        if (special != null) {
            return special;
        }
        if (mConnection == null) {
            // getWritableDatabase opens or creates the helper's database file, running onCreate or
            // onUpgrade first when needed.
            mConnection = new RequeryDatabaseConnection(mHelper.getWritableDatabase());
        }
        return mConnection;
    }

    /**
     * The one connection stays open until the source is closed.
     */
    @Override
    public void releaseConnection(DatabaseConnection connection) {
    }

    @Override
    public boolean saveSpecialConnection(DatabaseConnection connection) throws java.sql.SQLException {
        // These are BaseConnectionSource's shared helpers for remembering the transaction's
        // connection.
        return saveSpecial(connection);
    }

    @Override
    public void clearSpecialConnection(DatabaseConnection connection) {
        clearSpecial(connection, LoggerFactory.getLogger(RequeryConnectionSource.class));
    }

    @Override
    public void closeQuietly() {
        close();
    }

    @Override
    public synchronized void close() {
        // Dropping the reference is enough, because RequeryDatabaseConnection.close does nothing.
        // The next request wraps whatever database the helper opens then.
        mConnection = null;
    }

    @Override
    public DatabaseType getDatabaseType() {
        return mDatabaseType;
    }

    @Override
    public synchronized boolean isOpen(String tableName) {
        // This reports whether a connection is cached, not whether the database file is open.
        return mConnection != null;
    }

    @Override
    public boolean isSingleConnection(String tableName) {
        return true;
    }
}
