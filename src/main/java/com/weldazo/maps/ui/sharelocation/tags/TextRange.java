/*
 * Immutable pair of text offsets that marks a token's start and end; two ranges are equal when
 * both bounds match, and a range prints as "[3..7]".
 */
package com.weldazo.maps.ui.sharelocation.tags;

import java.util.Locale;

class TextRange {
    public final int start;
    public final int end;

    TextRange(int start, int end) {
        // Empty ranges, where start equals end, are allowed; only start > end throws, for example
        // (5, 2).
        if (start > end) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Start (%d) cannot be greater than end (%d)", start, end));
        }
        this.start = start;
        this.end = end;
    }

    public int getLength() {
        return end - start;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof TextRange &&
                ((TextRange) o).start == start && ((TextRange) o).end == end;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[%d..%d]", start, end);
    }
}
