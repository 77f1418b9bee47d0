/*
 * Holds one user shown in a follower or following list. Gson fills it from JSON by the serialized
 * names, and it can be passed between Android components as a Parcelable. writeToParcel writes the
 * eight fields in declaration order and Creator.createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package com.galvivio.app.module.http.model.userfollowers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Followers(
        @SerializedName("since")
        val since: Long = 0L,
        @SerializedName("name")
         val name: String = "",
        @SerializedName("userName")
         val userName: String = "",
        @SerializedName("photo")
         val photo: String = "",
        @SerializedName("location")
         val location: String = "",
        @SerializedName("about")
         val about: String = "",
        @SerializedName("followedByMe")
         var followedByMe: Boolean = false,

        var loading: Boolean = false

): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(since)
                parcel.writeString(name)
                parcel.writeString(userName)
                parcel.writeString(photo)
                parcel.writeString(location)
                parcel.writeString(about)
                // Booleans go into the parcel as the ints 1 or 0, and the reader takes any nonzero
                // int as true. The loading flag has no serialized name but is still parceled.
                parcel.writeInt(if (followedByMe) 1 else 0)
                parcel.writeInt(if (loading) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Followers> = Creator()
        }

        class Creator : Parcelable.Creator<Followers> {
                override fun createFromParcel(parcel: Parcel): Followers {
                        // A null string read from the parcel becomes an empty string, matching the
                        // constructor defaults.
                        return Followers(
                                parcel.readLong(),
                                parcel.readString() ?: "",
                                parcel.readString() ?: "",
                                parcel.readString() ?: "",
                                parcel.readString() ?: "",
                                parcel.readString() ?: "",
                                parcel.readInt() != 0,
                                parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Followers?> {
                        return arrayOfNulls(size)
                }
        }

}
