package com.evtetro.geocam.controls;

/** Stand-in for the camera library's control value (whether the shutter takes pictures or films); the library is not available. */
public enum CaptureMode {
    PICTURE, VIDEO
}
