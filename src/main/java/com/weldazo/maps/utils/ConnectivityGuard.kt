/*
 * Runs body only when NetworkUtils reports a connection; otherwise it shows the
 * internet_not_available string as a long toast.
 */
package com.weldazo.maps.utils

import android.content.Context
import android.widget.Toast
import com.galvivio.app.base.utils.NetworkUtils
import com.weldazo.maps.R

object ConnectivityGuard {
    inline fun runIfConnected(context: Context?, body: () -> Unit) {
        if (NetworkUtils.isConnected(context)) {
            body()
        } else {
            Toast.makeText(context, context?.getString(R.string.internet_not_available), Toast.LENGTH_LONG)
                .show()
        }
    }
}
