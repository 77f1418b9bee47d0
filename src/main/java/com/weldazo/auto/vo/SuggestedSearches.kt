/*
 * Carries one suggested search read from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the four strings in the same order
 * (keyword, identifier, location, hyperLink), or values land in the wrong fields.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestedSearches(
    @Expose
    @SerializedName("keyword")
    var keyword: String?,

    @Expose
    @SerializedName("identifier")
    val identifier: String?,

    @Expose
    @SerializedName("location")
    val location: String?,

    @Expose
    @SerializedName("hyperLink")
    var hyperLink: String?
) : Parcelable {
    /**
     * Null parts print as the text "null", so a missing identifier gives, for example, "cafe null
     * Delhi".
     */
    fun getSearchStringToShow(): String {
        return "$keyword $identifier $location"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(identifier)
        parcel.writeString(location)
        parcel.writeString(hyperLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract requires this to be named CREATOR so the framework can rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<SuggestedSearches> {
        override fun createFromParcel(parcel: Parcel): SuggestedSearches {
            return SuggestedSearches(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SuggestedSearches?> {
            return arrayOfNulls(size)
        }
    }


}
