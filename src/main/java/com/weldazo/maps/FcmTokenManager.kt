/*
 * Links Firebase Cloud Messaging with the app's backend. fetchToken asks Firebase for the current
 * token asynchronously and passes a successful result to a TokenListener, tagged
 * PushProvider.FireBase. registerToken is called separately with a token and its provider. It
 * sends the token and the beacon device code to FcmTokenRepository only when a user profile is
 * stored, then clears the application's enabledFlag. subscribeToTopic3 subscribes this
 * installation to a topic.
 */
package com.weldazo.maps

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.galvivio.app.module.http.PushProvider
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.repository.FcmTokenRepository
import com.weldazo.maps.helper.BeaconHelper
import timber.log.Timber

class FcmTokenManager {
    fun fetchToken(tokenListener: TokenListener) {
        // An exception thrown while starting the request is printed and swallowed, and the
        // listener is then never called.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                onTokenComplete(tokenListener, task)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private fun onTokenComplete(tokenListener: TokenListener, task: Task<String>) {
            // On failure the listener gets no call; only a debug log records the cause.
            if (!task.isSuccessful) {
                task.exception?.let {
                    Timber.d("getInstanceId failed:%s", it.message)
                }
                return
            }
            val token = task.result
            Timber.d("Firebase token:%s", token)
            tokenListener.onTokenReceived(token, PushProvider.FireBase)
        }

        @JvmStatic
        fun registerToken(
            applicationContext: Context,
            token: String,
            fcmRepository: FcmTokenRepository,
            tokenType: PushProvider
        ) {
            // With no stored profile, nothing is sent and enabledFlag keeps its value.
            if (AppPreferences.getInstance().getUserProfile() == null) {
                Timber.d("User is not logged in. Ignore push message.")
                return
            }
            val deviceRegCode = BeaconHelper.getInstance()
                .getDeviceCode(applicationContext)
            // The provider name goes along only for Huawei tokens; any other provider passes null.
            fcmRepository.updateFcmToken(
                token,
                deviceRegCode,
                if (tokenType == PushProvider.Huawei) tokenType.toString() else null
            )
            MapsApplication.getInstance().enabledFlag = false
        }

        @JvmStatic
        fun subscribeToTopic3(context: Context, topic: String) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
    }
}
