/*
 * Holds one place's details as parsed from a JSON response, with each property bound by
 * @SerializedName to its JSON key, and lets the object travel between Android components as a
 * Parcelable. writeToParcel flattens the properties into a Parcel in a fixed order, and
 * CREATOR.createFromParcel rebuilds an instance by reading them back in that same order, so the
 * two lists must always change together.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "address" fills rawAddress while "formattedAddress" fills address, so the property
 * named address holds the formatted form. The four Double properties and responseCode are
 * non-nullable primitives, unlike the mostly nullable strings.
 */
data class GeneralDetails(

        @SerializedName("code") val code: String?,

        @SerializedName("city") val city: String?,

        @SerializedName("similarPlaces") val similarPlaces: String?,

        @SerializedName("latitude") val latitude: Double,

        @SerializedName("houseNumber") val houseNumber: String?,

        @SerializedName("placeId") val placeId: String,

        @SerializedName("poi") val poi: String?,

        @SerializedName("realView") val realView: String?,

        @SerializedName("type") val type: String?,

        @SerializedName("responseCode") val responseCode: Int,

        @SerializedName("houseName") val houseName: String?,

        @SerializedName("address") val rawAddress: String?,

        @SerializedName("eLat") val eLat: Double,

        @SerializedName("popularName") val popularName: String?,

        @SerializedName("street") val street: String?,

        @SerializedName("state") val state: String?,

        @SerializedName("village") val village: String?,

        @SerializedName("email") val email: String?,

        @SerializedName("longitude") val longitude: Double,

        @SerializedName("pincode") val pincode: String?,

        @SerializedName("website") val website: String?,

        @SerializedName("formattedAddress") val address: String?,

        @SerializedName("subLocality") val subLocality: String?,

        @SerializedName("locality") val locality: String?,

        @SerializedName("telephone") val telephone: String?,

        @SerializedName("eLng") val eLng: Double,

        @SerializedName("subSubLocality") val subSubLocality: String?,

        @SerializedName("district") val district: String?,

        @SerializedName("floorNo") val floorNo: String?,

        @SerializedName("doorNo") val doorNo: String?,

        @SerializedName("placeName") val placeName: String?,

        @SerializedName("subDistrict") val subDistrict: String?
) : Parcelable {

    // Writes every property, one call each, in constructor order; a Parcel carries no field names,
    // so position is the only link to the reader. Example: placeId is the sixth value written and
    // the sixth argument read, and inserting or swapping a line here without the same change in
    // createFromParcel shifts every later value into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(city)
        parcel.writeString(similarPlaces)
        parcel.writeDouble(latitude)
        parcel.writeString(houseNumber)
        parcel.writeString(placeId)
        parcel.writeString(poi)
        parcel.writeString(realView)
        parcel.writeString(type)
        parcel.writeInt(responseCode)
        parcel.writeString(houseName)
        parcel.writeString(rawAddress)
        parcel.writeDouble(eLat)
        parcel.writeString(popularName)
        parcel.writeString(street)
        parcel.writeString(state)
        parcel.writeString(village)
        parcel.writeString(email)
        parcel.writeDouble(longitude)
        parcel.writeString(pincode)
        parcel.writeString(website)
        parcel.writeString(address)
        parcel.writeString(subLocality)
        parcel.writeString(locality)
        parcel.writeString(telephone)
        parcel.writeDouble(eLng)
        parcel.writeString(subSubLocality)
        parcel.writeString(district)
        parcel.writeString(floorNo)
        parcel.writeString(doorNo)
        parcel.writeString(placeName)
        parcel.writeString(subDistrict)
    }

    // Returns 0 because no property is a file descriptor needing special marshalling.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator for this class through the name CREATOR.
    companion object CREATOR : Parcelable.Creator<GeneralDetails> {
        /**
         * Reads values by position, matching the written types: readDouble for the four
         * coordinates, readInt for responseCode and readString otherwise. The sixth read, placeId,
         * is forced non-null with !!, so a null in that slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GeneralDetails {
            return GeneralDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Supplies a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<GeneralDetails?> {
            return arrayOfNulls(size)
        }
    }
}
