package cz.sysazo.mohas;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cz.sysazo.mohas.activities.DetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: a signed-in user with the update server's sample database in place, and waiting
 * for the app's background work.
 */
public final class SampleDatabase {

    public static final String PASSWORD = "heslo";
    public static final File SQL = new File("stubs/server/mohas.sql");

    private SampleDatabase() {
    }

    public static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    public static void signIn() {
        app().getSettings().setPassword(PASSWORD);
    }

    /**
     * Signs in and writes the sample database where Settings keeps it, as a download would.
     */
    public static void install() throws Exception {
        signIn();
        File file = app().getSettings().getFileMohasDB();
        file.getParentFile().mkdirs();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file.getPath());
             Statement statement = db.createStatement()) {
            statement.executeUpdate(new String(Files.readAllBytes(Paths.get(SQL.getPath())), StandardCharsets.UTF_8));
        }
        app().getSettings().setVersionMohasDb(3);
    }

    /**
     * Runs the main looper until the condition holds, for work on the app's own threads.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Opens the note dialog of the detail screen and returns its field.
     */
    public static EditText note(DetailActivity detail) {
        shadowOf(detail).clickMenuItem(R.id.menu_id_note);
        shadowOf(Looper.getMainLooper()).idle();
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
