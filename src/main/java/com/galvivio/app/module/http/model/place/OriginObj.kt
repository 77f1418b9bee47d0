/*
 * Holds a display name and a logo mapped by Gson, and parcels them as two strings, written and
 * read in the same order. Either may be null, because the Parcel string calls carry nulls. CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OriginObj(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("logo")
    val logo: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OriginObj> {
        override fun createFromParcel(parcel: Parcel): OriginObj {
            return OriginObj(parcel)
        }

        override fun newArray(size: Int): Array<OriginObj?> {
            return arrayOfNulls(size)
        }
    }
}
