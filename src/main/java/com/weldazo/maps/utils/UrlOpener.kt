/*
 * Opens a link in a Custom Tab. If that fails, it falls back to any app that handles ACTION_VIEW,
 * and otherwise shows a short toast.
 */
package com.weldazo.maps.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent

class UrlOpener(private val context: Context) {
    fun openUrl(url: Uri) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent = builder.build()
        // NEW_TASK lets the tab start from a context that is not an Activity.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            customTabsIntent.launchUrl(context, url)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, url)
            // resolveActivity returns null when no app can open the link, so the toast is shown
            // instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    "Cannot find any Application to handle the request !",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
