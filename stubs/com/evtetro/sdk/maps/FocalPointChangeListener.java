// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the focal-point listener.
package com.evtetro.sdk.maps;

import android.graphics.PointF;

public interface FocalPointChangeListener {
    void a(PointF focalPoint);
}
