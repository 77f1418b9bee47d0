/*
 * Holds a toll route answer that Gson fills from JSON by the serialized names, and lets it move
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and createFromParcel reads them back in exactly that order. Lists go as a count followed by the
 * elements, and nullable numbers and booleans go behind a presence flag.
 */
package com.galvivio.app.module.http.model.toll

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TollResponse(
        @field:SerializedName("locations")
        var locations: ArrayList<Locations> = arrayListOf(),

        @field:SerializedName("tolls")
        var tolls: ArrayList<Tolls> = arrayListOf(),

        @field:SerializedName("hasTolls")
        var hasTolls: Boolean? = null,

        @field:SerializedName("totalTolls")
        var totalTolls: Int? = null,

        @field:SerializedName("departureTime")
        var departureTime: Int? = null,

        @field:SerializedName("currency")
        var currency: String? = null,

        @field:SerializedName("country")
        var country: String? = null,

        @field:SerializedName("vehicleType")
        var vehicleType: String? = null,

        @field:SerializedName("distance")
        var distance: Double? = null,

        @field:SerializedName("totalTollCost")
        var totalTollCost: Int? = null,

        @field:SerializedName("duration")
        var duration: Double? = null,

        @field:SerializedName("url")
        var url: String? = null
) : Parcelable {

    /**
     * Adding, removing or reordering any field here must be matched in createFromParcel, because
     * the parcel carries no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many Locations records follow, since the records
        // have no terminator of their own.
        out.writeInt(locations.size)
        locations.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(tolls.size)
        tolls.forEach {
            it.writeToParcel(out, flags)
        }
        // A nullable value is written as a presence flag, then the value only when it is present.
        // For example, null gives the single int 0, false gives 1 then 0, and true gives 1 then 1.
        if (hasTolls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasTolls!!) 1 else 0)
        }
        if (totalTolls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalTolls!!)
        }
        if (departureTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(departureTime!!)
        }
        // Strings need no flag, because writeString and readString carry null themselves.
        out.writeString(currency)
        out.writeString(country)
        out.writeString(vehicleType)
        // distance and duration are written as doubles, so the reader must use readDouble for them
        // after their flag.
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distance!!)
        }
        if (totalTollCost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalTollCost!!)
        }
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(duration!!)
        }
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TollResponse> {
        override fun createFromParcel(parcel: Parcel): TollResponse {

            val locations = ArrayList<Locations>().apply {
                // The count is read once, when the range is built and before any element is read,
                // which matches the size-then-elements order written above.
                for (i in 0 until parcel.readInt()) {
                    this.add(Locations.CREATOR.createFromParcel(parcel))
                }
            }
            val tolls = ArrayList<Tolls>().apply {
                for (i in 0 until parcel.readInt()) {
                    this.add(Tolls.CREATOR.createFromParcel(parcel))
                }
            }

            val hasTolls = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }

            // Each line reads the flag first and reads the value only when the flag is nonzero.
            // For example, a totalTolls of 3 was written as 1 then 3 and comes back as 3.
            val totalTolls = if (parcel.readInt() == 0) null else parcel.readInt()
            val departureTime = if (parcel.readInt() == 0) null else parcel.readInt()
            val currency = parcel.readString()
            val country = parcel.readString()
            val vehicleType = parcel.readString()
            val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalTollCost = if (parcel.readInt() == 0) null else parcel.readInt()
            val duration = if (parcel.readInt() == 0) null else parcel.readDouble()
            val url = parcel.readString()
            return TollResponse(locations, tolls, hasTolls, totalTolls, departureTime, currency, country,
                    vehicleType, distance, totalTollCost, duration, url)
        }

        override fun newArray(size: Int): Array<TollResponse?> {
            return arrayOfNulls(size)
        }
    }


}
