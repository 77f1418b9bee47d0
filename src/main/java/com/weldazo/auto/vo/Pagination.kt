/*
 * Parcelable page metadata: the current page, the page size, and the item and page totals as four
 * ints.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable

data class Pagination(
    val currentPage: Int,
    val perPage: Int,
    val totalItems: Int,
    val totalPages: Int
) :Parcelable{
    override fun describeContents() = 0

    /**
     * Writes the four ints in declaration order. createFromParcel reads them back in that same
     * order, so reordering either side silently swaps values between fields.
     */
    override fun writeToParcel(out: Parcel, f: Int) {
        out.writeInt(currentPage)
        out.writeInt(perPage)
        out.writeInt(totalItems)
        out.writeInt(totalPages)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = object : Parcelable.Creator<Pagination> {
            override fun createFromParcel(parcel: Parcel) = Pagination(
                currentPage = parcel.readInt(),
                perPage = parcel.readInt(),
                totalItems = parcel.readInt(),
                totalPages = parcel.readInt()
            )

            override fun newArray(size: Int): Array<Pagination?> = arrayOfNulls(size)
        }
    }
}
