package com.weldazo.devices.ui.common.errors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

object SupportContact {

    /**
     * Dial the support phone number
     *
     * @param context Context
     * @param phoneNumber Phone number (default is the support number)
     */
    fun callSupport(context: Context, phoneNumber: String = "+910000000000"){
        // An empty number launches nothing and shows no toast.
        if(TextUtils.isEmpty(phoneNumber)) return
        // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        // With no matching app, startActivity throws; the user sees a toast instead of a crash.
        try {
            context.startActivity(callIntent)
        }catch (e : ActivityNotFoundException){
            e.printStackTrace()
            val toast = Toast.makeText(context, "No apps are found to handle this action",Toast.LENGTH_LONG)
            toast.show()
        }
    }

    /**
     * Send an email to support
     *
     * @param context Context
     * @param email Email id (default is the support address)
     */
    fun emailSupport(context: Context, email: String = "support@support.example") {
        // SENDTO with a mailto URI limits the handlers to email apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        try {
            context.startActivity(Intent.createChooser(intent, "Send mail"))
        }catch (e : ActivityNotFoundException){
            e.printStackTrace()
            val toast = Toast.makeText(context, "No apps are found to handle this action",Toast.LENGTH_LONG)
            toast.show()
        }
    }
}
