/*
 * Holds the four page counters of an image listing and sends them through a Parcel as four ints in
 * a fixed order. CREATOR calls the Parcel constructor, which reads the ints back in exactly the
 * order writeToParcel writes them.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

data class ImagePagination(
    val currentPage: Int,
    val perPage: Int,
    val totalItems: Int,
    val totalPages: Int
) : Parcelable {
    /**
     * The read order must match the write order below. If it does not, fields swap values without
     * any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(perPage)
        parcel.writeInt(totalItems)
        parcel.writeInt(totalPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagePagination> {
        override fun createFromParcel(parcel: Parcel): ImagePagination {
            return ImagePagination(parcel)
        }

        override fun newArray(size: Int): Array<ImagePagination?> {
            return arrayOfNulls(size)
        }
    }
}
