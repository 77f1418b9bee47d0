/*
 * Describes one route stop as its coordinates plus an optional place name, id and address, and
 * writes it into an Android Parcel so it can also be carried inside Stops.
 */
package com.evtetro.sdk.maps

import android.os.Parcel
import android.os.Parcelable

/**
 * A stop along the route.
 *
 */
data class Stop(var coordinates: Coordinates, val placeName: String? = null, val placeId: String? = null, val placeAddress : String? = null) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the two coordinate doubles first; StopCreator must read them back before the
        // three strings.
        coordinates.writeToParcel(out, flags)
        // writeString accepts null and readString returns it, so absent place fields come back as
        // null.
        out.writeString(placeName)
        out.writeString(placeId)
        out.writeString(placeAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stop> = StopCreator()
    }

    class StopCreator : Parcelable.Creator<Stop> {
        override fun createFromParcel(parcel: Parcel): Stop =
            Stop(
                Coordinates.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Stop?> = arrayOfNulls(size)
    }
}
