package com.galvivio.sdk.beacon.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.galvivio.sdk.beacon.core.model.NotificationConfigData;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.intouch.ColorResources;
import com.galvivio.sdk.intouch.ResourceIds;
import com.galvivio.sdk.intouch.StringResources;

/**
 * Builds the ongoing beacon notification and shows or clears the permission and location prompt.
 * Both use the "default" channel, and both fall back to the SDK icon and colour when no
 * configuration is stored.
 */
class BeaconNotifier {


    private static BeaconNotifier instance;

    static BeaconNotifier getInstance() {
        if (instance == null) {
            instance = new BeaconNotifier();
        }
        return instance;
    }
    /**
     * Returns the notification without posting it. Every configured value has a fallback, so a
     * partial configuration still produces a usable notification.
     */
    Notification getNotification(Context context) {
        String title = context.getResources().getString(StringResources.notification_message_timeline);
        String body = null;
        DebugLog.logMessage("getNotification Beacon");
        int smallIconId = 0;
        int largeIconId = 0;
        int color = 0;
        Intent launchIntent = new Intent();
        NotificationConfigData notificationConfig = PreferenceStore.getInstance().getNotificationConfig(context);
        if (notificationConfig == null) {
            smallIconId = ResourceIds.ic_common_notification;
            color = context.getResources().getColor(ColorResources.intouch_default_color);
            // without a configuration the default message is shown as body and the default icon as large icon
            body = title;
            title = null;
            largeIconId = smallIconId;
        } else {
            DebugLog.logMessage("getNotification Beacon else");
            smallIconId = notificationConfig.smallIconId;
            // Zero or negative ids count as unset and fall back to the default icon.
            if (smallIconId <= 0) {
                smallIconId = ResourceIds.ic_common_notification;
            }
            DebugLog.logMessage("getNotification Beacon " + smallIconId);
            largeIconId = notificationConfig.largeIconId;
            DebugLog.logMessage("getNotification Beacon " + largeIconId);
            if (notificationConfig.title != null) {
                title = notificationConfig.title;
            }
            // A null body becomes "". The emptiness check below then skips it, so only the title
            // is shown.
            if (notificationConfig.body != null) {
                body = notificationConfig.body;
            } else {
                body = "";
            }
            // A positive value is read as a colour resource id, not as a colour value.
            if (notificationConfig.color > 0) {
                color = context.getResources().getColor(notificationConfig.color);
            } else {
                color = context.getResources().getColor(ColorResources.intouch_default_color);
            }
            // The configured string is used as an intent action. Without it, tapping fires an
            // empty intent.
            if (notificationConfig.pendingIntent != null) {
                launchIntent = new Intent().setAction(notificationConfig.pendingIntent);
            }
        }
        // From Android 12 a PendingIntent must declare its mutability, so the immutable flag is
        // used there. Older versions update an existing intent that has the same request code.
        int intentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 1002 keeps this intent apart from the permission prompt's 10101.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1002, launchIntent, intentFlag);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(smallIconId)
                .setOngoing(true)
                .setPriority(-1)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(-1)
                .setContentTitle(title).setDefaults(0);
        // Decoding runs only for a positive id; 0 means no large icon.
        if (largeIconId > 0) {
            DebugLog.logMessage("getNotification Beacon decodeResource " + largeIconId);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    largeIconId));
        }
        if (!TextUtils.isEmpty(body)) {
            mBuilder.setContentText(body);
        }
        mBuilder.setColor(color);
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 the "default" channel must exist before anything posted on it is shown.
        // It is kept silent, without lights or vibration, and private on the lock screen.
        if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "default";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, "Beacon", importance);
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.setShowBadge(false);
            mNotifyMgr.createNotificationChannel(mChannel);

        }
        return mBuilder.build();
    }

    /**
     * Shows notification 10101, or cancels it when show is false. isLocation opens the location
     * settings screen; otherwise the tap opens this package's app details page.
     */
    void hideShowPermissionNotification(Context context, boolean show, boolean isLocation) {
        if (context == null) {
            return;
        }
        DebugLog.logMessage("hideShowPermissionNotification Beacon");
        int smallIconId = 0;
        int largeIconId = 0;
        int color = 0;
        Intent launchIntent;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling needs no configuration, so it returns before anything is read.
        if (!show) {
            notificationManager.cancel(10101); //just cancel notification
            return;
        }
        NotificationConfigData notificationConfig = PreferenceStore.getInstance().getNotificationConfig(context);
        color = context.getResources().getColor(ColorResources.intouch_default_color);
        if (notificationConfig == null) {
            smallIconId = ResourceIds.ic_common_notification;
        } else {
            smallIconId = notificationConfig.smallIconId;
            if (smallIconId <= 0) {
                smallIconId = ResourceIds.ic_common_notification;
            }
            largeIconId = notificationConfig.largeIconId;

        }

        if (!isLocation) {
            launchIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        } else {
            launchIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }

        // Needed because the activity is started from a notification, outside any existing task.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int intentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        context.getApplicationContext(), 10101, launchIntent, intentFlag);


        // The same text is the notification body and, from Android 8, the channel name.
        String text = isLocation ? context.getResources().getString(StringResources.txt_location_provider_body)
                : context.getResources().getString(StringResources.txt_permission_body);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "default").setSmallIcon(smallIconId)
                .setOngoing(true)
                .setPriority(-1)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(-1)
                .setContentText(text)
                .setAutoCancel(true);


        if (color != 0) {
            mBuilder.setColor(color);
        }
        if (largeIconId > 0) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    largeIconId));
        }
        mBuilder.setContentIntent(pendingIntent);

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "default";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(channelId, text, importance);
                mChannel.setSound(null, null);
                mChannel.enableLights(false);
                mChannel.enableVibration(false);
                mChannel.setSound(null, null);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                mChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(mChannel);

            }
            // Id 10101 matches the cancel above. A later hide removes this exact notification, and
            // a repeated show replaces it.
            notificationManager.notify(10101, mBuilder.build());
        }

    }


}
