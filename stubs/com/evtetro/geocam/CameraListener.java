package com.evtetro.geocam;

import android.graphics.PointF;

/** Stand-in for the camera library's event callbacks; each does nothing unless overridden. */
public abstract class CameraListener {
    public void onPictureTaken(CaptureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public void onOptionsChanged(CameraOptions options) {
    }

    public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
    }

    public void onZoomStarted(float newValue, float[] bounds, PointF[] fingers) {
    }

    public void onError(CameraException exception) {
    }
}
