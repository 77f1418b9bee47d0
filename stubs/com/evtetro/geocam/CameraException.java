package com.evtetro.geocam;

/** Stand-in for the camera library's error, handed to {@link CameraListener#onError}. */
public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
