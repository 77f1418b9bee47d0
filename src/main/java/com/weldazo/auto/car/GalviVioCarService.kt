/*
 * Acts as the service the car host binds to: it creates a session for each connection and keeps
 * the service in the foreground while that session lives. On session creation it ensures the
 * notification channel exists, starts the foreground notification, and observes the session's
 * lifecycle so that foreground ends when the session is destroyed. Creating and destroying the
 * service registers and clears this class with the navigation engine singleton. Host validation
 * accepts any host in debuggable builds and only the listed hosts otherwise.
 */
package com.weldazo.auto.car

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.car.app.CarAppService
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import androidx.car.app.validation.HostValidator
import androidx.core.app.NotificationCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.weldazo.auto.R
import timber.log.Timber

class GalviVioCarService : CarAppService() {

    companion object {
        /**
         * Every session reuses this id, so they all share one foreground notification.
         */
        const val FOREGROUND_NOTIFICATION_ID = 97654321
        const val NOTIFICATION_CHANNEL_ID = "NavigationSessionChannel"
        const val NOTIFICATION_CHANNEL_NAME = "Car App Service"
    }

    override fun onCreateSession(sessionInfo: SessionInfo): Session {
        Timber.e("onCreateSession")

        // The channel is created first because, on API 26 and later, a foreground notification
        // needs an existing channel.
        createNotificationChannel()
        startForeground(FOREGROUND_NOTIFICATION_ID, createNotification())

        // The session receives the application and the session info from the host.
        val session: Session = GalviVioCarSession(application, sessionInfo)
        session.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Timber.e("GalviVioCarSession:onDestroy")
                // Passing true also removes the foreground notification.
                stopForeground(true)
            }
        })
        return session
    }

    private fun createNotificationChannel() {
        Timber.i("createNotificationChannel")
        val notificationManager = getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }

    private fun createNotification(): Notification {
        // The builder is tied to the channel created above, and the launcher icon serves as the
        // small icon.
        val builder =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Drive with " + getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher)

        // Extend notification for Android versions greater than or equal to Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()
        // The cast makes the class object fit the engine's Class<Service?> parameter.
        com.evtetro.sdk.navigation.NavigationEngine.getInstance()
            .setServiceClass(GalviVioCarService::class.java as Class<Service?>?)
        Timber.i("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the class leaves the engine with no service to refer to after this one ends.
        com.evtetro.sdk.navigation.NavigationEngine.getInstance().setServiceClass(null)
    }

    override fun createHostValidator(): HostValidator {
        // The bitwise test on FLAG_DEBUGGABLE picks the validator from the build's manifest flags.
        return if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            // Hosts outside the car library's allowlist resource are rejected in non-debuggable
            // builds.
            HostValidator.Builder(applicationContext)
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build()
        }
    }
}
