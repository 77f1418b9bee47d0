/*
 * Models a place that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Each field accepts the key named in its SerializedName value and, where listed, any
 * alternate key. writeToParcel and the companion CREATOR share one wire format: both handle the
 * same sixteen fields in the same order and with the same types. A new field must go into the
 * constructor, writeToParcel and createFromParcel at matching positions. getDisplayName and
 * toCoordinates derive a label and a map point from the stored values.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates
import com.weldazo.auto.LocationUtils

/**
 * When reading, Gson accepts either key for fields with alternates, so "elc" and "eLoc" both fill
 * poiId. When writing, it uses the value key.
 */
data class ELocation(
    @SerializedName(value = "elc", alternate = ["eLoc"])
    var poiId: String?,
    @SerializedName(value = "addr", alternate = ["placeAddress"])
    var placeAddress: String?,
    @SerializedName(value = "y", alternate = ["latitude"])
    var latitude: Double,
    @SerializedName(value = "x", alternate = ["longitude"])
    var longitude: Double,
    @SerializedName("z")
    var level: Double,
    @SerializedName("type")
    var type: String = "unknown",
    @SerializedName("keywords")
    @Expose var keywords: ArrayList<String>?,
    @SerializedName("placeName")
    var placeName: String?,
    @SerializedName("entryLatitude")
    var entryLatitude: Double,
    @SerializedName("entryLongitude")
    var entryLongitude: Double,
    @SerializedName("ri")
    var explore: Int = -1,
    @SerializedName("pc")
    var photoCount: Int = 0,
    @SerializedName(value = "user", alternate = ["addedByUserName", "userName"])
    var user: String?,
    @SerializedName("index")
    var index: Int = 0,
    @SerializedName("alternateName")
    var alternateName: String?,
    @SerializedName("suggester")
    val suggester: String?
) : Parcelable {
    /**
     * Splits on each access without trimming, so "A, B" gives "A" and " B". A null alternateName
     * gives null, and an empty string gives a list holding one empty string.
     */
    val alternateNames: List<String>?
        get() = alternateName?.split(",")

    /**
     * Checks sources in priority order; TextUtils.isEmpty treats null and "" alike. For example,
     * with placeName null, placeAddress "" and valid coordinates 12.9 and 77.6, the result is
     * "12.9, 77.6". With nothing usable it returns "" rather than null.
     */
    fun getDisplayName(): String? {
        return when {
            !TextUtils.isEmpty(placeName) -> placeName
            !TextUtils.isEmpty(placeAddress) -> placeAddress
            LocationUtils.isValidCoordinate(
                latitude,
                longitude
            ) -> "$latitude, $longitude"
            else -> ""
        }
    }

    /**
     * Uses only latitude and longitude; level and the entry point are dropped.
     */
    fun toCoordinates(): Coordinates {
        return Coordinates(latitude, longitude)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If a write is moved, added or retyped without the same change to the reads, every later
     * field is read from the wrong bytes. A null keywords list round-trips as null through
     * writeStringList and createStringArrayList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(poiId)
        dest.writeString(placeAddress)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(level)
        dest.writeString(type)
        dest.writeStringList(keywords)
        dest.writeString(placeName)
        dest.writeDouble(entryLatitude)
        dest.writeDouble(entryLongitude)
        dest.writeInt(explore)
        dest.writeInt(photoCount)
        dest.writeString(user)
        dest.writeInt(index)
        dest.writeString(alternateName)
        dest.writeString(suggester)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ELocation?>? = object : Parcelable.Creator<ELocation?> {
            override fun createFromParcel(source: Parcel): ELocation {
                // Reads in writeToParcel order. type may be written as null when Gson skipped the
                // default, so a null read falls back to the same default.
                return ELocation(poiId = source.readString(),
                    placeAddress = source.readString(),
                    latitude = source.readDouble(),
                    longitude = source.readDouble(),
                    level  = source.readDouble(),
                    type = source.readString() ?: "unknown",
                    keywords =source.createStringArrayList(),
                    placeName = source.readString(),
                    entryLatitude = source.readDouble(),
                    entryLongitude = source.readDouble(),
                    explore = source.readInt(),
                    photoCount = source.readInt(),
                    user = source.readString(),
                    index = source.readInt(),
                    alternateName = source.readString(),
                    suggester = source.readString())
            }

            // Parcel fills the null slots of this array when it reads arrays of ELocation.
            override fun newArray(size: Int): Array<ELocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
