// Stand-in for the map SDK's metrics identity holder (com.evtetro.android.metrics, not served anywhere), under the
// minified names AnalyticsTracker calls: k = getInstance, E = setUserId.
package com.evtetro.android.metrics;

import android.content.Context;

public class g {
    private static g instance;
    private String userId;

    public static synchronized g k(Context context) {
        if (instance == null) instance = new g();
        return instance;
    }

    public void E(String userId) { this.userId = userId; }
}
