/*
 * Holds one place review as parsed from JSON by Gson and passed between Android components in a
 * Parcel. Map code uses it through the BaseLocationData overrides, where longitude serves as X and
 * latitude as Y. A Review can also be built from a WorldViewModel. Parceling is written by hand:
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, so a
 * new constructor field needs a matching line in both.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.BaseLocationData
import com.galvivio.app.module.http.model.world.WorldViewModel

/**
 * Only liked, flagged, the three counts and comment are var, so only those can change on an
 * existing instance. resourceLocation, userName, name and comment lack Expose, so a Gson instance
 * set to require that annotation skips them.
 */
data class Review(
    @SerializedName("placeName")
    @Expose
    val placeName: String,

    @SerializedName("placeId")
    @Expose
    val placeId: String?,

    @SerializedName("description")
    @Expose
    val description: String?,

    @SerializedName("rating")
    @Expose
    val rating: Float?,

    @SerializedName("latitude")
    @Expose
    val latitude: Double,

    @SerializedName("longitude")
    @Expose
    val longitude: Double,

    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("createdOn")
    @Expose
    val createdOn: Long,

    @SerializedName("addedBy")
    @Expose
    val addedBy: String?,

    @SerializedName("addedByName")
    @Expose
    val addedByName: String?,

    @SerializedName("photo")
    @Expose
    val photo: String?,

    @SerializedName("pictures")
    @Expose
    val pictures: ArrayList<String>?,

    @SerializedName("liked")
    @Expose
    var liked: Boolean,

    @SerializedName("flagged")
    @Expose
    var flagged: Boolean,

    @SerializedName("likeCount")
    @Expose
    var likeCount: Int,

    @SerializedName("commentCount")
    @Expose
    var commentCount: Int,

    @SerializedName("flagCount")
    @Expose
    var flagCount: Int,

    @SerializedName("picturesCount")
    @Expose
    val picturesCount: Int,

    @SerializedName("thumbnail")
    @Expose
    val thumbnail: String,

    @SerializedName("resourceLocation")
    val resourceLocation: String?,

    @SerializedName("userName")
    val userName: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("comment")
    var comment: Comment?
) : BaseLocationData(), Parcelable {

    // X is longitude and Y is latitude, the usual x/y order for a geographic point.
    override fun getX(): Double {
        return longitude
    }

    override fun getY(): Double {
        return latitude
    }

    override fun getMapDisplayName(): String {
        return placeName
    }

    override fun getPlaceIdForMap(): String? {
        return placeId
    }

    // Takes the text after the last slash of resourceLocation, so "reviews/42" gives "42". A value
    // with no slash is returned whole, and a null resourceLocation gives null.
    val reviewId: String?
        get() = resourceLocation?.split("/")?.last()

    override fun getImageName(): String {
        return "review"
    }

    override fun getSelectedImageName(): String? {
        return null
    }

    // Copies a WorldViewModel field by field. resourceLocation takes obj.id, and userName and name
    // take obj.addedBy and obj.addedByName, so reviewId here is the part of id after its last
    // slash.
    constructor(obj: WorldViewModel) : this(
        obj.placeName,
        obj.placeId,
        obj.description,
        obj.rating,
        obj.latitude,
        obj.longitude,
        obj.status,
        obj.createdOn,
        obj.addedBy,
        obj.addedByName,
        obj.photo,
        obj.pictures,
        obj.liked,
        obj.flagged,
        obj.likeCount,
        obj.commentCount,
        obj.flagCount,
        obj.picturesCount,
        obj.thumbnail,
        obj.id,
        obj.addedBy,
        obj.addedByName,
        obj.comment
    )

    // Compares every constructor property, including the mutable counts and flags, so two
    // otherwise equal reviews differ once a like changes likeCount.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Review

        if (placeName != other.placeName) return false
        if (placeId != other.placeId) return false
        if (description != other.description) return false
        if (rating != other.rating) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (status != other.status) return false
        if (createdOn != other.createdOn) return false
        if (addedBy != other.addedBy) return false
        if (addedByName != other.addedByName) return false
        if (photo != other.photo) return false
        if (pictures != other.pictures) return false
        if (liked != other.liked) return false
        if (flagged != other.flagged) return false
        if (likeCount != other.likeCount) return false
        if (commentCount != other.commentCount) return false
        if (flagCount != other.flagCount) return false
        if (picturesCount != other.picturesCount) return false
        if (thumbnail != other.thumbnail) return false
        if (resourceLocation != other.resourceLocation) return false
        if (userName != other.userName) return false
        if (name != other.name) return false
        if (comment != other.comment) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor order. The nullable Float rating and the Comment each get
    // an int flag first, 1 when present and 0 when absent, and booleans go out as 1 or 0.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(placeName)
        writeString(placeId)
        writeString(description)

        if (rating == null) writeInt(0)
        else {
            writeInt(1)
            writeFloat(rating)
        }

        writeDouble(latitude)
        writeDouble(longitude)
        writeString(status)
        writeLong(createdOn)
        writeString(addedBy)
        writeString(addedByName)
        writeString(photo)
        writeStringList(pictures)
        writeInt(if (liked) 1 else 0)
        writeInt(if (flagged) 1 else 0)
        writeInt(likeCount)
        writeInt(commentCount)
        writeInt(flagCount)
        writeInt(picturesCount)
        writeString(thumbnail)
        writeString(resourceLocation)

        writeString(userName)
        writeString(name)

        if (comment == null) writeInt(0)
        else {
            writeInt(1)
            // comment is a var, so Kotlin cannot smart-cast it after the null check and a safe
            // call is used. The Comment then writes its own fields.
            comment?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Review> {
        /**
         * Reads back in the exact writeToParcel order. placeName, status and thumbnail are
         * asserted non-null with !!, so a null string in those slots throws NullPointerException.
         * For rating, a flag of 0 gives null; otherwise the next float is read.
         */
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(
                parcel.readString()!!, parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readDouble(), parcel.readDouble(), parcel.readString()!!, parcel.readLong(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) Comment.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }

}
