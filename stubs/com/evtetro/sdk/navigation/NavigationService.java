// Stand-in for the navigation SDK's foreground service (com.evtetro.sdk.navigation.NavigationService), not served
// anywhere. The engine runs in the application process; this service only keeps the process in the foreground role.
package com.evtetro.sdk.navigation;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NavigationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
