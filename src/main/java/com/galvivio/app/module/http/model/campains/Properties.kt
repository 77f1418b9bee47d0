/*
 * Holds a place's name and type plus optional custom type, pin and description, and copies them to
 * and from an Android Parcel as five strings in declaration order.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

/*****************************************************
 * properties model class
 ******************************************************/
data class Properties(
    val customType: String?,
    val evtetroPin: String?,
    val placeDescription: String?,
    val placeName: String,
    val type: String,
) : Parcelable {
    /**
     * placeName and type are required, so reading null in the fourth or fifth position throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * This write order must match the constructor's read order, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customType)
        parcel.writeString(evtetroPin)
        parcel.writeString(placeDescription)
        parcel.writeString(placeName)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties {
            return Properties(parcel)
        }

        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }
    }
}
