/*
 * Opens the main reference database at the file path given by the app's Settings and provides one
 * ORMLite DAO per model table. Each DAO is built lazily from the inherited connectionSource on
 * first request and then cached in its field. close clears every cached DAO, so the next request
 * after a close builds a fresh one. The helper creates and migrates nothing itself, so every table
 * a DAO queries must already be present in the database file. BaseActivity will not open a screen
 * unless Settings reports that file exists.
 */
package cz.sysazo.mohas.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;

import cz.sysazo.mohas.Application;
import cz.sysazo.mohas.db.model.mohas.MAdrRid;
import cz.sysazo.mohas.db.model.mohas.MAdrRidSymboly;
import cz.sysazo.mohas.db.model.mohas.MDsdSymboly;
import cz.sysazo.mohas.db.model.mohas.MErg2012Guide;
import cz.sysazo.mohas.db.model.mohas.MEric2013Guide;
import cz.sysazo.mohas.db.model.mohas.MHVety;
import cz.sysazo.mohas.db.model.mohas.MHVetyDopln;
import cz.sysazo.mohas.db.model.mohas.MIata;
import cz.sysazo.mohas.db.model.mohas.MImdg;
import cz.sysazo.mohas.db.model.mohas.MImdgPokyny;
import cz.sysazo.mohas.db.model.mohas.MKlasTridyNebezpecnosti;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;
import cz.sysazo.mohas.db.model.mohas.MLegislativa;
import cz.sysazo.mohas.db.model.mohas.MOznacTridyNebezpecnosti;
import cz.sysazo.mohas.db.model.mohas.MPVety;
import cz.sysazo.mohas.db.model.mohas.MSynonyma;
import cz.sysazo.mohas.db.model.mohas.MTexty;
import cz.sysazo.mohas.db.model.mohas.MToxicita;
import cz.sysazo.mohas.db.model.mohas.MToxicitaDruhy;
import cz.sysazo.mohas.db.model.mohas.MTrins;
import cz.sysazo.mohas.db.model.mohas.MVersion;

import io.requery.android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

