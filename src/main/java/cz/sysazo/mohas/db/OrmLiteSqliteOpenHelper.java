/*
 * Connects requery's open-helper callbacks to ORMLite-style ones. The final onCreate and onUpgrade
 * forward the database, together with connectionSource, to abstract overloads that subclasses
 * implement. close shuts the helper's database first and then resets the source.
 */
package cz.sysazo.mohas.db;

import android.content.Context;

import com.j256.ormlite.support.ConnectionSource;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;

/**
 * ORMLite's open helper on requery's SQLiteDatabase: the file at the given path is opened by
 * requery's helper, and connectionSource hands that database to the DAOs.
 */
public abstract class OrmLiteSqliteOpenHelper extends SQLiteOpenHelper {

    /**
     * Built in the field initializer with this helper. It opens no database until a DAO first asks
     * for a connection.
     */
    protected RequeryConnectionSource connectionSource = new RequeryConnectionSource(this);

    public OrmLiteSqliteOpenHelper(Context context, String databasePath, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databasePath, factory, databaseVersion);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Subclasses get the same connectionSource their DAOs use, so tables can be created
        // through ORMLite inside the opening call.
        onCreate(db, connectionSource);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, connectionSource, oldVersion, newVersion);
    }

    @Override
    public void close() {
        // The database is closed first, then the source drops its cached connection, so the next
        // DAO call gets a connection on a newly opened database.
        super.close();
        connectionSource.close();
    }
}
