/*
 * Holds an asset as Gson decodes it, with every text field nullable and addedOn kept as a string.
 * It parcels its fields in declaration order, and toAssets turns it into the stricter Asset form.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Assets(
    @SerializedName("addedByURL")
    val addedByURL: String?,
    @SerializedName("addedByName")
    val addedByName: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("addedOn")
    val addedOn: String?,
    @SerializedName("imageObject")
    val imageObject: ImageObject

) : Parcelable {

    /**
     * The conversion sets addedOn and imageObj to zero instead of parsing them, and turns a null
     * source or type into an empty string. Only the image URL is copied into ImageObjectX.
     */
    fun toAssets(): Asset {
        return Asset(
            addedByName,
            addedByURL,
            0L,
            0,
            ImageObjectX(imageObject.url),
            source ?: "",
            type ?: ""
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedByURL)
        parcel.writeString(addedByName)
        parcel.writeString(source)
        parcel.writeString(type)
        parcel.writeString(addedOn)
        imageObject.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Assets> {
        override fun createFromParcel(parcel: Parcel): Assets {
            // Arguments still run left to right, so the named imageObject is read last, matching
            // the write order.
            return Assets(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                imageObject = ImageObject.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Assets?> {
            return arrayOfNulls(size)
        }
    }
}
