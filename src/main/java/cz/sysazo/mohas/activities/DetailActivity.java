/*
 * Shows one substance, passed in as a Parcelable extra, across thirteen tabs in a ViewPager. The
 * pager's adapter builds each tab fragment by reflection from TABS and titles it from TITLES at
 * the same index. Tab fragments call back into the public accessors to read the substance, fill
 * and lock or unlock the side drawer, and switch tabs. The options menu opens a dialog for the
 * substance's note: findNote loads the first note row with the substance's id, and saveNote
 * creates or updates that row when the user saves.
 */
package cz.sysazo.mohas.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.j256.ormlite.dao.Dao;

import cz.sysazo.mohas.Logger;
import cz.sysazo.mohas.R;
import cz.sysazo.mohas.activities.base.BaseActivity;
import cz.sysazo.mohas.db.model.mohas.MLatkyInfo;
import cz.sysazo.mohas.db.model.note.Note;
import cz.sysazo.mohas.fragments.CLPFragment;
import cz.sysazo.mohas.fragments.ErgFragment;
import cz.sysazo.mohas.fragments.EricFragment;
import cz.sysazo.mohas.fragments.FireFragment;
import cz.sysazo.mohas.fragments.HelpFragment;
import cz.sysazo.mohas.fragments.KeyInfoFragment;
import cz.sysazo.mohas.fragments.LegislationFragment;
import cz.sysazo.mohas.fragments.PhysicalPropertiesFragment;
import cz.sysazo.mohas.fragments.SummaryFragment;
import cz.sysazo.mohas.fragments.ToxicFragment;
import cz.sysazo.mohas.fragments.ToxicTestsFragment;
import cz.sysazo.mohas.fragments.TransportFragment;
import cz.sysazo.mohas.fragments.TrinsFragment;

import java.sql.SQLException;

/**
 * One substance on a pager of tabs. The visible tab fills the drawer with its sections. The note
 * of the substance is kept in the note database.
 */
public class DetailActivity extends BaseActivity {

    /**
     * Intent extra key under which start() stores the substance and afterCreate reads it back.
     */
    private static final String ARG_LATKA = "DetailActivity.ARG_LATKA";

    /**
     * Tab order: FireFragment links to tab 6 (ERG), the header button to tab 2 (first aid).
     */
    private static final Class<?>[] TABS = {SummaryFragment.class, KeyInfoFragment.class, HelpFragment.class,
            FireFragment.class, CLPFragment.class, ToxicFragment.class, ErgFragment.class, EricFragment.class,
            TransportFragment.class, ToxicTestsFragment.class, LegislationFragment.class,
            PhysicalPropertiesFragment.class, TrinsFragment.class};
    /**
     * TITLES must keep the same length and order as TABS, because getPageTitle indexes it with the
     * pager position; a shorter array throws ArrayIndexOutOfBoundsException for the last tabs.
     */
    private static final int[] TITLES = {R.string.tab_summary, R.string.tab_key_info, R.string.tab_help,
            R.string.fire, R.string.tab_clp, R.string.tab_toxic, R.string.tab_erg, R.string.tab_eric,
            R.string.preprava, R.string.testy, R.string.tab_legislation, R.string.physics_propertis,
            R.string.tab_trins};

    /**
     * Set once in afterCreate; the tabs and both note queries read it afterwards.
     */
    private MLatkyInfo mLatka;
    private DrawerLayout mDrawer;
    private ListView mListViewDrawer;
    private ViewPager mPager;

    public static void start(Activity activity, MLatkyInfo latka) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra(ARG_LATKA, latka);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The activity works only when started through start(); without the extra,
        // getParcelableExtra gives null and the next line throws.
        mLatka = getIntent().getParcelableExtra(ARG_LATKA);
        setTitle(mLatka.getNazevDiakritika());
        homeUp();

        mDrawer = findViewById(R.id.drawer);
        mListViewDrawer = findViewById(R.id.listViewDrawer);
        mPager = findViewById(R.id.pager);
        // the visible tab unlocks it when it has sections
        disableDrawer();
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // runs only for a position that has no fragment there yet.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                try {
                    // Each tab class needs a public no-argument constructor. A reflective failure
                    // is rethrown unchecked because getItem cannot throw checked exceptions.
                    return (Fragment) TABS[position].newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The string is looked up on each call, so the title follows the current
                // resources.
                return getString(TITLES[position]);
            }
        });
    }

    public MLatkyInfo getLatka() {
        return mLatka;
    }

    public ListView getListViewDrawer() {
        return mListViewDrawer;
    }

    public DrawerLayout getDrawer() {
        return mDrawer;
    }

    public void closeDrawer() {
        mDrawer.closeDrawer(GravityCompat.START);
    }

    public void enableDrawer() {
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED also closes a drawer that is open, besides blocking the swipe
     * gesture.
     */
    public void disableDrawer() {
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setTab(int index) {
        // The index counts positions in TABS.
        mPager.setCurrentItem(index);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_note) {
            showNote();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showNote() {
        // The note is read once when the dialog opens. That same object is handed to saveNote, so
        // saving updates the row that was shown, or creates one if there was none.
        final Note stored = findNote();
        final EditText editNote = new EditText(this);
        if (stored != null) {
            editNote.setText(stored.getNote());
        }
        // Cancel has no listener, so the typed text is dropped without touching the database.
        new AlertDialog.Builder(this)
                .setTitle(R.string.note)
                .setView(editNote)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveNote(stored, editNote.getText().toString());
                    }
                })
                .show();
    }

    private Note findNote() {
        try {
            // Only the first row with this latka_id is used. A database error is logged and
            // treated as "no note", which makes a later save insert a new row.
            return getNoteDB().getNotesDao().queryBuilder().where().eq("latka_id", mLatka.getId()).queryForFirst();
        } catch (SQLException e) {
            Logger.log(e);
            return null;
        }
    }

    private void saveNote(Note note, String text) {
        try {
            Dao<Note, Long> dao = getNoteDB().getNotesDao();
            // With no note yet, a new row keyed by the substance id is created. An empty text is
            // stored as it is; the row is not deleted.
            if (note == null) {
                dao.create(new Note(mLatka.getId(), text));
            } else {
                note.setNote(text);
                dao.update(note);
            }
        } catch (SQLException e) {
            // A failed save is only logged; the dialog has already closed by this point.
            Logger.log(e);
        }
    }
}
