/*
 * Appends timestamped, optionally formatted lines to one text file in the app's external files
 * directory, held in process-wide static state. init must run first: it fixes the file once, and
 * every log call made before it returns without writing. Each log call holds the same lock and
 * skips writing when external storage is not mounted. It then opens, appends and closes the file,
 * so no handle stays open between calls.
 */
package com.galvivio.sdk.beacon.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.IllegalFormatException;

public class FileLogger {
    private static final Object lock = new Object();
    private static boolean initialized;
    private static File logFile;

    public static void init(Context context) {
        synchronized (lock) {
            if (!initialized) {
                logFile = new File(context.getExternalFilesDir(null), "beacon_log.txt");
                initialized = true;
            }
        }
    }

    public static void log(String message, Object... args) {
        synchronized (lock) {
            if (!initialized)
                return;
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                return;
            OutputStreamWriter out = null;
            try {
                final long timeMillis = System.currentTimeMillis();
                // nanoTime is monotonic, so it orders lines even if the wall clock shifts.
                final long now = System.nanoTime();
                FileOutputStream fos = new FileOutputStream(logFile, true);
                out = new OutputStreamWriter(fos, Charset.defaultCharset());
                // The message is a format pattern for args. If it is not a valid pattern for
                // args, the line is written as is.
                final String line =
                        "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ").format(new Date(timeMillis))
                                + "; " + timeMillis
                                + "; " + now
                                + "] " + message + "\r\n";
                String text;
                try {
                    // Formatting covers the whole line, timestamp included. For example, "x=%d"
                    // with 5 gives "x=5", while "%s" with no args or a message ending in "50%"
                    // throw, and the raw line is written instead.
                    text = String.format(line, args);
                } catch (IllegalFormatException e) {
                    text = line;
                }
                out.write(text);
            } catch (IOException ignored) {
                // write failures are ignored
            } finally {
                try {
                    if (out != null)
                        out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
