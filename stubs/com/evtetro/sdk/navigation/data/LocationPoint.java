// Stand-in for the navigation SDK's labelled-point interface (com.evtetro.sdk.navigation.data), not served anywhere.
package com.evtetro.sdk.navigation.data;

import android.content.Context;

/**
 * A point shown on the route with a label (a suggested place ...).
 */
public interface LocationPoint {
    double getLatitude();

    double getLongitude();

    PointLabel getPointLabel(Context context);
}
