/*
 * Opens the notes database at the path from Settings with ORMLite's Android helper and creates the
 * Note table the first time the file is opened. Its one Note DAO is created lazily and cached
 * until close.
 */
package cz.sysazo.mohas.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import cz.sysazo.mohas.Application;
import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.db.model.note.Note;

import java.sql.SQLException;

public class DatabaseNoteHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {

    public final static int DATABASE_VERSION = 1;

    private Dao<Note, Long> mNotesDao;

    public DatabaseNoteHelper(Context context) {
        super(context, ((Application) context.getApplicationContext()).getSettings().getFileNoteDB().getAbsolutePath(), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Runs only when the database has no schema yet, and creates the single Note table.
        Logger.log("create note DB", Logger.Type.DATABASE);
        try {
            TableUtils.createTable(connectionSource, Note.class);
            Logger.log("create note DB finished", Logger.Type.DATABASE);
        } catch (SQLException e) {
            Logger.log(e);
            // onCreate cannot throw a checked SQLException, so the failure is logged and rethrown
            // unchecked, which aborts the open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    @Override
    public void close() {
        super.close();

        // Cleared after the parent closes, so getNotesDao builds a fresh DAO next time.
        mNotesDao = null;
    }

    public Dao<Note, Long> getNotesDao() throws SQLException {
        if (mNotesDao == null) {
            // A failed create leaves the field null, so a later call retries.
            mNotesDao = DaoManager.createDao(connectionSource, Note.class);
        }
        return mNotesDao;
    }

}
