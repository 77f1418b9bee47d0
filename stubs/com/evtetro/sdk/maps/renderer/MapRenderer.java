// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the GL renderer base
// class of the car map surface; it draws nothing and only relays the lifecycle.
package com.evtetro.sdk.maps.renderer;

import android.content.Context;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class MapRenderer {
    protected final Context context;

    public MapRenderer(Context context, String localIdeographFontFamily) {
        this.context = context;
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

    public void onSurfaceChanged(GL10 gl, int width, int height) {}

    public void onDrawFrame(GL10 gl) {}

    public abstract void queueEvent(Runnable task);

    public abstract void requestRender();
}
