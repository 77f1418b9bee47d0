// Stand-in for MPAndroidChart 3.0 (not served on Maven Central): PieEntry, one slice.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(value);
    }

    public float getValue() {
        return getY();
    }
}
