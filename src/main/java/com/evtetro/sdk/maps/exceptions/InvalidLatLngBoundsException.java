package com.evtetro.sdk.maps.exceptions;

/** Thrown when bounds are built from fewer than two positions. */
public class InvalidLatLngBoundsException extends RuntimeException {
    public InvalidLatLngBoundsException(int count) {
        super("Cannot create a LatLngBounds from " + count + " items");
    }
}
