/*
 * Holds a latitude/longitude pair in degrees, checks it against the valid ranges, formats it as
 * "lat,lng" text and moves it through an Android Parcel as two doubles, latitude first.
 */
package com.evtetro.sdk.maps

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Coordinates of a stop.
 *
 */
@Keep
data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable {

    /**
     * Copies only latitude and longitude from the Location, so altitude, accuracy and time are
     * dropped.
     */
    constructor(location : Location) : this(location.latitude, location.longitude) {

    }

    // 0,0 is what an entry point missing from a response reads as, so it stays invalid.
    fun isValid(): Boolean = this.latitude >= -90.0 && this.latitude <= 90.0 && this.longitude >= -180.0 && this.longitude <= 180.0 &&
        !(this.latitude == 0.0 && this.longitude == 0.0)

    override fun toString() = "$latitude,$longitude"
    /**
     * Gives the same text as toString, e.g. "52.5,13.4".
     */
    fun toStringValue() = "$latitude,$longitude"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = CoordinatesCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    class CoordinatesCreator : Parcelable.Creator<Coordinates> {
        /**
         * Arguments evaluate left to right, so the first double read is latitude, matching the
         * order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Coordinates =
            Coordinates(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
    }
}
