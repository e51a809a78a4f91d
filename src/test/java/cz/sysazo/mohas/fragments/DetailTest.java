/*
 * Tests the substance detail screen on the sample database. Helpers open a substance as the main
 * screen does, select a ViewPager tab and wait until its fragment's progress bar is gone. They
 * then bind every RecyclerView row by hand and flatten each row's TextViews into newline-ended
 * text. With these, tests check each tab's contents, the drawer of section anchors, copying a row,
 * IMDG instructions, notes, HAZCHEM code decoding, splitting of pipe-separated keys and the fire
 * tab's link to another tab.
 */
package cz.sysazo.mohas.fragments;

import static cz.sysazo.mohas.SampleDatabase.app;
import static cz.sysazo.mohas.SampleDatabase.idleUntil;
import static cz.sysazo.mohas.SampleDatabase.note;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cz.sysazo.mohas.R;
import cz.sysazo.mohas.SampleDatabase;
import cz.sysazo.mohas.activities.DetailActivity;
import cz.sysazo.mohas.activities.ImdgDetailActivity;
import cz.sysazo.mohas.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Row ids of substances in the sample database.
     */
    private static final long CHLOR = 1;
    private static final long CHLOROVODIK = 3;
    private static final long DUSIK = 4;

    @Before
    public void setUp() throws Exception {
        SampleDatabase.install();
    }

    /**
     * Opens the substance the way the main screen does.
     */
    private DetailActivity open(long id) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A MainActivity is built only to act as the caller of DetailActivity.start; the intent it
        // records is then used to build the detail screen.
        DetailActivity.start(main, app().getDbMohas().getLatkyInfoDao().queryForId(id));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Shows the tab and waits for its list to load.
     */
    private BaseListFragment<?, ?> tab(DetailActivity detail, int index) throws InterruptedException {
        detail.setTab(index);
        // FragmentPagerAdapter tags each page fragment as "android:switcher:<pager
        // id>:<position>", so the tab's fragment is found by that tag.
        String tag = "android:switcher:" + R.id.pager + ":" + index;
        idleUntil(() -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag(tag);
            // The fragment may have no view until the pager creates it, and its list counts as
            // loaded once the progress bar is GONE.
            return f != null && f.getView() != null && f.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE;
        });
        return (BaseListFragment<?, ?>) detail.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Every row of the tab's list, bound as the list binds it.
     */
    @SuppressWarnings("unchecked")
    private static List<View> rows(BaseListFragment<?, ?> fragment) {
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        List<View> rows = new ArrayList<>();
        // A null adapter gives no rows; each row gets a fresh holder bound as the adapter would
        // bind it, whatever the RecyclerView has laid out.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            // Each TextView contributes its text plus a newline, so a label and value row reads
            // "label\nvalue\n".
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        // Other views recurse into their children in order; a view that is neither a TextView nor
        // a ViewGroup gives an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private String tabText(DetailActivity detail, int index) throws InterruptedException {
        StringBuilder text = new StringBuilder();
        for (View row : rows(tab(detail, index))) {
            text.append(text(row));
        }
        return text.toString();
    }

    private static void assertContains(String text, String... parts) {
        for (String part : parts) {
            assertTrue("missing \"" + part + "\" in:\n" + text, text.contains(part));
        }
    }

    @Test
    public void everyTabShowsItsSubstancesRows() throws Exception {
        DetailActivity detail = open(CHLOR);
        assertEquals("Chlor", detail.getTitle().toString());

        // Each string must appear somewhere in the tab's flattened text; a newline inside one
        // marks adjacent TextViews, such as a label followed by its value.
        assertContains(tabText(detail, 0), "Název (en)\nChlorine", "dichlor\nchlór", "7782-50-5", "265");
        assertContains(tabText(detail, 1), "Toxický plyn, těžší než vzduch.");
        assertContains(tabText(detail, 2), "Při nadýchání vyneste", "Zajistěte vlastní bezpečnost a volejte 155.");
        assertContains(tabText(detail, 3), "2XE\n2 - vodní mlha\nX - úplná ochrana, zabránit úniku\nE - zvážit evakuaci");
        assertContains(tabText(detail, 4), "Nebezpečí", "Oxidující plyn, kategorie 1", "H331", "P304+P340", "P501");
        assertContains(tabText(detail, 5), "1 ppm = 2,95 mg/m3", "AEGL-3 (ppm)", "0,5 mg/m3");
        assertContains(tabText(detail, 6), "Plyny toxické a/nebo korozivní, oxidující.");
        assertContains(tabText(detail, 7), "ERIC 2-3: toxický, oxidující plyn.");
        assertContains(tabText(detail, 8), "ADR 2015", "RID 2015", "CHLOR", "IATA 2015", "IMDG 2014", "F-C", "S-U");
        assertContains(tabText(detail, 9), "Akutní toxicita", "Ekotoxicita", "293 ppm/1 h");
        // The trailing newline keeps "10" from also matching a longer value such as "100".
        assertContains(tabText(detail, 10), "Zákon o prevenci závažných havárií", "1,5 mg/m3\n0,5 ppm",
                "Množství pro skupinu A (t)\n10\n", "Množství pro skupinu B (t)\n25\n");
        assertContains(tabText(detail, 11), "žlutozelený plyn\nštiplavý zápach");
        assertContains(tabText(detail, 12), "Telefonická konzultace", "Výjezd specializované jednotky");

        // the CLP header carries the four pictograms, the transport header the three ADR symbols
        assertEquals(4, ((ViewGroup) rows(tab(detail, 4)).get(0).findViewById(R.id.panelImages)).getChildCount());
        assertEquals(3, ((ViewGroup) rows(tab(detail, 8)).get(0).findViewById(R.id.panelImages)).getChildCount());
    }

    @Test
    public void drawerListsTheTabsSectionsAndScrollsToThePickedOne() throws Exception {
        DetailActivity detail = open(CHLOR);
        DrawerLayout drawer = detail.getDrawer();
        tab(detail, 0);
        // On tab 0 the drawer is locked closed; showing tab 4 unlocks it and fills it with that
        // tab's anchors.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        BaseListFragment<?, ?> clp = tab(detail, 4);
        ListView list = detail.getListViewDrawer();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        List<String> anchors = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each drawer item is an Anchor whose mTitle is the section heading and whose
            // mPosition is its row in the list.
            anchors.add(((BaseListFragment.Anchor) list.getAdapter().getItem(i)).mTitle);
        }
        assertEquals("[Signální slovo, Třídy a kategorie nebezpečnosti, Standardní věty o nebezpečnosti, "
                + "Pokyny pro bezpečné zacházení, Prevence, Reakce, Skladování, Odstraňování]", anchors.toString());

        int pick = 2;
        list.performItemClick(null, pick, pick);
        // Advances the main looper's clock by 200 ms so that delayed work from the click runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView recycler = clp.getView().findViewById(R.id.recycler);
        // The list is measured and laid out at 480x300 by hand so the layout manager has visible
        // positions to report.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 300);
        int first = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
        // Picking anchor 2 must scroll its row to the top, so the first visible position equals
        // that anchor's mPosition.
        assertEquals(((BaseListFragment.Anchor) list.getAdapter().getItem(pick)).mPosition, first);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void longPressCopiesTheRow() throws Exception {
        DetailActivity detail = open(CHLOR);
        View cas = null;
        for (View row : rows(tab(detail, 0))) {
            // The last row whose text starts with the CAS label is kept.
            if (text(row).startsWith("CAS\n")) {
                cas = row;
            }
        }
        assertTrue(cas.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the row's label and value joined by a newline.
        assertEquals("CAS\n7782-50-5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(detail.getString(R.string.copy_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imdgInstructionOpensWithItsTextAndAnUnknownKeyCloses() throws Exception {
        DetailActivity detail = open(CHLOR);
        View fire = null;
        for (View row : rows(tab(detail, 8))) {
            // The IMDG fire instruction row is found by "F-C" as the text of its last TextView.
            if (text(row).endsWith("\nF-C\n")) {
                fire = row;
            }
        }
        fire.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImdgDetailActivity.class.getName(), intent.getComponent().getClassName());

        ImdgDetailActivity imdg = Robolectric.buildActivity(ImdgDetailActivity.class, intent).setup().get();
        TextView description = imdg.findViewById(R.id.txtDescription);
        // The description is loaded in the background and shown only when found, so the test waits
        // for it to become visible.
        idleUntil(() -> description.getVisibility() == View.VISIBLE);
        assertEquals("Požár: nádoby chlaďte vodou z bezpečné vzdálenosti.", description.getText().toString());
        assertEquals("IMDG pokyn F-C", imdg.getTitle().toString());

        ImdgDetailActivity.start(detail, "X-X");
        ImdgDetailActivity unknown = Robolectric.buildActivity(ImdgDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // A key with no instruction makes the screen finish itself once its lookup completes.
        idleUntil(unknown::isFinishing);
    }

    @Test
    public void savedNoteIsShownWhenTheSubstanceIsOpenedAgain() throws Exception {
        DetailActivity detail = open(CHLOR);
        // Each call to note opens the dialog again, so the text is set in a second dialog, which
        // the positive button then saves.
        assertEquals("", note(detail).getText().toString());
        note(detail).setText("Sklad B, regál 3");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sklad B, regál 3", note(open(CHLOR)).getText().toString());
        // Another substance shows an empty note, so notes are kept per substance.
        assertEquals("", note(open(DUSIK)).getText().toString());
    }

    @Test
    public void hazchemDecoding() throws Exception {
        // A digit is followed by its explained letters; in "2R(2)E" the bracketed "(2)" produces
        // no line of its own.
        assertEquals("2 - vodní mlha\nR - úplná ochrana, ředit\nE - zvážit evakuaci\n", hazchem("2R(2)E"));
        assertEquals("3 - pěna\nSS - dýchací přístroj jen při požáru, může reagovat prudce, ředit\n", hazchem("3SS"));
        // "SSS" is read as "SS" followed by "S", with the doubled form matched first.
        assertEquals("4 - suché hasivo\nSS - dýchací přístroj jen při požáru, může reagovat prudce, ředit\n"
                + "S - dýchací přístroj, může reagovat prudce, ředit\n", hazchem("4SSS"));
        assertEquals("1 - plný proud vody\nTT - dýchací přístroj jen při požáru, ředit\n", hazchem("1TT"));
        // letters before any digit are not explained
        assertEquals("", hazchem("XE"));
    }

    private String hazchem(String code) throws Exception {
        // Writes the code into the substance's HAZCHEM column so the detail screen, opened afresh,
        // decodes it; each call overwrites the same row.
        app().getDbMohas().getLatkyInfoDao().updateRaw("UPDATE latky_info SET HAZCHEM = ? WHERE _id = ?", code, Long.toString(CHLOROVODIK));
        List<View> rows = rows(tab(open(CHLOROVODIK), 3));
        // The decoded code is the fire tab's last row, with the code as title and its explanation
        // as value.
        View item = rows.get(rows.size() - 1);
        assertEquals(code, ((TextView) item.findViewById(R.id.txtTitle)).getText().toString());
        return ((TextView) item.findViewById(R.id.txtValue)).getText().toString();
    }

    @Test
    public void keysAreSplitOnPipes() {
        FireFragment fragment = new FireFragment();
        // A trailing pipe adds no empty last key, but an empty key between two pipes is kept.
        assertArrayEquals(new String[]{"H270", "H280"}, fragment.getKeys("H270|H280|"));
        assertArrayEquals(new String[]{"1", "", "2"}, fragment.getKeys("1||2"));
        // A null string gives a single empty key rather than an empty array.
        assertArrayEquals(new String[]{""}, fragment.getKeys(null));
    }

    @Test
    public void fireTabWithoutDataLinksToErg() throws Exception {
        DetailActivity detail = open(DUSIK);
        BaseListFragment<?, ?> fire = tab(detail, 3);
        TextView info = fire.getView().findViewById(R.id.txtInfoText);
        // With no fire data for this substance, the tab shows an info text instead of rows.
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(detail.getString(R.string.more_info_in_erg), info.getText().toString());

        ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class)[0].onClick(info);
        assertEquals(6, ((ViewPager) detail.findViewById(R.id.pager)).getCurrentItem());
    }
}
