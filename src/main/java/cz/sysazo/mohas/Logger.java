/*
 * Thin wrapper over Android's Log: typed messages use the enum name as their tag, debug messages
 * use a fixed tag, and throwables are printed to standard error.
 */
package cz.sysazo.mohas;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    public enum Type {
        LOGIN,
        DATABASE,
        EXCEPTION
    }

    private static Application sApp; //TODO neleaknout

    public static void init(Application application) {
        sApp = application;
    }

    public static void log(Throwable e) {
        e.printStackTrace();
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = writer.toString();
    }

    public static void log(String message, Type type) {
        // The tag is the enum constant's name, for example DATABASE.
        Log.d(type.toString(), message);
    }

    public static void logDebug(String message) {
        Log.d("MOHAS", message);
    }
}
