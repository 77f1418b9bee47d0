/*
 * Handles Firebase Cloud Messaging callbacks. Dagger fills the token repository in onCreate, and
 * onNewToken passes each refreshed token with that repository to FcmTokenManager under the
 * FireBase provider. Only messages with a notification payload become system notifications; their
 * data map becomes extras for HomeScreenActivity, may trigger an analytics event, and for device
 * alarm deep links supplies JSON that picks the large icon and possibly an alarm channel sound. An
 * image URL is downloaded synchronously and shown as a big picture.
 */
package com.weldazo.maps.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galvivio.app.module.http.PushProvider;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.devices.repository.FcmTokenRepository;
import com.weldazo.devices.util.AlarmIconUtils;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.maps.FcmTokenManager;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MapsFirebaseMessagingService extends FirebaseMessagingService implements HasAndroidInjector {

    @Inject
    public FcmTokenRepository repository;
    /**
     * Handed out by androidInjector, the HasAndroidInjector hook Dagger Android uses to find an
     * injector through this service.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        // Injection precedes super.onCreate, so the repository is set before the messaging
        // callbacks can run.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("Refreshed token: %s", token);
        // Registration is skipped, not retried, when the repository has not been injected.
        if (repository != null && getApplicationContext() != null) {
            FcmTokenManager.registerToken(getApplicationContext(), token, repository, PushProvider.FireBase);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        // Data-only messages produce no notification and are otherwise ignored.
        if (notification != null) {
            showNotification(notification, data);
        }
    }


    private void showNotification(RemoteMessage.Notification notification, Map<String, String> data) {


        Intent intent = new Intent(this, HomeScreenActivity.class);
        Bundle bundle = new Bundle();
        // Every data entry travels to HomeScreenActivity as a string extra under its own key.
        if (data != null) {
            for (String key : data.keySet()) {
                bundle.putString(key, data.get(key));
            }
        }
        // Only the string true, in any case, counts, because Boolean.parseBoolean returns false
        // for anything else; the title goes along as the tracked value.
        String analyticsFlag = data.get("isForAnalytics");
        if(analyticsFlag != null && Boolean.parseBoolean(analyticsFlag)){
            Timber.d("isForAnalytics");
            AnalyticsTracker.getInstance().trackActivity("notification-received","NOTIFICATION_RECEIVED",notification.getTitle());
        }

        intent.putExtras(bundle);
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added
        // there; older versions keep only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

        // Request code 0 and the same target make every notification share one PendingIntent, so
        // FLAG_UPDATE_CURRENT rewrites its extras with this message's data.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags);

        String channelId = getString(R.string.default_notification_channel_id);

        // Defaults for messages that are not device alarms: type and data 0 and no custom sound.
        int alarmData = 0;
        int alarmType = 0;
        Uri alarmSound = null;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBody()))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_common_notification);

        if (getResources() != null) {
            notificationBuilder.setColor(getResources().getColor(R.color.colorAccent));
        }

        if (data != null && data.containsKey("deepLink")) {
            String deepLink = data.get("deepLink");

            Uri myUri = Uri.parse(deepLink);

            // Alarm handling applies only when the deep link's authority is device, ignoring case,
            // and its first path segment is alarms.
            if (null != myUri.getAuthority() && myUri.getAuthority().equalsIgnoreCase("device")) {
                if (myUri.getPathSegments().get(0).equalsIgnoreCase("alarms")) {
                    try {

                        String supportingData = data.get("supportingData");
                        // A missing supportingData becomes an empty string, which JSONObject
                        // rejects, so such a message reaches the JSONException branch and keeps
                        // the defaults.
                        JSONObject jsonObject = new JSONObject(supportingData != null ? supportingData : "");

                        if (jsonObject.has("alarmData")) {
                            alarmData = jsonObject.getInt("alarmData");
                        }
                        if (jsonObject.has("alarmType")) {
                            alarmType = jsonObject.getInt("alarmType");
                            // Type 24 alone switches to the bundled alarm_sound raw resource; that
                            // sound is applied to the channel below, not to the builder.
                            if (alarmType == 24) {
                                alarmSound = Uri.parse("android.resource://com.weldazo.maps/" + R.raw.alarm_sound);
                            }
                        }

                        // Runs even when the JSON lacked both keys, then choosing the icon for
                        // type 0 and data 0; any failure here lands in the general catch.
                        notificationBuilder.setLargeIcon(AlarmIconUtils.loadIcon(this, DeviceFormatUtils.getAlarmIcon(alarmType, alarmData)));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        AnalyticsTracker.getInstance().logError(MapsFirebaseMessagingService.class, "sendNotification crashed : INVALID JSON", null);
                    } catch (Exception e) {
                        // Failures are logged and swallowed, so the notification still posts with
                        // whatever settings were applied before the error.
                        e.printStackTrace();
                        AnalyticsTracker.getInstance().logError(MapsFirebaseMessagingService.class, "sendNotification crashed : " + e.getMessage(), e.toString());
                    }
                }
            }
        }

        try {
            Uri imgUrl;
            Bitmap myBitmap;
            // A null or empty image URL skips the download and keeps BigTextStyle.
            if (notification.getImageUrl() != null && !notification.getImageUrl().toString().isEmpty()) {
                imgUrl = notification.getImageUrl();
                try {
                    // submit().get() blocks this thread until Glide finishes loading; on failure
                    // the exceptions are only printed and the text style stays.
                    myBitmap = Glide.with(this)
                            .asBitmap()
                            .load(imgUrl)
                            .submit()
                            .get();
                    // Replaces the earlier BigTextStyle, so the expanded view shows the picture
                    // instead of the full body.
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(myBitmap));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.device_notification);
            // The system keeps an existing channel's settings when it is created again, so the
            // alarm sound takes effect only if this call is the one that first creates the
            // channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription("Notification related to IOT and more");
            channel.enableLights(true);
            channel.enableVibration(true);
            if (alarmSound != null) {
                channel.setSound(alarmSound, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build());
            }
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        if (notificationManager != null) {


            // A random id from 0 to 59999 keeps notifications from replacing one another, except
            // when two draws repeat an id.
            notificationManager.notify(new SecureRandom().nextInt(60000), notificationBuilder.build());
        }
    }
}
