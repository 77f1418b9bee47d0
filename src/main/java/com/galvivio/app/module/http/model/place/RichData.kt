/*
 * Holds extra place data (counts, description, origin, ranking text and a list of reviews) parsed
 * from JSON by Gson. It carries this data through a Parcel using hand-written write and read steps
 * that must stay in the same order.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RichData(
    @SerializedName("countInfo")
    val countInfo: CountInfo?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("origin")
    val origin: String?,

    @SerializedName("originLogUrl")
    val originLogUrl: String?,

    @SerializedName("rankingData")
    val rankingData: String?,

    @SerializedName("reviews")
    val reviews: List<Review>?,

    @SerializedName("seeAllPhotos")
    val seeAllPhotos: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CountInfo and the review list each get a presence flag, 1 or 0. The list then writes its
     * size and each Review in order, so two reviews go out as 1, 2, then both review blocks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (countInfo == null) writeInt(0);
        else {
            writeInt(1)
            countInfo.writeToParcel(dest, flags)
        }

        writeString(description)
        writeString(origin)
        writeString(originLogUrl)
        writeString(rankingData)

        if (reviews == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(reviews.size)
            for (review in reviews) {
                review.writeToParcel(dest, flags)
            }
        }

        writeString(seeAllPhotos)
    }

    class Creator : Parcelable.Creator<RichData> {
        override fun createFromParcel(parcel: Parcel): RichData {
            return RichData(
                if (parcel.readInt() == 0) null else CountInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<Review>().apply {
                    // An empty list was written as flag 1 and size 0. The range 1..0 is empty, so
                    // no review is read and an empty list comes back rather than null.
                    val listSize = parcel.readInt()
                    for (i in 1..listSize) {
                        add(Review.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RichData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichData> = Creator()
    }
}
