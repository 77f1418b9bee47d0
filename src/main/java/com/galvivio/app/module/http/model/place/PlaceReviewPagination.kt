/*
 * Holds four paging counters for reviews and stores them in a Parcel as consecutive ints.
 * createFromParcel must read them in the order writeToParcel writes them: currentPage, perPage,
 * totalItems, totalPages.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

data class PlaceReviewPagination(
    val currentPage: Int,
    val perPage: Int,
    val totalItems: Int,
    val totalPages: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlaceReviewPagination> {
        override fun createFromParcel(parcel: Parcel): PlaceReviewPagination {
            return PlaceReviewPagination(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaceReviewPagination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the constructor argument order used in createFromParcel, or the values
     * will land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(perPage)
        parcel.writeInt(totalItems)
        parcel.writeInt(totalPages)
    }
}
