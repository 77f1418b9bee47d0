/*
 * Immutable value pairing a contact's display name with a mobile number.
 */
package com.weldazo.devices.vo

data class EmergencyContactNumber(
    val name: String,
    val mobileNumber: String
)
