/*
 * Covers signing in and out. On a first start with no password, MainActivity sends the user to
 * LoginActivity, whose button stores the typed password and returns to the main screen; lacking a
 * database, that screen then shows an error and opens settings. An empty password is refused with
 * a toast and no navigation. The last test picks external storage in settings and expects both
 * database files to move there. It then searches and opens a substance to see its note survive the
 * move, and finally logs out.
 */
package cz.sysazo.mohas;

import static cz.sysazo.mohas.SampleDatabase.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.robolectric.RuntimeEnvironment;

import cz.sysazo.mohas.activities.DetailActivity;
import cz.sysazo.mohas.activities.LoginActivity;
import cz.sysazo.mohas.activities.MainActivity;
import cz.sysazo.mohas.activities.SettingsActivity;
import cz.sysazo.mohas.db.model.note.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A fresh Settings over the test application, used to read back what the screens stored.
     */
    private Settings settings() {
        return new Settings(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startWithoutPasswordSignsInAndLeadsOnToSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no password set, MainActivity finishes at once and starts the login screen.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.editPassword)).setText("heslo");
        login.findViewById(R.id.btnLogin).performClick();

        // The typed password is saved as given.
        assertEquals("heslo", settings().getPassword());
        next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // signed in, but no database yet
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(main.getString(R.string.error_db_not_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnLogin).performClick();

        assertEquals(login.getString(R.string.error_password_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(settings().isSetPassword());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void settingsMoveTheDatabasesToTheChosenStorageAndSignOut() throws Exception {
        SampleDatabase.install();
        // A note for substance 2, which the later "aceton" search opens, is stored before the
        // move, so finding it afterwards shows the note database moved too.
        SampleDatabase.app().getDbNote().getNotesDao().create(new Note(2, "Sklad A"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_id_settings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ((RadioGroup) settings.findViewById(R.id.radioStorage)).check(R.id.radioExternal);
        // Checking the radio button alone switches the stored setting and moves the files; no save
        // button is pressed.
        assertFalse(settings().isSetInternalStorage());
        File external = settings.getExternalFilesDir(null);
        assertEquals(new File(external, "mohas.db"), settings().getFileMohasDB());
        assertTrue(new File(external, "note.db").isFile());
        // The internal copy is gone, so the database was moved, not copied.
        assertFalse(new File(settings.getFilesDir(), "mohas.db").exists());

        // back returns to the main screen beneath, with no second one
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());

        ListView list = main.findViewById(R.id.listView);
        ((EditText) main.findViewById(R.id.editSearch)).setText("aceton");
        // The search runs on the app's own threads, so the looper is run until its single result
        // is listed.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The row id is passed as the click's id, as a real tap would pass it.
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Sklad A", SampleDatabase.note(detail).getText().toString());

        settings.findViewById(R.id.btnLogout).performClick();
        assertFalse(settings().isSetPassword());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
