/*
 * Carries a place's counters and average rating from Gson-parsed JSON and passes them through a
 * Parcel. writeToParcel writes the nested StarCount, three ints, a flagged optional float, and
 * then reportCount. createFromParcel reads these back field by field in that same order, and only
 * avgRating carries a 0/1 presence flag.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class CountInfo(@SerializedName("starCount")
                     val starCount: StarCount,
                     @SerializedName("checkinCount")
                     val checkinCount: Int,
                     @SerializedName("favouriteCount")
                     val favouriteCount: Int,
                     @SerializedName("reviewCount")
                     val reviewCount: Int,
                     @SerializedName("avgRating")
                     val avgRating: Float? = 0f,
                     @SerializedName("reportCount")
                     val reportCount: Int) : Parcelable {

    /**
     * starCount is written inline through its own writeToParcel, with no class name stored.
     * createFromParcel must read it first through StarCount's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        starCount.writeToParcel(parcel, flags)
        parcel.writeInt(checkinCount)
        parcel.writeInt(favouriteCount)
        parcel.writeInt(reviewCount)
        // avgRating defaults to 0f but can still be given null; null writes 0 alone, while 3.5
        // writes 1 and then 3.5.
        if (avgRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(avgRating)
        }
        // reportCount follows the flagged float, so the creator reads it last.
        parcel.writeInt(reportCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountInfo> {
        override fun createFromParcel(parcel: Parcel): CountInfo {
            // parcelableCreator returns StarCount's CREATOR, which reads StarCount's fields from
            // the current parcel position.
            return CountInfo(
                    parcelableCreator<StarCount>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readInt())
        }

        /**
         * Returns an array of size null slots for the framework to fill with CountInfo items.
         */
        override fun newArray(size: Int): Array<CountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
