/*
 * Maps one server-returned place or report item, with its location, category codes, media lists
 * and like, flag and comment counters, to a Kotlin object via Gson, and supplies it to the map
 * layer through the BaseLocationData overrides. The same object is made Parcelable, so
 * writeToParcel and Creator.createFromParcel must walk the constructor properties in one shared
 * order. The last three properties carry no Gson annotations, unlike the rest, yet they are
 * written to and read from the parcel like every other field.
 */
package com.galvivio.app.module.http.model.world

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.BaseLocationData
import com.galvivio.app.module.http.model.place.Comment

/**
 * The counters and flags liked, flagged, likeCount, flagCount and commentCount are var, so they
 * can be changed after creation; a parcelled copy holds whatever values they had when
 * writeToParcel ran, and later edits to either copy do not reach the other.
 */
data class WorldViewModel(@SerializedName(value = "id")
                          @Expose
                          val id: String,
                          @SerializedName(value = "placeName")
                          @Expose
                          val placeName: String,
                          @SerializedName(value = "placeId")
                          @Expose
                          val placeId: String?,
                          @SerializedName(value = "description")
                          @Expose
                          val description: String?,
                          @SerializedName(value = "rating")
                          @Expose
                          val rating: Float,
                          @SerializedName(value = "parentCategory")
                          @Expose
                          val parentCategory: String,
                          @SerializedName(value = "childCategory")
                          @Expose
                          val childCategory: String,
                          @SerializedName(value = "subChildCategory")
                          @Expose
                          val subChildCategory: String?,
                          @SerializedName(value = "latitude")
                          @Expose
                          val latitude: Double,
                          @SerializedName(value = "longitude")
                          @Expose
                          val longitude: Double,
                          @SerializedName(value = "distance")
                          @Expose
                          val distance: Double,
                          @SerializedName(value = "type")
                          @Expose
                          val type: String?,
                          @SerializedName(value = "status")
                          @Expose
                          val status: String,
                          @SerializedName(value = "createdOn")
                          @Expose
                          val createdOn: Long,
                          @SerializedName(value = "addedBy")
                          @Expose
                          val addedBy: String?,
                          @SerializedName(value = "addedByName")
                          @Expose
                          val addedByName: String,
                          @SerializedName(value = "photo")
                          @Expose
                          val photo: String,
                          @SerializedName(value = "pictures")
                          @Expose
                          val pictures: ArrayList<String>?,
                          @SerializedName(value = "audios")
                          @Expose
                          val audios: ArrayList<String>?,
                          @SerializedName(value = "videos")
                          @Expose
                          val videos: ArrayList<String>?,
                          @SerializedName(value = "liked")
                          @Expose
                          var liked: Boolean,
                          @SerializedName(value = "flagged")
                          @Expose
                          var flagged: Boolean,
                          @SerializedName(value = "likeCount")
                          @Expose
                          var likeCount: Int,
                          @SerializedName(value = "flagCount")
                          @Expose
                          var flagCount: Int,
                          @SerializedName(value = "picturesCount")
                          @Expose
                          val picturesCount: Int,
                          @SerializedName(value = "audiosCount")
                          @Expose
                          val audiosCount: Int,
                          @SerializedName(value = "videosCount")
                          @Expose
                          val videosCount: Int,
                          @SerializedName(value = "thumbnail")
                          @Expose
                          val thumbnail: String,
                          @SerializedName(value = "commentCount")
                          @Expose
                          var commentCount: Int,
                          @SerializedName(value = "comment")
                          @Expose
                          val comment: Comment?,
                          var parentCatName: String,
                          var childCategoryName: String,
                          var imageUrl: Uri?) : BaseLocationData(), Parcelable {
    // The map x coordinate is latitude and y is longitude, not the usual x=longitude pairing, so
    // callers plotting getX/getY must treat them in that order.
    override fun getX(): Double = latitude

    override fun getY(): Double = longitude

    // The "report" match ignores case and works on substrings, so a type of "Report" or
    // "user_report" yields childCategoryName, while a type of "atlas" is returned as is and a null
    // type yields "".
    override fun getImageName(): String = if (type?.contains("report", true) == true)
        childCategoryName
    else
        type
            ?: ""

    // Returns placeName unchanged; being non-null in Kotlin, it never needs a fallback here.
    override fun getMapDisplayName(): String {
        return placeName
    }

    // Branch order matters: a type holding both "atlas" and "report" hits the first branch and
    // gives "". A report gives parentCatName here, whereas getImageName gives childCategoryName
    // for the same item.
    override fun getSelectedImageName(): String {
        return when {
            type?.contains("atlas", true) == true -> ""
            type?.contains("report", true) == true -> parentCatName
            else -> type ?: ""
        }
    }

    // A missing placeId becomes "", so callers cannot tell an absent id from an empty one.
    override fun getPlaceIdForMap(): String {
        return placeId ?: ""
    }

    // Nullable strings and lists can be written directly because Parcel records null for them, and
    // readString and createStringArrayList give null back at the matching read position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(placeName)
        parcel.writeString(placeId)
        parcel.writeString(description)
        parcel.writeFloat(rating)
        parcel.writeString(parentCategory)
        parcel.writeString(childCategory)
        parcel.writeString(subChildCategory)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(distance)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeLong(createdOn)
        parcel.writeString(addedBy)
        parcel.writeString(addedByName)
        parcel.writeString(photo)
        parcel.writeStringList(pictures)
        parcel.writeStringList(audios)
        parcel.writeStringList(videos)
        // Booleans are stored as ints 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (flagged) 1 else 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(flagCount)
        parcel.writeInt(picturesCount)
        parcel.writeInt(audiosCount)
        parcel.writeInt(videosCount)
        parcel.writeString(thumbnail)
        parcel.writeInt(commentCount)

        // Presence marker precedes the optional comment
        if (comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Comment writes its fields inline in this same parcel, so Comment.CREATOR
            // must consume exactly what it wrote, or the parentCatName read that follows lands on
            // the wrong bytes.
            comment.writeToParcel(parcel, flags)
        }

        parcel.writeString(parentCatName)
        parcel.writeString(childCategoryName)
        // writeParcelable stores the Uri's class name before its data, and a null imageUrl is
        // written as a null marker that readParcelable turns back into null.
        parcel.writeParcelable(imageUrl, flags)
    }

    // Zero declares that no file descriptors are held in the parcelled data.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorldViewModel> {
        /**
         * Each call reads from the parcel's current position, so the parcel must be positioned at
         * the start of data written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): WorldViewModel {
            // The reads mirror writeToParcel field for field, so adding, removing or reordering a
            // field must change both sides or every later value is misread. Gson can leave a
            // non-null String property null, so a null read for such a field becomes "".
            return WorldViewModel(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Comment.CREATOR.createFromParcel(parcel),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readParcelable(WorldViewModel::class.java.classLoader))
        }

        /**
         * Gives an array of the requested size filled with nulls, which Parcel fills when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<WorldViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorldViewModel> = Creator()
    }

}
