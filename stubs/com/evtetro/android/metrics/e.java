// Stand-in for the map SDK's metrics client (com.evtetro.android.metrics, not served anywhere), under the
// minified names AnalyticsTracker calls: l = getInstance, H = pushEvent, x = pause, z = resume, j = client id.
// Events are logged through Timber, as the other analytics stand-ins do; nothing is sent.
package com.evtetro.android.metrics;

import android.content.Context;
import java.util.UUID;
import timber.log.Timber;

public class e {
    private static e instance;
    private final String clientId = UUID.randomUUID().toString();
    private boolean paused;

    public static synchronized e l(Context context, String appId, boolean enabled) {
        if (instance == null) instance = new e();
        instance.paused = !enabled;
        return instance;
    }

    public void H(String name, Object payload) {
        if (!paused) Timber.d("metrics %s %s", name, payload);
    }

    public void x() { paused = true; }

    public void z() { paused = false; }

    public String j() { return clientId; }
}
