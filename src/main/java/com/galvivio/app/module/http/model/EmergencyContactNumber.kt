/*
 * Immutable name and mobile number pair, where equality compares both string fields.
 */
package com.galvivio.app.module.http.model

data class EmergencyContactNumber(val name: String, val mobileNumber: String)
