/*
 * Holds one page of place reviews together with its pagination and passes it through a Parcel.
 * writeToParcel writes the pagination, then the review count, then each review. createFromParcel
 * reads them back in that same order, so the two must stay in step.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PlaceReviewModel(
    val pagination: PlaceReviewPagination,
    val reviews: List<Review>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlaceReviewModel> {
        override fun createFromParcel(parcel: Parcel): PlaceReviewModel {
            return PlaceReviewModel(
                PlaceReviewPagination.CREATOR.createFromParcel(parcel),
                run {
                    // This count is the list size written by writeToParcel. It presizes the list
                    // and sets how many reviews are read, and a count of 0 yields an empty list.
                    var count = parcel.readInt()
                    val reviews = ArrayList<Review>(count)
                    for (i in 0 until count) {
                        reviews.add(Review.CREATOR.createFromParcel(parcel))
                    }
                    reviews;
                }
            )
        }

        override fun newArray(size: Int): Array<PlaceReviewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The pagination is written before the count because the reader consumes it first.
        pagination.writeToParcel(parcel, flags)
        reviews.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

}
