// Stand-in for the navigation SDK's notification holder (com.evtetro.sdk.navigation), not served anywhere.
package com.evtetro.sdk.navigation;

import android.app.NotificationManager;
import android.content.Context;

import sdk.nav.core.internal.notification.NavigationNotification;

/**
 * Owns the ongoing navigation notification; h() removes it once the navigation service is stopped.
 */
public class NavigationNotifier {

    /** Id of the ongoing navigation notification. */
    public static final int NOTIFICATION_ID = 7001;

    private final Context context;

    NavigationNotifier(Context context) {
        this.context = context;
    }

    public void h() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    /** The user swiped away the notification of that type; the only one shown here is the navigation one. */
    public void dismissNotification(NavigationNotification.NotificationType type) {
        if (type == NavigationNotification.NotificationType.NAVIGATION) {
            h();
        }
    }
}
