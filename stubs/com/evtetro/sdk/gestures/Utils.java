// Stand-in for the map SDK's gesture library helpers.
package com.evtetro.sdk.gestures;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float dpToPx(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }
}
