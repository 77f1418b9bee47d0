package com.weldazo.devices.api

/**
 * id is fixed; mobile and name may be changed in place.
 */
data class EmrContact(val id: String, var mobile: String, var name: String)
