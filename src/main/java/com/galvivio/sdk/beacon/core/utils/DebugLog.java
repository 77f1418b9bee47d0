/*
 * Logging entry points whose method bodies are all empty, so calls such as CoreUtils' compression
 * size messages produce no output beyond building their arguments.
 */
package com.galvivio.sdk.beacon.core.utils;

public final class DebugLog {
    public static void logMessage(String message) {
    }

    public static void logFormatted(String formatString, Object... args) {
    }

    public static void logWarning(String message) {
    }

    public static void logException(Throwable e) {
    }

    public static void logFormattedError(String format, Object... args) {
    }
}
