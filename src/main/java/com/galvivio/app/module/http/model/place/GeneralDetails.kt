package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * General details of a place; shapes not read by the app are kept as parsed JSON (Any).
 */
data class GeneralDetails(
    @SerializedName("bankATM") val bankATM: Any? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("zone") val zone: Any? = null,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("keywords") val keywords: Any? = null,
    @SerializedName("placeId") val placeId: String? = null,
    @SerializedName("parentCategory") val parentCategory: String? = null,
    @SerializedName("foodNFlavour") val foodNFlavour: String? = null,
    @SerializedName("flags") val flags: Any? = null,
    @SerializedName("evtetro_eloc") val evtetro_eloc: String? = null,
    @SerializedName("nlcScore") val nlcScore: Int? = null,
    @SerializedName("subCategory") val subCategory: String? = null,
    @SerializedName("humanReadableId") val humanReadableId: String? = null,
    @SerializedName("poiLatitude") val poiLatitude: Double? = null,
    @SerializedName("evtetroLng") val evtetroLng: Double? = null,
    @SerializedName("meta") val meta: Any? = null,
    @SerializedName("evtetroLat") val evtetroLat: Double? = null,
    @SerializedName("eloc") val eloc: String? = null,
    @SerializedName("altPlaceName") val altPlaceName: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("weight") val weight: Any? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("altPlaceAddress") val altPlaceAddress: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("imgCount") val imgCount: Int? = null,
    @SerializedName("googleKeywords") val googleKeywords: Any? = null,
    @SerializedName("poiLongitude") val poiLongitude: Double? = null,
    @SerializedName("altKeywords") val altKeywords: Any? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("oyoHotelExists") val oyoHotelExists: Any? = null,
    @SerializedName("placeName") val placeName: String? = null,
    @SerializedName("pinAddress") val pinAddress: String? = null,
    @SerializedName("altCoordinates") val altCoordinates: Any? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("poi") val poi: String? = null,
    @SerializedName("locality") val locality: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("telephone") val telephone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("immersiveView") val immersiveView: String? = null,
    @SerializedName("houseNumber") val houseNumber: String? = null,
    @SerializedName("floorNo") val floorNo: String? = null,
    @SerializedName("pincode") val pincode: String? = null
) : Parcelable {

    fun placeIdToLowerCase(): String? = placeId?.lowercase()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(this.bankATM)
        parcel.writeValue(this.category)
        parcel.writeValue(this.zone)
        parcel.writeValue(this.latitude)
        parcel.writeValue(this.keywords)
        parcel.writeValue(this.placeId)
        parcel.writeValue(this.parentCategory)
        parcel.writeValue(this.foodNFlavour)
        parcel.writeValue(this.flags)
        parcel.writeValue(this.evtetro_eloc)
        parcel.writeValue(this.nlcScore)
        parcel.writeValue(this.subCategory)
        parcel.writeValue(this.humanReadableId)
        parcel.writeValue(this.poiLatitude)
        parcel.writeValue(this.evtetroLng)
        parcel.writeValue(this.meta)
        parcel.writeValue(this.evtetroLat)
        parcel.writeValue(this.eloc)
        parcel.writeValue(this.altPlaceName)
        parcel.writeValue(this.logo)
        parcel.writeValue(this.longitude)
        parcel.writeValue(this.weight)
        parcel.writeValue(this.source)
        parcel.writeValue(this.altPlaceAddress)
        parcel.writeValue(this.address)
        parcel.writeValue(this.imgCount)
        parcel.writeValue(this.googleKeywords)
        parcel.writeValue(this.poiLongitude)
        parcel.writeValue(this.altKeywords)
        parcel.writeValue(this.status)
        parcel.writeValue(this.oyoHotelExists)
        parcel.writeValue(this.placeName)
        parcel.writeValue(this.pinAddress)
        parcel.writeValue(this.altCoordinates)
        parcel.writeValue(this.type)
        parcel.writeValue(this.code)
        parcel.writeValue(this.poi)
        parcel.writeValue(this.locality)
        parcel.writeValue(this.city)
        parcel.writeValue(this.district)
        parcel.writeValue(this.state)
        parcel.writeValue(this.website)
        parcel.writeValue(this.telephone)
        parcel.writeValue(this.email)
        parcel.writeValue(this.description)
        parcel.writeValue(this.immersiveView)
        parcel.writeValue(this.houseNumber)
        parcel.writeValue(this.floorNo)
        parcel.writeValue(this.pincode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GeneralDetails> {
        override fun createFromParcel(parcel: Parcel): GeneralDetails {
            val loader = GeneralDetails::class.java.classLoader
            return GeneralDetails(
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as Double,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Double,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Any?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?
            )
        }

        override fun newArray(size: Int): Array<GeneralDetails?> = arrayOfNulls(size)
    }
}
