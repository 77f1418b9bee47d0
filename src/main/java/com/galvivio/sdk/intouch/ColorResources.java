package com.galvivio.sdk.intouch;

/** Resource ids of this package, read from the generated R. */
public final class ColorResources {
    public static final int intouch_default_color = com.galvivio.sdk.intouch.R.color.intouch_default_color;

    private ColorResources() {
    }
}
