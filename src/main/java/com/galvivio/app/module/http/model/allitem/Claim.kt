/*
 * Holds one claim record read from JSON, where each property binds to the key given in its
 * SerializedName annotation, and turns the numeric status into a display color and label. Status
 * 0, 1 and 2 map to Pending, Accepted and Rejected. Any other value is labelled Re-Claim.
 */
package com.galvivio.app.module.http.model.allitem

import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.ColorResources

data class Claim(
    @SerializedName("claimId")
    var claimId: String,
    @SerializedName("level")
    var level: String,
    @SerializedName("designation")
    var designation: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("userName")
    var userName: String,
    @SerializedName("userPhoto")
    var userPhoto: String,
    @SerializedName("phoneNo")
    var phoneNo: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("createdOn")
    var createdOn: String,
    @SerializedName("updatedOn")
    var updatedOn: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("placeId")
    var placeId: String,
    @SerializedName("placeName")
    var placeName: String,
    @SerializedName("latitude")
    var latitude: String,
    @SerializedName("longitude")
    var longitude: String
) {
    /**
     * Parses createdOn with String.toLong, so it throws NumberFormatException unless createdOn is
     * a plain whole number. For example, "1700000000" parses, but a formatted date string or an
     * empty value throws.
     */
    fun convertStringToLong():Long{
        return createdOn.toLong()
    }
    fun statusColorCode():Int{
        return when (status) {
            0 -> {
                ColorResources.colorBurntOrange
            }
            1 -> {
                ColorResources.colorMoving
            }
            2 -> {
                ColorResources.colorCritical
            }
            else -> {
                ColorResources.colorCritical
            }
        }
    }

    fun statusValue():String{
        return when (status) {
            0 -> {
                "Pending"
            }
            1 -> {
                "Accepted"
            }
            2 -> {
                "Rejected"
            }
            else -> {
                "Re-Claim"
            }
        }
    }
}
