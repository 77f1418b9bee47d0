package com.weldazo.maps;

/** Resource ids of this package, read from the generated R. */
public final class Styleables {
    public static final int[] ProgressIndicatorView = com.weldazo.maps.R.styleable.ProgressIndicatorView;

    private Styleables() {
    }
}
