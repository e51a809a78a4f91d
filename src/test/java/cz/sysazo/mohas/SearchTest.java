/*
 * Exercises the main screen's search. Each search types text into the search field and runs the
 * looper until the list gets a new adapter, whose rows come back as one cursor; the count label
 * must match the row count. Tests cover accents, CAS and other numbers, the prefix retry and a
 * stray quote. They then open substances and check that the number of openings orders the empty
 * search.
 */
package cz.sysazo.mohas;

import static cz.sysazo.mohas.SampleDatabase.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cz.sysazo.mohas.activities.DetailActivity;
import cz.sysazo.mohas.activities.MainActivity;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private MainActivity mMain;
    private ListView mList;

    @Before
    public void setUp() throws Exception {
        SampleDatabase.install();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mList = mMain.findViewById(R.id.listView);
        // The first list is loaded in the background, so setUp waits for an adapter before any
        // search.
        idleUntil(() -> mList.getAdapter() != null);
    }

    /**
     * Types the text and waits for the list of its search.
     */
    private Cursor search(String text) throws InterruptedException {
        ListAdapter before = mList.getAdapter();
        ((EditText) mMain.findViewById(R.id.editSearch)).setText(text);
        // The wait is for a different adapter instance, not a count, since a new search may give
        // the same count as the last.
        idleUntil(() -> mList.getAdapter() != before);
        Cursor rows = (Cursor) mList.getAdapter().getItem(0);
        assertEquals(Integer.toString(mList.getAdapter().getCount()), ((TextView) mMain.findViewById(R.id.txtCount)).getText().toString());
        return rows;
    }

    private static String names(Cursor rows) {
        StringBuilder names = new StringBuilder();
        for (rows.moveToFirst(); !rows.isAfterLast(); rows.moveToNext()) {
            // Column 1 holds the name; names are joined with commas and no leading comma.
            names.append(names.length() == 0 ? "" : ",").append(rows.getString(1));
        }
        return names.toString();
    }

    @Test
    public void findsByNameWithOrWithoutAccentsByCasAndByPrefix() throws Exception {
        Cursor rows = search("Chlorovodík");
        assertEquals("Chlorovodík", names(rows));
        // Column 2 carries the matched text with the hit marked in <b> tags.
        assertTrue(rows.moveToFirst() && rows.getString(2).contains("<b>"));

        assertEquals("Chlorovodík", names(search("chlorovodik")));
        // the list's earlier cursor is closed when a newer search replaces it
        assertTrue(rows.isClosed());
        // a quote is searched as text, not read as query syntax
        assertEquals("Aceton", names(search("aceton\"")));
        assertEquals("Aceton", names(search("67-64-1")));
        assertEquals("Chlor", names(search("1017")));
        // no whole word "chlorovo": only the prefix retry finds it
        assertEquals("Chlorovodík", names(search("chlorovo")));
        // No match still installs a new, empty adapter, so the wait in search ends.
        assertEquals(0, search("xyz").getCount());
    }

    @Test
    public void openedSubstancesBecomeFavouritesMostOpenedFirst() throws Exception {
        open(search("aceton"));
        open(search("chlor"));
        open(search("aceton"));
        // Opening bumps the counter in the background, so the test waits until Aceton (id 2)
        // reaches 2 and Chlor (id 1) reaches 1.
        idleUntil(() -> counter(2) == 2 && counter(1) == 1);

        // An empty search lists favourites, highest counter first: Aceton opened twice, then Chlor
        // once.
        assertEquals("Aceton,Chlor", names(search("")));
    }

    private void open(Cursor rows) throws Exception {
        assertTrue(rows.moveToFirst());
        long id = rows.getLong(0);
        mList.performItemClick(null, 0, id);
        Intent started = shadowOf(mMain).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen receives the whole substance row as a parcelable extra under this key.
        assertEquals(id, ((MLatkyInfo) started.getParcelableExtra("DetailActivity.ARG_LATKA")).getId());
    }

    private long counter(long id) {
        try {
            return SampleDatabase.app().getDbMohas().getLatkyInfoDao().queryForId(id).getFavCounter();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
