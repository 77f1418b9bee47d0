/*
 * Callback contract for asking for the next run after a delay in milliseconds.
 */
package com.galvivio.sdk.beacon.core.callbacks

import androidx.annotation.Keep

@Keep
interface ITcpScheduler {
    fun scheduleNext(millis: Int)
}
