/*
 * Holds the assets and icon base URLs from a map-layer response, parsed by Gson and passed between
 * components as a Parcelable.
 */
package com.galvivio.app.module.http.model.reportMapLayer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaseURLObj(
    @SerializedName("assets")
    val assets: String,
    @SerializedName("icon_url")
    val icon_url: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assets)
        parcel.writeString(icon_url)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseURLObj> {
        override fun createFromParcel(parcel: Parcel): BaseURLObj {
            // Reads assets and then icon_url, matching writeToParcel's order; reading them in the
            // other order would swap the two fields. Each !! throws if the parcel holds a null
            // string.
            return BaseURLObj(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BaseURLObj?> {
            return arrayOfNulls(size)
        }
    }
}
