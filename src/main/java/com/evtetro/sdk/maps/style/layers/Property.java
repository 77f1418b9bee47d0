package com.evtetro.sdk.maps.style.layers;

/** Values of the visibility property. */
public final class Property {
    public static final String VISIBLE = "visible";
    public static final String NONE = "none";

    private Property() {
    }
}
