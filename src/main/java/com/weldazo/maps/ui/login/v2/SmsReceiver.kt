/*
 * Reads incoming SMS broadcasts and pulls an OTP prefix out of them for the login screen. The
 * message body is built from the PDUs whose sender address contains either of two markers. The
 * first six characters of the joined text are then published through OtpNotifier.
 */
package com.weldazo.maps.ui.login.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage

class SmsReceiver : BroadcastReceiver() {
    private var lastMessagePrefix: String? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        val bundle = intent?.extras
        if (bundle != null) {
            // A missing or non-array extra leaves the receiver doing nothing.
            val pdus = bundle["pdus"] as? Array<*>
            if (pdus != null) {
                val body = StringBuilder()
                for (pdu in pdus) {
                    var sms: SmsMessage? = null
                    try {
                        // The format-taking overload is used from API level P upward. A PDU that
                        // fails to parse leaves sms null.
                        sms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            SmsMessage.createFromPdu(pdu as ByteArray, "3gpp")
                        else SmsMessage.createFromPdu(pdu as ByteArray)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val sender = sms?.displayOriginatingAddress
                    val senderMmiOtp = sender?.contains("MMIOTP")
                    val senderMmiSMS = sender?.contains("MMISMS")
                    // Both flags are null when the message failed to parse or has no sender, and
                    // such PDUs are skipped.
                    if (senderMmiOtp == null || senderMmiSMS == null) {
                        continue
                    }
                    if (senderMmiOtp or senderMmiSMS) {
                        sms?.messageBody?.let { body.append(it) }
                    }
                }
                // Only the first six characters of the joined body are published, once every PDU
                // has been read.
                if (body.isNotEmpty()) {
                    // take(6) gives fewer characters when the body is shorter; for example, a body
                    // of "4821" publishes "4821".
                    lastMessagePrefix = body.take(6).toString()
                    OtpNotifier.publish(lastMessagePrefix as String)
                }
            }
        }
    }

}
