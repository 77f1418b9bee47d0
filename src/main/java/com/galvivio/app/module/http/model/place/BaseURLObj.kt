/*
 * Holds three nullable strings Gson takes from the JSON keys keyinfo, review and place, and
 * parcels them as three strings in that order. The property keyinfoinfo maps from the JSON key
 * keyinfo.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaseURLObj(
    @SerializedName("keyinfo")
    val keyinfoinfo: String?,
    @SerializedName("review")
    val review: String?,
    @SerializedName("place")
    val place: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyinfoinfo)
        parcel.writeString(review)
        parcel.writeString(place)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseURLObj> {
        override fun createFromParcel(parcel: Parcel): BaseURLObj {
            // Left-to-right evaluation of these three reads matches the write order, so keyinfo,
            // review and place land in the right parameters.
            return BaseURLObj(
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseURLObj?> {
            return arrayOfNulls(size)
        }
    }
}
