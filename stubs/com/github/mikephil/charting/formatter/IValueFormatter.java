// Stand-in for MPAndroidChart 3.0 (not served on Maven Central): IValueFormatter, the text drawn for a value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
