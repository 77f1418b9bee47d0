/*
 * Carries one page of reviews together with its pagination and flattens both into a Parcel; the
 * Creator rebuilds it by reading values back in exactly the order they were written.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable

data class PlaceReview(
    val pagination: Pagination,
    val reviews: ArrayList<Review>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        pagination.writeToParcel(out, flags)
        // The count written before the reviews tells the reader how many entries follow; an empty
        // list writes 0 and no entries.
        out.writeInt(reviews.size)
        reviews.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<PlaceReview> {
        override fun createFromParcel(parcel: Parcel): PlaceReview {
            // Pagination is read first to mirror writeToParcel; any other order would misalign
            // every later read.
            val pagination = Pagination.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val reviews = ArrayList<Review>(size)
            for (i in 0 until size) {
                reviews.add(Review.CREATOR.createFromParcel(parcel))
            }
            return PlaceReview(pagination, reviews)
        }

        override fun newArray(size: Int): Array<PlaceReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceReview> = Creator()
    }
}
