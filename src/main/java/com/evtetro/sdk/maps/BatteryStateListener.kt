package com.evtetro.sdk.maps

/**
 * The interface to receive battery state change status
 */
interface BatteryStateListener {
    /**
     * Receives the new battery state as a single true or false flag.
     */
    fun onStateChanged(state: Boolean)
}
