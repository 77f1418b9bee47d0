package com.evtetro.geocam;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evtetro.geocam.controls.PictureFormat;

/** Stand-in for the camera library's taken picture: its encoded bytes and format, decoded on request. */
public class CaptureResult {
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private final byte[] data;
    private final PictureFormat format;

    CaptureResult(byte[] data, PictureFormat format) {
        this.data = data;
        this.format = format;
    }

    public byte[] getData() {
        return data;
    }

    public PictureFormat getFormat() {
        return format;
    }

    public void toBitmap(BitmapCallback callback) {
        callback.onBitmapReady(BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
