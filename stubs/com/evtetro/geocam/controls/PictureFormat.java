package com.evtetro.geocam.controls;

/** Stand-in for the camera library's control value (the encoding of a picture); the library is not available. */
public enum PictureFormat {
    JPEG, DNG
}
