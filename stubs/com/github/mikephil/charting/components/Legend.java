// Stand-in for MPAndroidChart 3.0 (not served on Maven Central): Legend. The stand-in chart draws no legend; the
// only caller switches it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
