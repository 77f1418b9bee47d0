package com.galvivio.sdk.navigation.notifications;

import sdk.nav.core.internal.notification.NavigationNotification;
import sdk.nav.core.internal.util.StringUtils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.NavigationNotifier;

/**
 * A BroadcastReceiver that notifies us when the user has swiped away a notification,
 * and passes the dismissed notification type on to the navigation notifier.
 */
@SuppressWarnings( {"WeakerAccess"})
public class NotificationDismissReceiver extends BroadcastReceiver {
  // The extra holds the enum constant's name, not the enum value itself.
  static final String TYPE = "com.weldazo.navigation.notifications.NotificationType";

  /**
   * Constructs and returns a PendingIntent which is suitable to provide as the deleteIntent when
   * building a Notification.
   *
   * @param context to create the PendingIntent with
   * @param type    the type of the notification being dismissed
   */
  public static PendingIntent createDismissIntent(Context context, NavigationNotification.NotificationType type) {
    Intent intent = new Intent(context, NotificationDismissReceiver.class);
    intent.putExtra(TYPE, type.name());
    // Each type uses its own request code and therefore its own PendingIntent, so
    // FLAG_UPDATE_CURRENT only refreshes the one for the same type.
    return PendingIntent.getBroadcast(context.getApplicationContext(), type.ordinal(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    NavigationNotifier navigationNotifier = ((NavigationApplication)context.getApplicationContext()).getNavigationNotifier();
    String type = intent.getExtras().getString(TYPE);
    if (!StringUtils.isEmpty(type)) {
      try {

        // valueOf throws for a name that matches no constant. That error is swallowed, so the
        // broadcast is ignored.
        NavigationNotification.NotificationType notificationType = NavigationNotification.NotificationType.valueOf(type);
        navigationNotifier.dismissNotification(notificationType);
      } catch (Exception e) {

      }
    }
  }
}
