package com.evtetro.maps.auto;

/** Resource ids of this package, read from the generated R. */
public final class LayoutResources {
    public static final int layout_lanes = com.evtetro.maps.auto.R.layout.layout_lanes;

    private LayoutResources() {
    }
}
