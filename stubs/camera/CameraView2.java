// Stand-in for the AR view library's camera preview (package `camera`, not served by any registry):
// CameraView2 shows the back camera's preview on a SurfaceView; its reference size is the view's size.
package camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

@SuppressWarnings("deprecation")
public class CameraView2 extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;

    public CameraView2(Context context, Activity activity) {
        super(context);
        getHolder().addCallback(this);
    }

    /** Opens the back camera and previews it on this view once its surface exists. */
    public void start() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            camera = null;
        }
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public float getReferenceWidth() {
        return getWidth();
    }

    public float getReferenceHeight() {
        return getHeight();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            stop();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stop();
    }
}
