/*
 * Holds an image's height, url and width as nullable strings and parcels them, writing and reading
 * in that same order.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable

data class ImageObject(

        val height: String?,

        val url: String?,

        val width: String?
) : Parcelable {

    /**
     * The order must match createFromParcel's reads, since the Parcel stores only positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(height)
        parcel.writeString(url)
        parcel.writeString(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageObject> {
        override fun createFromParcel(parcel: Parcel): ImageObject {
            return ImageObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ImageObject?> {
            return arrayOfNulls(size)
        }
    }
}
