package cz.sysazo.mohas;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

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
}
