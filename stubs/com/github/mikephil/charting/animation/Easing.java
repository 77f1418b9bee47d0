// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, not served on Maven Central): Easing.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad;

        public TimeInterpolator interpolator() {
            switch (this) {
                case EaseInQuad:
                    return t -> t * t;
                case EaseOutQuad:
                    return t -> -t * (t - 2f);
                case EaseInOutQuad:
                    return t -> t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
                default:
                    return t -> t;
            }
        }
    }
}
