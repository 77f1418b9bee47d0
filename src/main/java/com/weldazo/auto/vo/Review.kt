/*
 * Holds one review of a place and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in constructor order, writing the nested comment
 * inline, and Creator rebuilds a Review by reading them back in that same order, so any added,
 * removed or reordered field must change on both sides.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable

/**
 *   Data class to hold data related to reviews
 */
data class Review (
    val addedBy: String?,
    val addedByName: String?,
    val audios : List<String>?,
    val cat_id: Int,
    val child_cat_id: Int,
    val comment : Comment,
    val commentCount : Int,
    val description: String?,
    val flagCount : Int,
    val flagged : Boolean,
    val id : String?,
    val latitude : Double,
    val likeCount : Int,
    val  liked: Boolean,
    val longitude : Double,
    val pictures : List<String>?,
    val picturesCount: Int,
    val placeName : String?,
    val place_id :String,
    val rating :Int,
    val resourceLocation : String?,
    val status : Int,
    val thumbnail :String?,
    val updatedOn: Int,
    val videos: List<String>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedBy)
        parcel.writeString(addedByName)
        parcel.writeStringList(audios)
        parcel.writeInt(cat_id)
        parcel.writeInt(child_cat_id)
        // The comment's own fields sit in the middle of the stream, so Comment.CREATOR must read
        // them back at exactly this position.
        comment.writeToParcel(parcel, flags)
        parcel.writeInt(commentCount)
        parcel.writeString(description)
        parcel.writeInt(flagCount)
        // Stored as 1 or 0; the Creator treats any non-zero int as true.
        parcel.writeInt(if (flagged) 1 else 0)
        parcel.writeString(id)
        parcel.writeDouble(latitude)
        parcel.writeInt(likeCount)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeDouble(longitude)
        parcel.writeStringList(pictures)
        parcel.writeInt(picturesCount)
        parcel.writeString(placeName)
        parcel.writeString(place_id)
        parcel.writeInt(rating)
        parcel.writeString(resourceLocation)
        parcel.writeInt(status)
        parcel.writeString(thumbnail)
        parcel.writeInt(updatedOn)
        parcel.writeStringList(videos)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // Each read matches a write in writeToParcel one for one; if one shifts, every later
            // field gets the wrong value. place_id uses !! because the constructor needs a
            // non-null String, which writeToParcel always wrote.
            return Review(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt(),
                Comment.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList())
        }

        /**
         * Lets the platform allocate arrays of reviews; every slot starts null.
         */
        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }
}
