package com.evtetro.geocam.controls;

/** Stand-in for the camera library's control value (which camera of the device films); the library is not available. */
public enum CameraFacing {
    BACK, FRONT
}
