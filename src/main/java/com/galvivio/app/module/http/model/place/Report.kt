/*
 * Holds one place report as Gson decodes it from JSON, with each field matched by its
 * @SerializedName key, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must always change together. A nested Comment is written
 * inline, preceded by a presence flag.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only likeCount, liked and commentCount are var; all other fields are fixed once the object is
 * built.
 */
data class Report(
    @SerializedName("id") val id: String,
    @SerializedName("childCategory") val childCategory: String,
    @SerializedName("createdOn") val createdOn: Int,
    @SerializedName("description") val description: String,
    @SerializedName("flagCount") val flagCount: Int,
    @SerializedName("flagged") val flagged: Boolean,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("likeCount") var likeCount: Int,
    @SerializedName("liked") var liked: Boolean,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("addedBy") val addedBy: String?,
    @SerializedName("addedByName") val addedByName: String,
    @SerializedName("parentCategory") val parentCategory: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("pictures") val pictures: List<String>?,
    @SerializedName("audios") val audios: ArrayList<String>?,
    @SerializedName("videos") val videos: ArrayList<String>?,
    @SerializedName("source") val source: String?,
    @SerializedName("placeId") val placeId: String,
    @SerializedName("placeName") val placeName: String,
    @SerializedName("resourceLocation") val resourceLocation: String,
    @SerializedName("status") val status: String,
    @SerializedName("picturesCount") val picturesCount: Int,
    @SerializedName("audiosCount") val audiosCount: Int,
    @SerializedName("comment") val comment: Comment?,
    @SerializedName("commentCount") var commentCount: Int,
    @SerializedName("videosCount") val videosCount: Int,
    @SerializedName("thumbnail") val thumbnail: String

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Report> {
        override fun createFromParcel(parcel: Parcel): Report {
            // The arguments are positional and mirror writeToParcel one for one, so swapping two
            // reads of the same type would silently mix up fields rather than fail. Each
            // readString()!! throws a NullPointerException if a null string was written in that
            // slot.
            return Report(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0)
                    Comment.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!

            )
        }

        /**
         * Parcel calls this when it rebuilds a Report array; the slots start as null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<Report?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeString(childCategory)
        out.writeInt(createdOn)
        out.writeString(description)
        out.writeInt(flagCount)
        // Booleans travel as ints, 1 for true and 0 for false, and are decoded by the `!= 0`
        // checks in createFromParcel.
        out.writeInt(if (flagged) 1 else 0)
        out.writeDouble(latitude)
        out.writeInt(likeCount)
        out.writeInt(if (liked) 1 else 0)
        out.writeDouble(longitude)
        out.writeString(addedBy)
        out.writeString(addedByName)
        out.writeString(parentCategory)
        out.writeString(photo)
        // A null list is written as a null marker and comes back as null from
        // createStringArrayList. pictures is declared as a List, but it always comes back as an
        // ArrayList.
        out.writeStringList(pictures)
        out.writeStringList(audios)
        out.writeStringList(videos)
        out.writeString(source)
        out.writeString(placeId)
        out.writeString(placeName)
        out.writeString(resourceLocation)
        out.writeString(status)
        out.writeInt(picturesCount)
        out.writeInt(audiosCount)
        // The presence flag tells createFromParcel whether to call Comment.CREATOR. For a null
        // comment only a 0 is written, so the next int read is commentCount. A 1 means the
        // Comment's own fields follow at once.
        if (comment == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            comment.writeToParcel(out, flag)
        }
        out.writeInt(commentCount)
        out.writeInt(videosCount)
        out.writeString(thumbnail)
    }
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }
}
