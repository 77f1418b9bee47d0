package com.evtetro.geocam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evtetro.geocam.controls.CameraFacing;
import com.evtetro.geocam.controls.CaptureMode;
import com.evtetro.geocam.controls.FlashMode;
import com.evtetro.geocam.controls.PictureFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera library's preview view; there is no device camera here. It keeps the
 * mode, facing and flash, opens with its lifecycle owner, and a picture snapshot is the view's own
 * drawing (a black frame under the preview's children) as a JPEG; a video snapshot is an empty
 * file, delivered when stopped. Results reach the listeners on the main thread.
 */
public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CaptureMode mode = CaptureMode.PICTURE;
    private CameraFacing facing = CameraFacing.BACK;
    private FlashMode flash = FlashMode.OFF;
    private boolean opened;
    private boolean takingPicture;
    private File videoFile;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner lifecycleOwner) {
                open();
            }

            @Override
            public void onPause(LifecycleOwner lifecycleOwner) {
                close();
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void open() {
        if (!opened) {
            opened = true;
            CameraOptions options = new CameraOptions();
            main.post(() -> {
                for (CameraListener listener : listeners) {
                    listener.onOptionsChanged(options);
                }
            });
        }
    }

    public void close() {
        if (isTakingVideo()) {
            stopVideo();
        }
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }

    public CaptureMode getMode() {
        return mode;
    }

    public void setMode(CaptureMode mode) {
        this.mode = mode;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public CameraFacing toggleFacing() {
        facing = facing == CameraFacing.BACK ? CameraFacing.FRONT : CameraFacing.BACK;
        return facing;
    }

    public FlashMode getFlash() {
        return flash;
    }

    public void setFlash(FlashMode flash) {
        this.flash = flash;
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    public void takePictureSnapshot() {
        if (!opened) {
            error("Camera is not open");
            return;
        }
        takingPicture = true;
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(frame));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CaptureResult result = new CaptureResult(jpeg.toByteArray(), PictureFormat.JPEG);
        main.post(() -> {
            takingPicture = false;
            for (CameraListener listener : listeners) {
                listener.onPictureTaken(result);
            }
        });
    }

    public void takeVideoSnapshot(File file) {
        if (!opened) {
            error("Camera is not open");
            return;
        }
        try {
            new FileOutputStream(file).close();
        } catch (IOException e) {
            error(e.getMessage());
            return;
        }
        videoFile = file;
        main.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onVideoRecordingStart();
            }
        });
    }

    public void stopVideo() {
        if (videoFile == null) {
            return;
        }
        VideoResult result = new VideoResult(videoFile);
        videoFile = null;
        main.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onVideoRecordingEnd();
                listener.onVideoTaken(result);
            }
        });
    }

    private void error(String message) {
        CameraException exception = new CameraException(message);
        main.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onError(exception);
            }
        });
    }
}
