package com.weldazo.devices.api

/**
 * Holds the list of contacts under a single data field.
 */
data class EmrContacts(val data: List<EmrContact>)