public class DatabaseMohasHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Passed to the superclass as the schema version; because onUpgrade does nothing, changing it
     * leaves the tables as they are.
     */
    public final static int DATABASE_VERSION = 1;

    /**
     * Each field caches one DAO keyed by a Long id; null means it has not been created yet or was
     * cleared by close.
     */
    private Dao<MHVety, Long> mHVetyDao;
    private Dao<MHVetyDopln, Long> mHVetyDoplnDao;
    private Dao<MPVety, Long> mPVetyDao;
    private Dao<MLatkyInfo, Long> mLatkyInfoDao;
    private Dao<MOznacTridyNebezpecnosti, Long> mOznacTridyNebDao;
    private Dao<MAdrRid, Long> mAdrDao;
    private Dao<MAdrRidSymboly, Long> mAdrSymbolyDao;
    private Dao<MImdg, Long> mImdgDao;
    private Dao<MIata, Long> mIataDao;
    private Dao<MErg2012Guide, Long> mErg2012GuidesDao;
    private Dao<MEric2013Guide, Long> mEric2013GuideDao;
    private Dao<MTrins, Long> mTrinsDao;
    private Dao<MKlasTridyNebezpecnosti, Long> mTridyNebezpecnostiDao;
    private Dao<MImdgPokyny, Long> mImdgPokynyDao;
    private Dao<MDsdSymboly, Long> mDsdSymbolyDao;
    private Dao<MTexty, Long> mTextyDao;
    private Dao<MLegislativa, Long> mLegislativaDao;
    private Dao<MToxicita, Long> mToxicitaDao;
    private Dao<MToxicitaDruhy, Long> mToxicitaDruhyDao;
    private Dao<MVersion, Long> mVersionDao;
    private Dao<MSynonyma, Long> mSynonymaDao;

    /**
     * Reads the file path through the Settings held by Application, so the context's application
     * context must be that class or the cast throws.
     */
    public DatabaseMohasHelper(Context context) {
        super(context, ((Application) context.getApplicationContext()).getSettings().getFileMohasDB().getAbsolutePath(), null, DATABASE_VERSION);
    }

    /**
     * Creates no tables, so an empty or new file yields DAOs whose queries find no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {

    }

    /**
     * Left empty, so a version change leaves the schema untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    @Override
    public void close() {
        // The parent closes first, and the cached DAOs are dropped after it, so none stays bound
        // to this closed helper.
        super.close();

        mHVetyDao = null;
        mHVetyDoplnDao = null;
        mLatkyInfoDao = null;
        mPVetyDao = null;
        mOznacTridyNebDao = null;
        mErg2012GuidesDao = null;
        mEric2013GuideDao = null;
        mAdrDao = null;
        mAdrSymbolyDao = null;
        mImdgDao = null;
        mIataDao = null;
        mTrinsDao = null;
        mTridyNebezpecnostiDao = null;
        mImdgPokynyDao = null;
        mDsdSymbolyDao = null;
        mTextyDao = null;
        mLegislativaDao = null;
        mToxicitaDao = null;
        mToxicitaDruhyDao = null;
        mVersionDao = null;
        mSynonymaDao = null;
    }

    /**
     * Lazy getter pattern shared by every method below: create the DAO on the first call and
     * return the cached one afterwards.
     */
    public Dao<MHVety, Long> getHVetyDao() throws SQLException {
        if (mHVetyDao == null) {
            // If createDao throws, the field stays null and the SQLException reaches the caller,
            // so the next call simply tries again.
            mHVetyDao = DaoManager.createDao(connectionSource, MHVety.class);
        }
        return mHVetyDao;
    }

    public Dao<MHVetyDopln, Long> getHVetyDoplnDao() throws SQLException {
        if (mHVetyDoplnDao == null) {
            mHVetyDoplnDao = DaoManager.createDao(connectionSource, MHVetyDopln.class);
        }
        return mHVetyDoplnDao;
    }

    public Dao<MPVety, Long> getPVetyDao() throws SQLException {
        if (mPVetyDao == null) {
            mPVetyDao = DaoManager.createDao(connectionSource, MPVety.class);
        }
        return mPVetyDao;
    }

    public Dao<MLatkyInfo, Long> getLatkyInfoDao() throws SQLException {
        if (mLatkyInfoDao == null) {
            mLatkyInfoDao = DaoManager.createDao(connectionSource, MLatkyInfo.class);
        }
        return mLatkyInfoDao;
    }

    /**
     * The getter name differs from its field, but it follows the same create-once rule.
     */
    public Dao<MOznacTridyNebezpecnosti, Long> getOznaceniTridyNebDao() throws SQLException {
        if (mOznacTridyNebDao == null) {
            mOznacTridyNebDao = DaoManager.createDao(connectionSource, MOznacTridyNebezpecnosti.class);
        }
        return mOznacTridyNebDao;
    }

    public Dao<MErg2012Guide, Long> getErg2012GuidesDao() throws SQLException {
        if (mErg2012GuidesDao == null) {
            mErg2012GuidesDao = DaoManager.createDao(connectionSource, MErg2012Guide.class);
        }
        return mErg2012GuidesDao;
    }

    public Dao<MEric2013Guide, Long> getEric2013GuideDao() throws SQLException {
        if (mEric2013GuideDao == null) {
            mEric2013GuideDao = DaoManager.createDao(connectionSource, MEric2013Guide.class);
        }
        return mEric2013GuideDao;
    }

    public Dao<MAdrRid, Long> getAdrDao() throws SQLException {
        if (mAdrDao == null) {
            mAdrDao = DaoManager.createDao(connectionSource, MAdrRid.class);
        }
        return mAdrDao;
    }

    public Dao<MAdrRidSymboly, Long> getAdrSymbolyDao() throws SQLException {
        if (mAdrSymbolyDao == null) {
            mAdrSymbolyDao = DaoManager.createDao(connectionSource, MAdrRidSymboly.class);
        }
        return mAdrSymbolyDao;
    }

    public Dao<MImdg, Long> getImdgDao() throws SQLException {
        if (mImdgDao == null) {
            mImdgDao = DaoManager.createDao(connectionSource, MImdg.class);
        }
        return mImdgDao;
    }

    public Dao<MIata, Long> getIataDao() throws SQLException {
        if (mIataDao == null) {
            mIataDao = DaoManager.createDao(connectionSource, MIata.class);
        }
        return mIataDao;
    }

    public Dao<MTrins, Long> getTrinsDao() throws SQLException {
        if (mTrinsDao == null) {
            mTrinsDao = DaoManager.createDao(connectionSource, MTrins.class);
        }
        return mTrinsDao;
    }

    public Dao<MKlasTridyNebezpecnosti, Long> getTridyNebezpecnostiDao() throws SQLException {
        if (mTridyNebezpecnostiDao == null) {
            mTridyNebezpecnostiDao = DaoManager.createDao(connectionSource, MKlasTridyNebezpecnosti.class);
        }
        return mTridyNebezpecnostiDao;
    }

    public Dao<MImdgPokyny, Long> getImdgPokynyDao() throws SQLException {
        if (mImdgPokynyDao == null) {
            mImdgPokynyDao = DaoManager.createDao(connectionSource, MImdgPokyny.class);
        }
        return mImdgPokynyDao;
    }

    public Dao<MDsdSymboly, Long> getDsdSymbolyDao() throws SQLException {
        if (mDsdSymbolyDao == null) {
            mDsdSymbolyDao = DaoManager.createDao(connectionSource, MDsdSymboly.class);
        }
        return mDsdSymbolyDao;
    }

    /**
     * The method is named getTextDao while its field is mTextyDao; callers must use this name.
     */
    public Dao<MTexty, Long> getTextDao() throws SQLException {
        if (mTextyDao == null) {
            mTextyDao = DaoManager.createDao(connectionSource, MTexty.class);
        }
        return mTextyDao;
    }

    public Dao<MLegislativa, Long> getLegislativaDao() throws SQLException {
        if (mLegislativaDao == null) {
            mLegislativaDao = DaoManager.createDao(connectionSource, MLegislativa.class);
        }
        return mLegislativaDao;
    }

    public Dao<MToxicita, Long> getToxicitaDao() throws SQLException {
        if (mToxicitaDao == null) {
            mToxicitaDao = DaoManager.createDao(connectionSource, MToxicita.class);
        }
        return mToxicitaDao;
    }

    public Dao<MToxicitaDruhy, Long> getToxicitaDruhyDao() throws SQLException {
        if (mToxicitaDruhyDao == null) {
            mToxicitaDruhyDao = DaoManager.createDao(connectionSource, MToxicitaDruhy.class);
        }
        return mToxicitaDruhyDao;
    }

    /**
     * Used like the others; nothing here reads a version number from it or compares it with
     * DATABASE_VERSION.
     */
    public Dao<MVersion, Long> getVersionDao() throws SQLException {
        if (mVersionDao == null) {
            mVersionDao = DaoManager.createDao(connectionSource, MVersion.class);
        }
        return mVersionDao;
    }

    public Dao<MSynonyma, Long> getSynonymaDao() throws SQLException {
        if (mSynonymaDao == null) {
            // The last cached DAO, which close also clears.
            mSynonymaDao = DaoManager.createDao(connectionSource, MSynonyma.class);
        }
        return mSynonymaDao;
    }
}
