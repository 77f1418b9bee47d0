// Stand-in for the map SDK's off-screen snapshotter (no renderer here): the snapshot is an image of
// the requested size in the map's plain background colour, handed over on the main looper.
package com.evtetro.sdk.maps.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.camera.CameraPosition;

public class MapSnapshotter {
    private final Options options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SnapshotReadyCallback callback;

    public MapSnapshotter(Context context, Options options) {
        this.options = options;
    }

    public void start(SnapshotReadyCallback callback) {
        this.callback = callback;
        handler.post(() -> {
            if (this.callback != callback) return;
            Bitmap image = Bitmap.createBitmap(Math.max(1, options.width), Math.max(1, options.height), Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.rgb(0xEE, 0xEC, 0xE6));
            MapSnapshot snapshot = new MapSnapshot(image);
            handleSnapshot(snapshot);
            callback.onSnapshotReady(snapshot);
            this.callback = null;
        });
    }

    /** Cancels a snapshot not yet delivered. */
    public void cancel() { callback = null; }

    /** Called with each snapshot before the callback. */
    protected void handleSnapshot(MapSnapshot snapshot) {
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    /** Size in pixels, style, camera and whether the logo is drawn. */
    public static class Options {
        final int width;
        final int height;
        Style.Builder style;
        CameraPosition camera;
        boolean logo = true;

        public Options(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Options withStyleBuilder(Style.Builder style) { this.style = style; return this; }
        public Options withCameraPosition(CameraPosition camera) { this.camera = camera; return this; }
        public Options withLogo(boolean logo) { this.logo = logo; return this; }
    }
}
