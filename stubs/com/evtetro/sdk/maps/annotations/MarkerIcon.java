// Stand-in for the map SDK's marker icon: a bitmap under an id.
package com.evtetro.sdk.maps.annotations;

import android.graphics.Bitmap;

public class MarkerIcon {
    private final String id;
    private final Bitmap bitmap;

    public MarkerIcon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    public String getId() { return id; }
    public Bitmap getBitmap() { return bitmap; }
    public float getScale() { return bitmap != null ? bitmap.getDensity() / 160f : 1f; }
    public byte[] getPixels() {
        if (bitmap == null) return new byte[0];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(b);
        return b.array();
    }
}
