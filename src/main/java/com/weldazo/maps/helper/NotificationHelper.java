/*
 * Posts two ongoing, low-priority notifications on the silent Move-Local channel: one asks for
 * location permission under id 111 and one asks to switch tracking on under id 112. Tapping either
 * one opens HomeScreenActivity with its own action and dismisses the notification.
 * cancelNotifications removes both by the same ids. On Android 8.0 and later the channel is
 * created just before each post.
 */
package com.weldazo.maps.helper;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

public class NotificationHelper {

    /**
     * Requires API 26, and both callers reach it only behind a version check. Sound is cleared,
     * lights, vibration and the badge are off, and lock-screen visibility is private.
     */
    private static NotificationChannel createMoveChannel() {
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel notificationChannel = new NotificationChannel("Move-Local",
                "Move_Default_Notification", importance);
        notificationChannel.setSound(null, null);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        notificationChannel.setShowBadge(false);
        return notificationChannel;
    }

    public static void cancelNotifications(Activity activity) {
        NotificationManager notifyManager = (NotificationManager) activity.getApplicationContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
        // These ids must stay equal to the ones passed to notify below, or the notifications are
        // not removed.
        notifyManager.cancel(111);
        notifyManager.cancel(112);

    }

    public static void showLocationPermissionNotification(Activity activity) {
        NotificationManager notifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id must match createMoveChannel's, since on Android 8.0 and later a post to
        // a channel that does not exist is not shown.
        NotificationCompat.Builder moveNotification = new NotificationCompat.Builder(activity.getApplicationContext(),
                "Move-Local")
                .setSmallIcon(R.drawable.ic_notification_out)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setContentTitle("Location Permission Required")
                .setContentText("You need to grant Location Permission to share your location")
                .setAutoCancel(true);
        Intent intent = new Intent(activity.getApplicationContext(), HomeScreenActivity.class);
        intent.setAction("com.weldazo.maps.action.notification.location.permission");
        // From API 31 a PendingIntent must state its mutability; FLAG_UPDATE_CURRENT makes a
        // repeat post reuse the existing PendingIntent with the new intent's extras.
        int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 1110 here and 1120 below, with different actions, keep the two
        // PendingIntents distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity.getApplicationContext(), 1110, intent, flag);
        moveNotification.setContentIntent(pendingIntent);

        if (notifyManager != null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyManager.createNotificationChannel(createMoveChannel());
        }

        if (notifyManager != null) {
            // Posting again with the same id replaces the earlier notification instead of adding
            // another.
            notifyManager.notify(111, moveNotification.build());
        }

    }

    public static void showTrackingDisabledNotification(Activity activity) {
        NotificationManager notifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder moveNotification = new NotificationCompat.Builder(activity.getApplicationContext(),
                "Move-Local")
                .setSmallIcon(R.drawable.ic_notification_out)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setContentTitle("Tracking Permission Disabled")
                .setContentText("You need to switch ON tracking from the app settings for Wayfinder to share your location")
                .setAutoCancel(true);

        Intent intent = new Intent(activity.getApplicationContext(), HomeScreenActivity.class);
        intent.setAction("com.weldazo.maps.action.notification.tracking.setting");
        int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(activity.getApplicationContext(), 1120, intent, flag);
        moveNotification.setContentIntent(pendingIntent);


        if (notifyManager != null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyManager.createNotificationChannel(createMoveChannel());
        }
        if (notifyManager != null) {
            // Id 112 is the one cancelNotifications removes for this notification.
            notifyManager.notify(112, moveNotification.build());
        }

    }


}
