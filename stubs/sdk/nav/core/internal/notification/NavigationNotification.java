// Stand-in for the navigation core's notification type (sdk.nav.core.internal.notification.NavigationNotification),
// not served anywhere: the kinds of notification the navigation SDK shows.
package sdk.nav.core.internal.notification;

public class NavigationNotification {

    public enum NotificationType {
        NAVIGATION
    }
}
