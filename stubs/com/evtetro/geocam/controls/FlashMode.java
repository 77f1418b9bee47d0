package com.evtetro.geocam.controls;

/** Stand-in for the camera library's control value (the flash setting); the library is not available. */
public enum FlashMode {
    OFF, ON, AUTO, TORCH
}
