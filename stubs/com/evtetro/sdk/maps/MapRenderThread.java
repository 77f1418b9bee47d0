// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the render thread of
// the car surface; nothing is drawn, queued tasks run on the main looper.
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import androidx.car.app.SurfaceContainer;
import com.evtetro.sdk.maps.renderer.MapRenderer;

public class MapRenderThread {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean paused;
    int maxFps;

    public MapRenderThread(Context context, Surface surface, MapRenderer renderer) {}

    public void setMaximumFps(int maxFps) { this.maxFps = maxFps; }

    public void start() { running = true; }

    /** Resume. */
    public void onResume() { paused = false; }

    /** Pause. */
    public void onPause() { paused = true; }

    /** Quit. */
    public void quit() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void queueEvent(Runnable task) { if (running) handler.post(task); }

    public void requestRender() {}

    public void onSurfaceAvailable(SurfaceContainer container) {}

    public void onStableAreaChanged(Rect area) {}

    public void onVisibleAreaChanged(Rect area) {}

    public void onSurfaceDestroyed(SurfaceContainer container) { quit(); }
}
