/*
 * Keeps a list of NotificationItem objects and drives showing, hiding, removing and selecting them
 * by NotificationType. The list gets its one entry, the primary notification, in the constructor,
 * so every lookup by type can only ever match that item. buildNotification picks the current item
 * (the primary one while it is enabled), removes any copy of that type already shown, marks it as
 * the only selected item and builds an Android Notification from its builder.
 */
package com.evtetro.sdk.navigation;

import android.app.Notification;

import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.navigation.notifications.NotificationItem;
import com.evtetro.sdk.navigation.notifications.NotificationItem.NotificationType;
import com.evtetro.sdk.navigation.notifications.PrimaryNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationController {
    private NavigationApplication application;
    /**
     * Filled once by createPrimaryNotification; the type-based methods below scan it in order.
     */
    private List<NotificationItem> notifications = new ArrayList<>();
    private PrimaryNotification primaryNotification;

    public NotificationController(NavigationApplication application) {
        this.application = application;
        createPrimaryNotification();
    }

    /**
     * Returns null when the primary notification is disabled, which buildNotification turns into a
     * null Notification.
     */
    private NotificationItem getCurrentNotification() {
        NotificationItem cur = primaryNotification;
        if (cur.isEnabled()) {
            return cur;
        }
        return null;
    }


    private void createPrimaryNotification() {
        primaryNotification = new PrimaryNotification(application);
        notifications.add(primaryNotification);
    }


    /**
     * Sets the selected flag on the given item and clears it on every other; passing null, as
     * selectCurrentNotification can, clears the flag on all items.
     */
    private void selectNotification(NotificationItem item) {
        for (NotificationItem ni : notifications) {
            ni.setSelected(ni == item);
        }
    }

    public Notification buildNotification() {
        NotificationItem ni = getCurrentNotification();
        if (ni != null) {
            // The existing notification of the same type is removed before the new one is built,
            // so the item is not shown twice.
            removeNotification2(ni.getType());
            selectNotification(ni);
            Notification notification = ni.createBuilder(false).build();
            return notification;
        }
        return null;
    }

    /**
     * Only the first item whose type matches is hidden, because of the break; show and remove
     * behave the same way.
     */
    public void hideNotification(NotificationType notificationType) {
        for (NotificationItem i : notifications) {
            if (i.getType() == notificationType) {
                i.hide();
                break;
            }
        }
    }

    public void showNotification(NotificationType notificationType) {
        for (NotificationItem i : notifications) {
            if (i.getType() == notificationType) {
                i.show();
                break;
            }
        }
    }

    public void updatePrimaryNotification() {
        primaryNotification.show();
    }

    public void removeNotification2(NotificationType notificationType) {
        NavigationLogger.d("removeNotification(NotificationType notificationType)");
        for (NotificationItem i : notifications) {
            if (i.getType() == notificationType) {
                i.remove();
                break;
            }
        }
    }

    boolean enabled = false;

    public void removeNotifications() {
        NavigationLogger.d("removeNotifications");
        for (NotificationItem i : notifications) {
            i.remove();
        }
    }

    public void resetPrimaryNotification() {
        primaryNotification.reset();
    }

    /**
     * When the primary notification is disabled this deselects every item.
     */
    public void selectCurrentNotification() {
        selectNotification(getCurrentNotification());
    }
}
