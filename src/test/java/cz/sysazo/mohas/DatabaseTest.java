/*
 * Checks the app's Mohas database helper against the sample database that SampleDatabase.install
 * writes before each test. One test runs DAO lookups, query builders and raw selects through the
 * helper, and expects a raw query on an unknown column to throw SQLException. The other writes
 * with updateRaw, reads the row straight from the file over JDBC, then reads it again through a
 * rebuilt helper.
 */
package cz.sysazo.mohas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.j256.ormlite.dao.Dao;

import cz.sysazo.mohas.db.DatabaseMohasHelper;
import cz.sysazo.mohas.db.model.mohas.MHVety;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private DatabaseMohasHelper mDb;

    @Before
    public void setUp() throws Exception {
        SampleDatabase.install();
        mDb = SampleDatabase.app().getDbMohas();
    }

    @Test
    public void daoQueriesRunThroughTheConnectionSource() throws Exception {
        Dao<MLatkyInfo, Long> latky = mDb.getLatkyInfoDao();
        assertEquals("Chlor", latky.queryForId(1L).getNazevDiakritika());
        // An id with no row yields null, not an exception.
        assertNull(latky.queryForId(99L));
        assertEquals(4, latky.queryForAll().size());
        assertEquals(4, latky.countOf());

        // "H999" has no row, so only two of the three keys match; ascending key order puts "H280"
        // first.
        List<MHVety> vety = mDb.getHVetyDao().queryBuilder().orderBy("key", true).where().in("key", "H331", "H280", "H999").query();
        assertEquals(2, vety.size());
        assertEquals("H280", vety.get(0).getKey());

        // Synonyms with an empty language are joined with "|" into one value, which queryRawFirst
        // returns as the first column of its first row.
        String[] concat = mDb.getSynonymaDao().queryBuilder().selectRaw("group_concat(nazev,'|')")
                .where().eq("jazyk", "").and().eq("latka_id", 1L).queryRawFirst();
        assertEquals("dichlor|chlór", concat[0]);
        assertEquals(2, mDb.getSynonymaDao().queryBuilder().where().ne("jazyk", "").and().eq("latka_id", 1L).query().size());

        byte[] symbol = mDb.getDsdSymbolyDao().queryBuilder().where().eq("key", "T").queryForFirst().getSymbol();
        // Only the first four bytes are compared, the start of the PNG signature.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(symbol, 4));

        assertThrows(SQLException.class, () -> latky.queryRaw("SELECT no_such_column FROM latky_info"));
    }

    @Test
    public void updateRawReachesTheFile() throws Exception {
        assertEquals(1, mDb.getLatkyInfoDao().updateRaw("UPDATE latky_info SET fav_counter = fav_counter + 1 WHERE _id = ?", "4"));

        try (Connection file = DriverManager.getConnection("jdbc:sqlite:" + SampleDatabase.app().getSettings().getFileMohasDB());
             ResultSet row = file.createStatement().executeQuery("SELECT fav_counter FROM latky_info WHERE _id = 4")) {
            row.next();
            assertEquals(1, row.getInt(1));
        }
        // The app builds a new helper here, so this read goes through fresh DAOs after the raw
        // update.
        SampleDatabase.app().refreshDbHelper();
        assertEquals(1L, (long) SampleDatabase.app().getDbMohas().getLatkyInfoDao().queryForId(4L).getFavCounter());
    }
}
