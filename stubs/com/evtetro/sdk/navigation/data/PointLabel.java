// Stand-in for the navigation SDK's point label (com.evtetro.sdk.navigation.data), not served anywhere.
package com.evtetro.sdk.navigation.data;

/**
 * The label of a LocationPoint: its kind ("poi" ...) and the text shown.
 */
public class PointLabel {
    public final String type;
    public final String text;

    public PointLabel(String type, String text) {
        this.type = type;
        this.text = text;
    }
}
