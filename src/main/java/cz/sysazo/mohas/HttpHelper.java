/*
 * Runs an update check against a remote endpoint on a background thread and reports the result as
 * an event on the default EventBus. A success response with an AppVersion header posts an
 * app-update event, and one without it posts a database-update event. init must run first, because
 * it stores the Settings that supply the password and database version and creates the worker
 * thread. checkNewVersions starts a check only when none has run yet, or when the last one has
 * finished and at least five minutes have passed since then.
 */
package cz.sysazo.mohas;

import cz.sysazo.mohas.events.NewAppVersionEvent;
import cz.sysazo.mohas.events.NewDbVersionEvent;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;

public class HttpHelper {

    private static final String URL = "https://api.example/check.php";
    public static final String HEADER_APP_VERSION = "AppVersion";
    public static final String HEADER_VERSION = "Version";
    private static Settings sSettings;
    private static ExecutorService sExecutor;
    private static Future<Long> sFuture;
    /**
     * Minimum gap, in nanoseconds, between the end of one check and the start of the next.
     */
    private static final long MIN_CHECK_TIMEOUT = TimeUnit.MINUTES.toNanos(5);

    private HttpHelper() {
    }

    static void init(Settings settings) {
        sSettings = settings;
        sExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                // This gives priority 2, one above the minimum, so the check runs at low priority.
                thread.setPriority(Thread.MIN_PRIORITY + 1);
                return thread;
            }
        });
    }

    public static HttpURLConnection getCheckConnection() throws Exception {
        // The cast assumes an https URL; a plain http one would fail here with ClassCastException.
        HttpsURLConnection conn = (HttpsURLConnection) new URL(URL).openConnection();
        conn.setConnectTimeout(Settings.CONNECTION_TIMEOUT);
        conn.setReadTimeout(Settings.READ_TIMEOUT);
        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);

        // The database version is -1 if none was saved, and the app version is sent as the fixed
        // value 20.
        String password = sSettings.getPassword();
        int version = sSettings.getVersionMohasDb();

        // Getting the output stream already opens the connection, so the later connect call has no
        // further effect.
        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write("password=" + URLEncoder.encode(password, "UTF-8") + "&version=" + version + "&appVersion=20");
        writer.flush();
        writer.close();
        os.close();

        conn.connect();
        return conn;
    }

    public static void checkNewVersions() {
        // not started earlier
        if (sFuture == null) {
            startCheck();
            return;
        }
        // in process
        if (!sFuture.isDone()) {
            Logger.logDebug("another check is running...");
            return;
        }
        // test TIMEOUT
        long timeout = -1;
        // get returns the nanoTime at which the last check finished. For example, a check that
        // ended 120 s ago gives 120 s, which is below the 300 s minimum, so this call only logs
        // and returns. If get throws, timeout stays -1 and no new check starts.
        try {
            Long value = sFuture.get();
            timeout = System.nanoTime() - value;
        } catch(Throwable e) {
            /* nothing */
        }
        if (timeout < MIN_CHECK_TIMEOUT) {
            Logger.logDebug("timeout is: " + TimeUnit.NANOSECONDS.toSeconds(timeout) + "s");
            return;
        }
        // TIMEOUT passed
        startCheck();
    }

    private static void startCheck() {
        // The single-thread executor runs checks one after another, and checkNewVersions inspects
        // the returned future.
        sFuture = sExecutor.submit(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // run
                Logger.logDebug("start checking update...");
                HttpURLConnection conn = null;
                try {
                    conn = getCheckConnection();
                    // A non-200 status posts no event, and any error is swallowed so the task
                    // still returns its finish time.
                    if (conn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                        String v = conn.getHeaderField(HEADER_APP_VERSION);
                        if (v == null) {
                            Logger.logDebug("new DB version is available");
                            EventBus.getDefault().post(new NewDbVersionEvent());
                        } else {
                            Logger.logDebug("new APP version is available");
                            EventBus.getDefault().post(new NewAppVersionEvent());
                        }
                    }
                } catch (Throwable e) {
                    /* nothing */
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                Logger.logDebug("checking is done");
                return System.nanoTime();
            }
        });
    }
}
