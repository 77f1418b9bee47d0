package com.evtetro.geocam;

/** Stand-in for what the camera library reports the opened camera supports; the stand-in camera supports the plain set. */
public class CameraOptions {
}
