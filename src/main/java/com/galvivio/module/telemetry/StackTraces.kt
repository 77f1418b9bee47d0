package com.galvivio.module.telemetry

object StackTraces {
    // Formats the current thread's stack, outermost frame first, one frame per line.
    @JvmStatic
    fun describeStackTrace(): String {
        val elements: Array<StackTraceElement> = Thread.currentThread().stackTrace
        // Reversed so the outermost caller prints first and this method's own frames print last.
        elements.reverse()
        val builder = StringBuilder()
        for ((index, e) in elements.withIndex()) {
            builder.append(e.className + " : " + e.methodName + " (" + e.lineNumber + ")")
            // No separator after the last frame, e.g. "A : main (5)\n --> B : run (9)".
            if (index < elements.size - 1) {
                builder.append("\n --> ")
            }
        }
        return builder.toString()
    }
}
