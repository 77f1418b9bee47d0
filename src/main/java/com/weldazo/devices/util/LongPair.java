/*
 * A mutable pair of longs that compares by value and hashes both fields together.
 */
package com.weldazo.devices.util;

public class LongPair {
    public long first;
    public long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    /**
     * True when either value is zero: (5, 0) and (0, 0) both give true, while (5, 7) gives false.
     */
    public boolean isIncomplete() {
        return first == 0 || second == 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        LongPair longPair = (LongPair) object;

        if (first != longPair.first) return false;
        return second == longPair.second;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low 32 bits, the same way
        // Long.hashCode does, and the two results are combined with the usual multiplier of 31.
        int result = (int) (first ^ (first >>> 32));
        result = 31 * result + (int) (second ^ (second >>> 32));
        return result;
    }
}
