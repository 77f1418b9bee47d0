/*
 * Keeps a latitude and longitude pair as strings. Gson fills it from JSON using the serialized
 * names, and it can move between Android components as a Parcelable. TollResponse writes and reads
 * it inline, so its parcel layout is part of TollResponse's layout.
 */
package com.galvivio.app.module.http.model.toll

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Locations(
        @field:SerializedName("latitude")
        var latitude: String? = null,

        @field:SerializedName("longitude")
        var longitude: String? = null) : Parcelable {

    /**
     * Latitude is written before longitude. createFromParcel reads them in that same order, so the
     * two methods must stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(latitude)
        out.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object CREATOR : Parcelable.Creator<Locations> {
        override fun createFromParcel(parcel: Parcel): Locations {
            return Locations(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Locations?> {
            return arrayOfNulls(size)
        }
    }


}
