// Stand-in for MPAndroidChart 3.0 (not served on Maven Central): Description, the text drawn in the chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
