/*
 * Holds four paging counters and flattens them into a Parcel as plain ints. A Parcel returns
 * values by position, not by name, so createFromParcel must read them in the exact order
 * writeToParcel writes them: currentPage, perPage, totalItems, totalPages.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

data class PlaceReportPagination(
    val currentPage: Int,
    val perPage: Int,
    val totalItems: Int,
    val totalPages: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlaceReportPagination> {
        override fun createFromParcel(parcel: Parcel): PlaceReportPagination {
            // Each readInt feeds the constructor parameter in the same position. Swapping two
            // writes would silently swap two fields rather than fail.
            return PlaceReportPagination(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaceReportPagination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(perPage)
        parcel.writeInt(totalItems)
        parcel.writeInt(totalPages)
    }
}
