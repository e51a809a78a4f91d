/*
 * Runs the update flow against a local UpdateServer holding the sample SQL, the shared password
 * and an optional app file. Each test presses the settings update button, or lets MainActivity's
 * background check offer the update, and waits for the toast that ends it. The outcome is then
 * checked in Settings, in the app's helper and in the files. setUp gives the cache directory free
 * space and clears HttpHelper's static sFuture, and tearDown stops any server a test started.
 */
package cz.sysazo.mohas;

import static cz.sysazo.mohas.SampleDatabase.app;
import static cz.sysazo.mohas.SampleDatabase.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import cz.sysazo.mohas.activities.MainActivity;
import cz.sysazo.mohas.activities.SettingsActivity;
import cz.sysazo.mohas.db.DatabaseMohasHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private UpdateServer mServer;

    @Before
    public void setUp() throws Exception {
        // the device has room for the downloads
        ShadowStatFs.registerStats(app().getCacheDir(), 100000, 100000, 100000);
        // a background check of an earlier test must not hold this one back
        Field future = HttpHelper.class.getDeclaredField("sFuture");
        // The field is private and static, so reflection opens it and a null target sets it on the
        // class.
        future.setAccessible(true);
        future.set(null, null);
    }

    @After
    public void tearDown() {
        // Tests that stop the server themselves set mServer to null so it is not stopped twice.
        if (mServer != null) {
            mServer.stop();
        }
    }

    private void startServer(int appVersion, File app) throws Exception {
        // start() returns the server, so the started instance is what tearDown stops.
        mServer = new UpdateServer(SampleDatabase.PASSWORD, SampleDatabase.SQL, appVersion, app).start();
    }

    /**
     * Presses the settings screen's update button and waits for the message that ends the update.
     */
    private String update(SettingsActivity settings) throws InterruptedException {
        // Resetting first lets the wait below see only this update's toast, not one left from an
        // earlier press.
        ShadowToast.reset();
        settings.findViewById(R.id.btnUpdate).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void firstDownloadSavesTheDatabaseAndClosesSettings() throws Exception {
        startServer(0, null);
        SampleDatabase.signIn();
        DatabaseMohasHelper before = app().getDbMohas();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals(settings.getString(R.string.download_successful), update(settings));
        assertTrue(app().getSettings().getFileMohasDB().isFile());
        assertEquals(3, app().getSettings().getVersionMohasDb());
        // A successful download makes the app replace its database helper with a new instance.
        assertNotSame(before, app().getDbMohas());
        assertTrue(settings.isFinishing());

        // nothing lay beneath the settings, so the main screen opens
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView list = main.findViewById(R.id.listView);
        ((EditText) main.findViewById(R.id.editSearch)).setText("aceton");
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("Aceton", ((Cursor) list.getAdapter().getItem(0)).getString(1));
    }

    @Test
    public void backgroundCheckOffersTheNewDatabaseAndUpdateForcesIt() throws Exception {
        SampleDatabase.install();
        // Marking the installed file as version 2 makes the server's version 3 newer, so
        // MainActivity's background check offers it.
        app().getSettings().setVersionMohasDb(2);
        startServer(0, null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> dialogOf(main) != null);
        AlertDialog dialog = dialogOf(main);
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.update_db_is_available), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets any work posted by the click finish before the started intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        ShadowToast.reset();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The intent from the dialog lets the settings screen force the update; forceUpdate
        // reports true and the download runs without the button being pressed.
        assertTrue(settings.forceUpdate());
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(settings.getString(R.string.download_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(3, app().getSettings().getVersionMohasDb());
        // a database was there before, so the settings screen stays
        assertFalse(settings.isFinishing());
    }

    /**
     * The dialog that the activity shows; screens of earlier tests may still listen for events.
     */
    private static AlertDialog dialogOf(MainActivity main) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Climbs the chain of base contexts, since a dialog's context may wrap the activity
            // inside further wrappers.
            for (Context c = dialog.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
                if (c == main) {
                    return (AlertDialog) dialog;
                }
            }
        }
        return null;
    }

    @Test
    public void newerAppIsDownloadedAndHandedToTheInstaller() throws Exception {
        File apk = File.createTempFile("mohas", ".apk");
        // Any small content will do; it is compared byte for byte with the copy saved in the app's
        // files directory.
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4, 20, 21});
        // The server offers app version 21 with this file, so the update downloads it as a newer
        // app.
        startServer(21, apk);
        SampleDatabase.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals(settings.getString(R.string.download_successful), update(settings));
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The installer gets a content URI under the app's provider authority and its files path,
        // not a file path.
        assertEquals("content://cz.sysazo.mohas.provider/files/mohas.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(app().getFilesDir(), "mohas.apk").toPath()));
        // Only the app was downloaded here, so no database exists afterwards.
        assertFalse(app().getSettings().isExistsMohasDb());
    }

    @Test
    public void currentVersionWrongPasswordAndNoServerAreReported() throws Exception {
        SampleDatabase.install();
        startServer(0, null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With the sample already at version 3 and the server offering the same, the update ends
        // with the current-version error.
        assertEquals(settings.getString(R.string.error_actual_version), update(settings));

        app().getSettings().setPassword("jine");
        // A password the server does not accept yields the password error.
        assertEquals(settings.getString(R.string.error_password), update(settings));

        mServer.stop();
        mServer = null;
        // With the server stopped, the request fails to connect.
        assertEquals(settings.getString(R.string.error_connection), update(settings));
        // None of the failures changed the stored database version.
        assertEquals(3, app().getSettings().getVersionMohasDb());
    }

    @Test
    public void cancelLeavesNoFile() throws Exception {
        startServer(0, null);
        SampleDatabase.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // the download is held until the cancel button has been pressed
        List<Runnable> held = new ArrayList<>();
        // The paused AsyncTask shadow hands each task to this list instead of running it, so
        // cancel can be pressed while the download waits.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        settings.findViewById(R.id.btnUpdate).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The held tasks run on a separate thread that is joined, so the download has run before
        // the looper delivers its results.
        Thread download = new Thread(() -> held.forEach(Runnable::run));
        download.start();
        download.join();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(progress.isShowing());
        assertFalse(app().getSettings().getFileMohasDB().exists());
        assertFalse(new File(app().getCacheDir(), "mohas.db").exists());
        assertFalse(app().getSettings().isExistsMohasDb());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
