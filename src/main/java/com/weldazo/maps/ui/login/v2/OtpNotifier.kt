package com.weldazo.maps.ui.login.v2

import java.util.Observable

// object for monitoring messages from OTP listener broadcast receiver
object OtpNotifier : Observable() {
    /**
     * Lets Java callers use OtpNotifier.publish without INSTANCE.
     */
    @JvmStatic
    fun publish(data: Any) {
        // Locked so a concurrent publish cannot clear the changed flag between these two calls;
        // observers run on the caller's thread.
        synchronized(this) {
            setChanged()
            notifyObservers(data)
        }
    }
}
