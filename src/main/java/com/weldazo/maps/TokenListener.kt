/*
 * Callback that receives a push token together with the provider that issued it.
 */
package com.weldazo.maps

import com.galvivio.app.module.http.PushProvider

interface TokenListener {
    fun onTokenReceived(token: String, tokenType: PushProvider)
}
