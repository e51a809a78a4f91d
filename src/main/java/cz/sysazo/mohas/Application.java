/*
 * Sets up app-wide services when the process starts, and holds the shared settings and the two
 * database helpers that other code reaches through the getters.
 */
package cz.sysazo.mohas;

import cz.sysazo.mohas.db.DatabaseMohasHelper;
import cz.sysazo.mohas.db.DatabaseNoteHelper;

public class Application extends android.app.Application {

    private Settings mSettings;
    private DatabaseNoteHelper mDbNoteHelper;
    private DatabaseMohasHelper mDbMohasHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.init(this);
        mSettings = new Settings(this);
        // HttpHelper keeps the Settings passed here, so it must be built first.
        HttpHelper.init(mSettings);
        initDBHoler();
    }

    public Settings getSettings() {
        return mSettings;
    }

    public DatabaseNoteHelper getDbNote() {
        return mDbNoteHelper;
    }

    public DatabaseMohasHelper getDbMohas() {
        return mDbMohasHelper;
    }

    public void refreshDbHelper() {
        // Both helpers are closed and replaced, so any helper taken earlier from the getters is a
        // closed one.
        mDbNoteHelper.close();
        mDbMohasHelper.close();
        initDBHoler();
    }

    private void initDBHoler() {
        mDbNoteHelper = new DatabaseNoteHelper(Application.this);
        mDbMohasHelper = new DatabaseMohasHelper(Application.this);
    }
}
