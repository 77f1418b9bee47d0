/*
 * Holds one suggested location that Gson fills from JSON, and lets it travel between Android
 * components as a Parcelable. The parcel format has to match in both directions: createFromParcel
 * reads fields in exactly the order writeToParcel writes them. Each nullable number is written as
 * a presence flag followed by its value. Strings go in directly because writeString accepts null.
 */
package com.galvivio.app.module.http.model.mapplspin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EvtetroPinObj(
    @SerializedName("distance")
    var distance: Int? = null,

    @SerializedName("eLoc")
    var eLoc: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("placeName")
    var placeName: String? = null,

    @SerializedName("alternateName")
    var alternateName: String? = null,

    @SerializedName("placeAddress")
    var placeAddress: String? = null,

    @SerializedName("orderIndex")
    var orderIndex: Int? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null and nothing follows; a flag of 1 means the value comes next. For
        // example, distance 250 is written as 1 then 250, and a null distance is written as just
        // 0.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance!!)
        }
        parcel.writeString(eLoc)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(placeName)
        parcel.writeString(alternateName)
        parcel.writeString(placeAddress)
        if (orderIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderIndex!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvtetroPinObj> {
        override fun createFromParcel(parcel: Parcel): EvtetroPinObj {
            // Kotlin evaluates these arguments left to right, so each flag read comes just before
            // its value. If the constructor parameters or the writes are reordered, every later
            // field is read from the wrong place.
            return EvtetroPinObj(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The system uses this to create typed arrays when it unparcels lists. Every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<EvtetroPinObj?> {
            return arrayOfNulls(size)
        }
    }

}
