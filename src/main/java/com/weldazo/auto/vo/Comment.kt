/*
 * Holds one comment record, with every field nullable, and makes it Parcelable so it can travel
 * through an Android Parcel. writeToParcel writes the sixteen fields in constructor order. The
 * private Parcel constructor, reached through Creator and CREATOR, reads them back in that same
 * order. Any change to a field's position or type must be made in both places, or later fields are
 * read from the wrong bytes.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable

data class Comment (
        val commentCount: Int?,
        val commentedOnPin: String?,
        val createdOn: Int?,
        val flagCount: Int?,
        val id: String?,
        val likeCount: Int?,
        val name: String?,
        val parentPinId: String?,
        val parentPinType: String?,
        val pinType: String?,
        val respondTo: String?,
        val respondToName: String?,
        val response: String?,
        val status: Int?,
        val updatedOn: Int?,
        val userName: String?): Parcelable {

    /**
     * Returns 0 because the parcel holds only ints and strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null commentCount writes just 0 with no value after it, so the reader must check that
        // marker before reading a second int; a value of 7 writes 1 then 7.
        if (commentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentCount)
        }
        // Strings are written without a marker, since writeString records null by itself.
        out.writeString(commentedOnPin)
        if (createdOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createdOn)
        }
        if (flagCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(flagCount)
        }
        out.writeString(id)
        if (likeCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(likeCount)
        }
        out.writeString(name)
        out.writeString(parentPinId)
        out.writeString(parentPinType)
        out.writeString(pinType)
        out.writeString(respondTo)
        out.writeString(respondToName)
        out.writeString(response)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (updatedOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(updatedOn)
        }
        out.writeString(userName)
    }

    /*
 * Creator used to restore the Parcelable
 */
    class Creator : Parcelable.Creator<Comment> {
        /**
         * Delegates to the private constructor, which consumes the parcel in writeToParcel's
         * order.
         */
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

    // Nullable ints are preceded by a presence flag, as written by writeToParcel
    private constructor(from: Parcel) : this(
            if (from.readInt() == 0) null else from.readInt(),
            from.readString(),
            if (from.readInt() == 0) null else from.readInt(),
            if (from.readInt() == 0) null else from.readInt(),
            from.readString(),
            if (from.readInt() == 0) null else from.readInt(),
            from.readString(),
            from.readString(),
            from.readString(),
            from.readString(),
            from.readString(),
            from.readString(),
            from.readString(),
            if (from.readInt() == 0) null else from.readInt(),
            if (from.readInt() == 0) null else from.readInt(),
            from.readString()
    )
}
