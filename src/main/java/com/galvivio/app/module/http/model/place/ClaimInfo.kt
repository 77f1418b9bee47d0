/*
 * Holds one claim on a place: Gson fills it from the JSON keys named in the annotations, and
 * Android carries it through a Parcel. writeToParcel and createFromParcel must handle all sixteen
 * fields in the same order. Strings go straight through writeString. Each nullable number is
 * preceded by an int flag, 0 for null and 1 for present, so the reader knows whether a value
 * follows.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClaimInfo(@SerializedName("claimId") val claimId: String,
                     @SerializedName("level") val level: String?,
                     @SerializedName("designation") val designation: String?,
                     @SerializedName("description") val description: String?,
                     @SerializedName("name") val name: String?,
                     @SerializedName("userName") val userName: String?,
                     @SerializedName("userPhoto") val userPhoto: String?,
                     @SerializedName("phoneNo") val phoneNo: String?,
                     @SerializedName("email") val email: String?,
                     @SerializedName("createdOn") val createdOn: Long?,
                     @SerializedName("updatedOn") val updatedOn: Long?,
                     @SerializedName("status") val status: Int?,
                     @SerializedName("placeId") val placeId: String?,
                     @SerializedName("placeName") val placeName: String?,
                     @SerializedName("latitude") val latitude: Double?,
                     @SerializedName("longitude") val longitude: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // claimId is written first, and createFromParcel reads it with !!, so a null claimId
        // written here makes the read throw.
        parcel.writeString(claimId)
        parcel.writeString(level)
        parcel.writeString(designation)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(userName)
        parcel.writeString(userPhoto)
        parcel.writeString(phoneNo)
        parcel.writeString(email)
        // Example: createdOn 42 writes 1 and then the long 42, while null writes only 0; on
        // reading 0 the creator skips readLong, which keeps every later field aligned.
        if (createdOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdOn)
        }
        if (updatedOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedOn)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // placeId and placeName sit between the flagged numbers, so moving them here or in
        // createFromParcel shifts every later read.
        parcel.writeString(placeId)
        parcel.writeString(placeName)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimInfo> {
        override fun createFromParcel(parcel: Parcel): ClaimInfo {
            // Arguments are evaluated left to right, so each read takes the next value in the
            // order writeToParcel wrote it.
            return ClaimInfo(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        /**
         * Returns an array of size null slots for the framework to fill when unparcelling arrays
         * of ClaimInfo.
         */
        override fun newArray(size: Int): Array<ClaimInfo?> {
            return arrayOfNulls(size)
        }
    }
}
