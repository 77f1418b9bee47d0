/*
 * Appends timestamped trace lines to a text file in the app's external files directory. Init must
 * run first to pick the file, and until then both write methods return without writing. Every call
 * takes the same lock, checks that external storage is mounted, opens the file in append mode,
 * writes one entry and closes it again. WriteLine treats its first argument as a format string and
 * ends each entry with CRLF, while WriteLineNavigation writes its message as given.
 */
package com.weldazo.navisor;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Date;

public class TraceUtils {
    /**
     * Guarded by lock, and set only once by Init, so later Init calls keep the first file.
     */
    private static boolean initialized = false;
    private static final Object lock = new Object();
    /**
     * Null until Init runs; the initialized check in each writer keeps it from being used while
     * null.
     */
    private static File traceFile;

    /**
     * Only the first call has any effect, so the file location comes from whichever Context is
     * passed first.
     */
    public static void Init(Context context) {
        synchronized (lock) {
            if (!initialized) {
                traceFile = new File(context.getExternalFilesDir(null), "navisor_log.txt");
                initialized = true;
            }
        }
    }

    /**
     * Example: WriteLine("speed %d", 42) appends "[<local date>] speed 42" followed by CRLF.
     */
    public static void WriteLine(final String fmt, Object... args)
    {
        synchronized (lock) {
            if (!initialized) {
                return;
            }

            // Skips the write when external storage is not mounted, so the entry is dropped rather
            // than queued.
            String state = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                return;
            }

            OutputStreamWriter stream = null;
            try {
                stream = new OutputStreamWriter(new FileOutputStream(traceFile, /*append*/true), Charset.defaultCharset());

                // The timestamp and CRLF are joined to fmt before formatting, so placeholders in
                // fmt are filled from args.
                final String msg = "[" + new Date().toLocaleString() + "] " + fmt + "\r\n";

                stream.write(String.format(msg, args));
            } catch (IOException e) {
                /* ignored */
            } finally {
                // Closing here runs on success and after an IOException alike, so each call
                // releases the file it opened.
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) { /* ignored */}
            }
        }
    }

    // For Navigation
    public static void WriteLineNavigation(String message)
    {
        // Unlike WriteLine, the message is not a format string, so a '%' is written literally and
        // no line ending is added; callers must supply their own line breaks.
        synchronized (lock) {
            if (!initialized) {
                return;
            }

            String state = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                return;
            }

            OutputStreamWriter stream = null;
            try {
                stream = new OutputStreamWriter(new FileOutputStream(traceFile, /*append*/true), Charset.defaultCharset());

                final String msg = "[" + new Date().toLocaleString() + "] " + message;

                stream.write(msg);
            } catch (Exception e) {
                /* ignored */
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception e) { /* ignored */}
            }
        }
    }
}
