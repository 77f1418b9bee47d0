/*
 * Carries a rectangular area as north-east and south-west latitude/longitude corners and moves it
 * across Android Parcels. writeToParcel writes the four doubles in declaration order and CREATOR
 * reads them back in that same order, so both sides must change together.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

data class Bounds(
    val ne_latitude: Double,
    val ne_longitude: Double,
    val sw_latitude: Double,
    val sw_longitude: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(ne_latitude)
        parcel.writeDouble(ne_longitude)
        parcel.writeDouble(sw_latitude)
        parcel.writeDouble(sw_longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bounds> {
        override fun createFromParcel(parcel: Parcel): Bounds {
            // Reads by position only, so the first double becomes ne_latitude and the fourth
            // becomes sw_longitude.
            return Bounds(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Bounds?> {
            return arrayOfNulls(size)
        }
    }
}
