// Stand-in for the navigation SDK's positioned-item interface (com.evtetro.sdk.navigation.data), not served anywhere.
package com.evtetro.sdk.navigation.data;

import android.content.Context;

/**
 * Something with a position on the route (a junction, an alert ...).
 */
public interface LatLngSource {
    double getLatitude();

    double getLongitude();

    LatLng toLatLng(Context context);
}
