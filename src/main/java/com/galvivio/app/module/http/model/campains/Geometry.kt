/*
 * Holds a geometry's coordinate numbers and type string for Parcel transfer. The coordinates go
 * out as a count followed by that many doubles, then the type. createFromParcel reads the count
 * first so it knows how many doubles to consume before reading the type.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

data class Geometry(
    val coordinates: List<Double>,
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coordinates.size)
        for (coordinate in coordinates) {
            parcel.writeDouble(coordinate)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Geometry> {
        override fun createFromParcel(parcel: Parcel): Geometry {
            val size = parcel.readInt()
            // An empty list round-trips as count 0, followed directly by the type string.
            val coordinates = ArrayList<Double>(size)
            for (i in 0 until size) {
                coordinates.add(parcel.readDouble())
            }
            val type = parcel.readString()!!
            return Geometry(coordinates, type)
        }

        override fun newArray(size: Int): Array<Geometry?> {
            return arrayOfNulls(size)
        }
    }
}
