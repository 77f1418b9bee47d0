// Stand-in for androidx.car.app (not served on Maven Central): SurfaceCallback.
package androidx.car.app;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public interface SurfaceCallback {
    default void onSurfaceAvailable(@NonNull SurfaceContainer surfaceContainer) {
    }

    default void onVisibleAreaChanged(@NonNull Rect visibleArea) {
    }

    default void onStableAreaChanged(@NonNull Rect stableArea) {
    }

    default void onSurfaceDestroyed(@NonNull SurfaceContainer surfaceContainer) {
    }

    default void onScroll(float distanceX, float distanceY) {
    }

    default void onFling(float velocityX, float velocityY) {
    }

    default void onScale(float focusX, float focusY, float scaleFactor) {
    }

    default void onClick(float x, float y) {
    }
}
