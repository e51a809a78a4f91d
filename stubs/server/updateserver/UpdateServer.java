/*
 * Stand-in for the app's update server (https://api.example/check.php), which can't be had here.
 * A small HTTPS server on 127.0.0.1:443 that does the real work: it builds its substance database
 * from an SQL file (stubs/server/mohas.sql), reads the posted password, version and appVersion,
 * and answers 403 for a wrong password; 200 with its app package and header AppVersion when it
 * holds a newer app than appVersion; 200 with its database file and header Version when its
 * database (table version, key 'version') is newer than version; else 204.
 *
 * Its settings: the password, the SQL file, and optionally the app version and package it holds.
 * Its certificate is the PKCS12 key store named by -Dstub.keystore (password "changeit").
 * By hand: java -cp sqlite-jdbc.jar -Dstub.keystore=target/stub-tls.p12 \
 *              stubs/server/updateserver/UpdateServer.java PASSWORD stubs/server/mohas.sql [APP_VERSION APK]
 */
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UpdateServer {

    private final String mPassword;
    private final File mDatabase;
    private final int mDatabaseVersion;
    private final int mAppVersion;
    private final File mApp;
    private HttpsServer mServer;

    /**
     * appVersion 0 (and app null) means the server holds no app package.
     */
    public UpdateServer(String password, File sqlFile, int appVersion, File app) throws Exception {
        mPassword = password;
        mAppVersion = appVersion;
        mApp = app;
        mDatabase = File.createTempFile("mohas", ".db");
        mDatabase.delete();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + mDatabase.getPath());
             Statement statement = db.createStatement()) {
            statement.executeUpdate(new String(Files.readAllBytes(sqlFile.toPath()), StandardCharsets.UTF_8));
            try (ResultSet version = statement.executeQuery("SELECT value FROM version WHERE key = 'version'")) {
                version.next();
                mDatabaseVersion = Integer.parseInt(version.getString(1));
            }
        }
    }

    public int getDatabaseVersion() {
        return mDatabaseVersion;
    }

    public UpdateServer start() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] keyPassword = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, keyPassword);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, keyPassword);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        mServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        mServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        mServer.createContext("/check.php", this::check);
        mServer.start();
        return this;
    }

    public void stop() {
        mServer.stop(0);
        mDatabase.delete();
    }

    private void check(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (!mPassword.equals(form.get("password"))) {
            exchange.sendResponseHeaders(403, -1);
        } else if (mApp != null && mAppVersion > parse(form.get("appVersion"))) {
            exchange.getResponseHeaders().set("AppVersion", Integer.toString(mAppVersion));
            send(exchange, mApp);
        } else if (mDatabaseVersion > parse(form.get("version"))) {
            exchange.getResponseHeaders().set("Version", Integer.toString(mDatabaseVersion));
            send(exchange, mDatabase);
        } else {
            exchange.sendResponseHeaders(204, -1);
        }
        exchange.close();
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void send(HttpExchange exchange, File file) throws IOException {
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        boolean app = args.length > 3;
        UpdateServer server = new UpdateServer(args[0], new File(args[1]), app ? Integer.parseInt(args[2]) : 0, app ? new File(args[3]) : null);
        server.start();
        System.out.println("update server stand-in on https://127.0.0.1:443/check.php, database version " + server.getDatabaseVersion());
    }
}
