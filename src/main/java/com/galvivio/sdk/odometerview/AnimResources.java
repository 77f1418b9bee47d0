package com.galvivio.sdk.odometerview;

/** Resource ids of this package, read from the generated R. */
public final class AnimResources {
    public static final int flip_point_from_middle = com.weldazo.maps.R.anim.flip_point_from_middle;
    public static final int flip_point_to_middle = com.weldazo.maps.R.anim.flip_point_to_middle;

    private AnimResources() {
    }
}
