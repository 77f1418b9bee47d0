/*
 * Describes an image asset for parceling, with its image stored as a nested ImageObjectX.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back in
 * that same order.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

data class Asset(
    val addedByName: String?,
    val addedByURL: String?,
    val addedOn: Long,
    val imageObj: Int,
    val imageObject: ImageObjectX,
    val source: String,
    val type: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedByName)
        parcel.writeString(addedByURL)
        parcel.writeLong(addedOn)
        parcel.writeInt(imageObj)
        // The nested object is written inline between imageObj and source. Its own reader must
        // consume exactly what this writes, or source and type are read from the wrong place.
        imageObject.writeToParcel(parcel, flags)
        parcel.writeString(source)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Asset> {
        /**
         * Here source and type are non-null. If a null string comes out of the parcel, !! throws.
         */
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                ImageObjectX.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
