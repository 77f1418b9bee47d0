/*
 * Holds one user's review pin for a place, with its rating, coordinates, counts, like state and
 * comments, mapped to JSON keys by Gson annotations. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so both must change
 * together. Android rebuilds instances through CREATOR, which calls that constructor.
 */
package com.galvivio.app.module.http.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment

/**
 * Every property has a default, so any key absent from the JSON stays null or zero; reviewCount is
 * a string while the other counts are longs.
 */
data class ReviewUser(
        @field:Expose @field:SerializedName("pinid") var pinid: String? = null,
        @field:Expose @field:SerializedName("plcid") var plcid: String? = null,
        @field:Expose @field:SerializedName("plcname") var plcname: String? = null,
        @field:Expose @field:SerializedName("pin_story") var pinStory: String? = null,
        @field:Expose @field:SerializedName("pin_rate") var pinRate: Double = 0.0,
        @field:Expose @field:SerializedName("pin_create_date") var pinCreateDate: String? = null,
        @field:Expose @field:SerializedName("place_lat") var placeLat: Double = 0.0,
        @field:Expose @field:SerializedName("place_long") var placeLong: Double = 0.0,
        @field:Expose @field:SerializedName("rateCount") var rateCount: Long = 0,
        @field:Expose @field:SerializedName("reviewCount") var reviewCount: String? = null,
        @field:Expose @field:SerializedName("likeCount") var likeCount: Long = 0,
        @field:Expose @field:SerializedName("liked") var isLiked: Boolean = false,
        @field:Expose @field:SerializedName("comments") var comments: ArrayList<Comment>? = null,
        @field:Expose @field:SerializedName("comments_count") var commentCount: Long = 0
) : Parcelable {

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pinid)
        out.writeString(plcid)
        out.writeString(plcname)
        out.writeString(pinStory)
        out.writeDouble(pinRate)
        out.writeString(pinCreateDate)
        out.writeDouble(placeLat)
        out.writeDouble(placeLong)
        out.writeLong(rateCount)
        out.writeString(reviewCount)
        out.writeLong(likeCount)
        // The boolean goes out as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        out.writeInt((if (isLiked) 1 else 0))
        val comments = this.comments
        // A presence marker comes before the list: two comments write 1, then 2, then two
        // parcelables, while null writes only 0.
        if (comments == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(comments.size)
            comments.forEach { out.writeParcelable(it, flags) }
        }
        out.writeLong(commentCount)
    }

    // A zero marker means the comment list was written as null.
    @Suppress("UNCHECKED_CAST")
    internal constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readDouble(),
            `in`.readString(),
            `in`.readDouble(),
            `in`.readDouble(),
            `in`.readLong(),
            `in`.readString(),
            `in`.readLong(),
            `in`.readInt() != 0,
            if (`in`.readInt() == 0) null else {
                // The count read back sets both the list capacity and how many comments are read.
                val count = `in`.readInt()
                ArrayList<Comment?>(count).apply {
                    // ReviewUser's class loader resolves the Comment class named in the parcel.
                    repeat(count) { add(`in`.readParcelable<Comment>(ReviewUser::class.java.classLoader)) }
                } as ArrayList<Comment>
            },
            `in`.readLong()
    )

    /**
     * Android calls this factory to rebuild single instances or to size arrays of them.
     */
    class Creator : Parcelable.Creator<ReviewUser> {
        override fun newArray(size: Int): Array<ReviewUser?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel): ReviewUser {
            return ReviewUser(`in`)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewUser> = Creator()
    }
}
