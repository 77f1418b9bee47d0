/*
 * Holds a heading, a style and a list of Data entries mapped by Gson. It writes them to a Parcel
 * as the list size, then each entry, then the two strings, and the Parcel constructor reads them
 * back in the same order.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeyInfo(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("style")
    val style: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Data>(size).apply {
                for (index in 0 until size) {
                    add(Data.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flag is written, so data must be non-null. An empty list writes 0 and reads back
        // as an empty ArrayList.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(heading)
        parcel.writeString(style)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyInfo> {
        override fun createFromParcel(parcel: Parcel): KeyInfo {
            return KeyInfo(parcel)
        }

        override fun newArray(size: Int): Array<KeyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
