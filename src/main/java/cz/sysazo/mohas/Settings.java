/*
 * Wraps two preference stores: a private named file for the password, and the default preferences
 * for the storage choice and the stored database version. The storage choice decides whether
 * database files live under the app's internal or external files directory.
 */
package cz.sysazo.mohas;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

public class Settings {

    private static final String PASSWORD = "password";
    private static final String VERSION_MOHAS_DB = "version_mohas_DB";
    public static final String DATABASE_NAME_NOTE = "note.db";
    public static final String DATABASE_NAME_MOHAS = "mohas.db";
    public static final String URL = "https://api.example";
    public static final String STORAGE = "storage_list";
    private static final String PREF_NAME = "preferences";
    public static final int CONNECTION_TIMEOUT = 15000;
    public static final int READ_TIMEOUT = 90000;
    private final Context mContext;
    private final SharedPreferences mPrefPrivate;
    private final SharedPreferences mPref;

    public Settings(Context context) {
        mContext = context;
        mPrefPrivate = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setPassword(String pass) {
        // commit writes synchronously, so the value is saved when the call returns.
        mPrefPrivate.edit().putString(PASSWORD, pass).commit();
    }

    public String getPassword() {
        return mPrefPrivate.getString(PASSWORD, "");
    }

    public void resetPassword() {
        mPrefPrivate.edit().remove(PASSWORD).commit();
    }

    public boolean isSetPassword() {
        // True only when a non-empty password is stored; a stored empty string counts as not set.
        return mPrefPrivate.contains(PASSWORD) && !mPrefPrivate.getString(PASSWORD, "").isEmpty();
    }

    public boolean isSetInternalStorage() {
        // A missing STORAGE value defaults to "0", so internal storage is the default and any
        // other value selects external storage.
        return mPref.getString(STORAGE, "0").equals("0");
    }

    public File getFileNoteDB() {
        return isSetInternalStorage() ? getInternalPath(DATABASE_NAME_NOTE) : getExternalPath(DATABASE_NAME_NOTE);
    }


    public File getFileMohasDB() {
        return isSetInternalStorage() ? getInternalPath(DATABASE_NAME_MOHAS) : getExternalPath(DATABASE_NAME_MOHAS);
    }

    public File getExternalPath(String fileDB) {
        return new File(mContext.getExternalFilesDir(null), fileDB);
    }

    public File getInternalPath(String fileDB) {
        return new File(mContext.getFilesDir(), fileDB);
    }

    // DB

    public int getVersionMohasDb() {
        // Returns -1 until a version is saved.
        return mPref.getInt(VERSION_MOHAS_DB, -1);
    }

    public void setVersionMohasDb(int version) {
        mPref.edit().putInt(VERSION_MOHAS_DB, version).commit();
    }
    public boolean isExistsMohasDb() {
        // Both 0 and the -1 default count as no database.
        return getVersionMohasDb() > 0;
    }

}
