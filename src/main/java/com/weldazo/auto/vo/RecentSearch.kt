/*
 * Represents one recent search destination and converts it to map Coordinates, to an ELocation, or
 * to a JSON object. It also travels through Parcels, written and read in one fixed field order.
 * toJson leaves out _pid and _syncStatus, which default to 0 when not given.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates
import org.json.JSONException
import org.json.JSONObject

data class RecentSearch(
    @SerializedName("placeId") val placeId: String,
    @SerializedName("placeName") val placeName: String,
    @SerializedName("placeAddress") val placeAddress: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    val _pid: Long = 0,
    val _syncStatus: Int = 0
) : Parcelable {
    /**
     * Only latitude and longitude carry over; id, name and address are dropped.
     */
    fun toCoordinates(): Coordinates {
        return Coordinates(latitude, longitude)
    }

    fun toELocation(): ELocation {
        // Coordinates double as the entry point; remaining fields take neutral defaults
        return ELocation(
            placeId,
            placeAddress,
            latitude,
            longitude,
            0.0,
            "unknown",
            null,
            placeName,
            latitude,
            longitude,
            -1,
            0,
            null,
            0,
            null,
            null
        )
    }

    /**
     * Emits only the five place fields; JSONObject.put rejects a NaN or infinite latitude or
     * longitude by throwing JSONException.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("placeId", placeId)
            put("placeName", placeName)
            put("placeAddress", placeAddress)
            put("latitude", latitude)
            put("longitude", longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the argument order Creator.createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(placeId)
        out.writeString(placeName)
        out.writeString(placeAddress)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeLong(_pid)
        out.writeInt(_syncStatus)
    }

    class Creator : Parcelable.Creator<RecentSearch> {
        override fun createFromParcel(parcel: Parcel): RecentSearch {
            // Each read follows writeToParcel's order; a null string read here throws at its !!
            // assertion.
            return RecentSearch(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecentSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearch> = Creator()
    }
}
