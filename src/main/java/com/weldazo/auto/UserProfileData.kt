/*
 * Holds a user profile read from JSON through Gson field names and passed between Android
 * components as a Parcelable. The private Parcel constructor and writeToParcel must handle the
 * fields in the same order, ten strings followed by three booleans stored as ints. isForceUpdate
 * carries no @Expose or @SerializedName, so a Gson instance that requires @Expose skips it and it
 * keeps its default of false.
 */
package com.weldazo.auto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserProfileData(
    @Expose @SerializedName("userId") val userId: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("username") val username: String? = null,
    @Expose @SerializedName("email") val email: String? = null,
    @Expose @SerializedName("phoneNumber") val mobile: String? = null,
    @Expose @SerializedName("profilePicture") val profilePicture: String? = null,
    @Expose @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @Expose @SerializedName("aboutUser") val aboutUser: String? = null,
    @Expose @SerializedName("userCity") val userCity: String? = null,
    @Expose @SerializedName("gender") val gender: String? = null,
    val isForceUpdate: Boolean = false,
    @Expose @SerializedName("isEmailVerified") val isEmailVerified: Boolean = false,
    @Expose @SerializedName("isPhoneNumberVerified") val isPhoneNumberVerified: Boolean = false
) : Parcelable {
    // Parcel constructor
    private constructor(parcel: Parcel) : this(
        userId = parcel.readString(),
        name = parcel.readString(),
        username = parcel.readString(),
        email = parcel.readString(),
        mobile = parcel.readString(),
        profilePicture = parcel.readString(),
        dateOfBirth = parcel.readString(),
        aboutUser = parcel.readString(),
        userCity = parcel.readString(),
        gender = parcel.readString(),
        isForceUpdate = parcel.readInt() != 0,
        isEmailVerified = parcel.readInt() != 0,
        isPhoneNumberVerified = parcel.readInt() != 0
    )

    // Write to Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor field for field;
        // changing one without the other shifts every later value.
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(profilePicture)
        parcel.writeString(dateOfBirth)
        parcel.writeString(aboutUser)
        parcel.writeString(userCity)
        parcel.writeString(gender)
        // Booleans are written as 1 or 0 and read back with != 0, so any nonzero int restores
        // true.
        parcel.writeInt(if (isForceUpdate) 1 else 0)
        parcel.writeInt(if (isEmailVerified) 1 else 0)
        parcel.writeInt(if (isPhoneNumberVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserProfileData> {
        override fun createFromParcel(parcel: Parcel): UserProfileData {
            return UserProfileData(parcel)
        }

        /**
         * Returns an array of the requested size with every entry null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserProfileData?> {
            return arrayOfNulls(size)
        }
    }
}
