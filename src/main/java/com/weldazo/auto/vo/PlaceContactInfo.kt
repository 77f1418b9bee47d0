/*
 * Holds a place's contact details as Gson reads them from the "contactInfo" object nested in
 * Place; every field is nullable, and "emTel" maps to emergencyTelephoneNumber.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class PlaceContactInfo(
    @SerializedName(value = "website")
    val website: String?,
    @SerializedName(value = "telephone")
    val telephone: String?,
    @SerializedName(value = "email")
    val email: String?,
    @SerializedName(value = "mobile")
    val mobile: String?,
    @SerializedName(value = "emTel")
    val emergencyTelephoneNumber: String?
)
