package com.evtetro.geocam;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the camera library's tagged logger, over android.util.Log. Levels as the library's:
 * 0 verbose, 1 info, 2 warning, 3 error; messages below the level are dropped.
 */
public class Logger {
    private static int level = 1;
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger create(String tag) {
        return new Logger(tag);
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public void info(Object... message) {
        if (level <= 1) {
            Log.i(tag, join(message));
        }
    }

    public void warn(Object... message) {
        if (level <= 2) {
            Log.w(tag, join(message));
        }
    }

    private static String join(Object[] message) {
        return message.length == 1 ? String.valueOf(message[0]) : Arrays.toString(message);
    }
}
