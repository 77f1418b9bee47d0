// Stand-in for the map SDK's snapshot result: the image the snapshotter made.
package com.evtetro.sdk.maps.snapshotter;

import android.graphics.Bitmap;

public class MapSnapshot {
    private final Bitmap bitmap;

    MapSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() { return bitmap; }
}
