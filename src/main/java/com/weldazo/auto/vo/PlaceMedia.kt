/*
 * Carries one page of media plus its pagination through an Android Parcel. writeToParcel writes
 * the pagination, then the asset count, then each asset. Creator reads them back in that same
 * order.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable

data class PlaceMedia (
    var pagination: Pagination,
    val assets: ArrayList<Media>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        pagination.writeToParcel(out, flags)
        // Writing the count first tells the reader how many records follow. Three assets become
        // the int 3 followed by three media records.
        out.writeInt(assets.size)
        for (media in assets) {
            media.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PlaceMedia> {
        override fun createFromParcel(parcel: Parcel): PlaceMedia {
            val pagination = Pagination.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val assets = ArrayList<Media>(size)
            var i = 0
            // Reads exactly size records, so a count of 0 gives an empty list.
            while (i != size) {
                assets.add(Media.CREATOR.createFromParcel(parcel))
                i++
            }
            return PlaceMedia(pagination, assets)
        }

        override fun newArray(size: Int): Array<PlaceMedia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable handling
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceMedia> = Creator()
    }
}
