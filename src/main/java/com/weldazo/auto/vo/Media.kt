/*
 * Carries one media item's attribution, date, source, type and nested image through Android
 * Parcels. writeToParcel and CREATOR must stay mirror images, with the strings in a fixed sequence
 * and the image embedded between them.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val addedByName: String?,
    val addedByURL: String?,
    val addedOn: String?,
    val imageObject: ImageObject,
    val source: String?,
    val type: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, f: Int) {
        out.writeString(addedByName)
        out.writeString(addedByURL)
        out.writeString(addedOn)
        // The image writes its own fields inline into this same parcel. Reading therefore relies
        // on ImageObject.CREATOR consuming exactly those fields before source is read.
        imageObject.writeToParcel(out, f)
        out.writeString(source)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel) = Media(
                addedByName = parcel.readString(),
                addedByURL = parcel.readString(),
                addedOn = parcel.readString(),
                imageObject = ImageObject.CREATOR.createFromParcel(parcel),
                source = parcel.readString(),
                type = parcel.readString()
            )

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
