/*
 * Holds one legend entry, a color string paired with a value string, read from JSON by Gson field
 * names and passed between Android components as a Parcelable.
 */
package com.galvivio.app.module.http.model.earthObservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Legend(
    @SerializedName("color")
    val color: String,

    @SerializedName("value")
    val value: String
) : Parcelable {

    /**
     * Writes color and then value, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Legend> {
        override fun createFromParcel(parcel: Parcel): Legend {
            // Both reads use !!, so a parcel holding a null string in either position throws here.
            return Legend(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Legend?> {
            return arrayOfNulls(size)
        }
    }
}
