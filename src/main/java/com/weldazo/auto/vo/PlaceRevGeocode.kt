/*
 * Holds one reverse-geocoding result whose fields are mapped from JSON keys through Gson's
 * SerializedName, and lets it pass between Android components as a Parcelable. The parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, with the two
 * doubles lat and lng at positions seventeen and eighteen. getAddressSecured and getDisplayName
 * both choose which address parts to show by matching type against the constants in
 * PlaceRevGeocodeKt.kt. Both join those parts through getCommaSeparatedName.
 */
package com.weldazo.auto.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import timber.log.Timber

/**
 * All text fields are nullable because the JSON may omit any key; houseNumber and area are var, so
 * they can be changed after parsing while the rest stay fixed.
 */
data class PlaceRevGeocode(

    @SerializedName("houseNumber")
    var houseNumber: String?,
    @SerializedName("houseName")
    val houseName: String?,
    @SerializedName("poi")
    val poi: String?,

    @SerializedName("poi_id")
    val poiId: String?,
    @SerializedName("poi_dist")
    val poiDist: String?,
    @SerializedName("street")
    val street: String?,

    @SerializedName("street_dist")
    val streetDist: String?,
    @SerializedName("subSubLocality")
    val subSubLocality: String?,
    @SerializedName("subLocality")
    val subLocality: String?,
    @SerializedName("locality")
    val locality: String?,
    @SerializedName("village")
    val village: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("subDistrict")
    val subDistrict: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("pincode")
    val pincode: String?,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("type")
    val type: String?,
    @SerializedName("remarks")
    val remarks: String?,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("place_dist")
    val placeDist: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String?,
    @SerializedName("area")
    var area: String?
) : Parcelable {

    /**
     * Reads the twenty-four values in the same order writeToParcel wrote them, so adding, removing
     * or reordering a field must change both places together or later values shift into the wrong
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes strings and the two doubles in constructor order; writeString accepts null, so absent
     * fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseNumber)
        parcel.writeString(houseName)
        parcel.writeString(poi)
        parcel.writeString(poiId)
        parcel.writeString(poiDist)
        parcel.writeString(street)
        parcel.writeString(streetDist)
        parcel.writeString(subSubLocality)
        parcel.writeString(subLocality)
        parcel.writeString(locality)
        parcel.writeString(village)
        parcel.writeString(district)
        parcel.writeString(subDistrict)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(pincode)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(type)
        parcel.writeString(remarks)
        parcel.writeString(placeId)
        parcel.writeString(placeDist)
        parcel.writeString(formattedAddress)
        parcel.writeString(area)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Joins the trimmed fields with ", ", skipping nulls, "null" text and fields of one character or less
    private fun getCommaSeparatedName(vararg addressFeild: String?): String {
        val formattedAddress = StringBuilder()
        for (feild in addressFeild) {
            if (feild != null && !feild.trim { it <= ' ' }.equals("null", ignoreCase = true)) {
                if (feild.trim { it <= ' ' }.length > 1) {
                    // The separator goes in only before a kept field after the first, so ("  Pune
                    // ", null, "A", "MH") gives "Pune, MH".
                    if (formattedAddress.isNotEmpty()) formattedAddress.append(", ")
                    formattedAddress.append(feild.trim { it <= ' ' })
                }
            }
        }
        return formattedAddress.toString()
    }


    /**
     * Builds a short address for display, limited to places whose area is India, optionally
     * prefixed by the distance from the POI.
     */
    fun getAddressSecured(): String {
        // The nullable equals treats a null area as unequal, so a result with no area also gets
        // the refusal text.
        if (!area.equals("India", true)) {

            return "We would loved to expand but currently we are bounded to India only."
        }
        var distInt = 0
        try {
            // A null poiDist gives 0; text that is not a whole number, such as "12.5", throws, is
            // logged, and leaves distInt at 0 so no distance prefix is added.
            distInt = poiDist?.toInt() ?: 0
        } catch (ex: NumberFormatException) {
            Timber.e(ex)
        }
        val buffer = StringBuffer()

        // Only distances above 5 add a prefix, e.g. poiDist "20" gives "<areas>. 20 mts from "
        // followed by the type-specific part below.
        if (distInt > 5) {
            buffer.append(
                getCommaSeparatedName(
                    subLocality, locality, subDistrict, district, city, state
                )
            )
            buffer.append(". $distInt mts from ")
        }
        // A null type matches no constant and falls through to else.
        when (type) {
            HOUSE_NUMBER -> {
                buffer.append(
                    getCommaSeparatedName(
                        houseNumber,
                        subLocality,
                        locality,

                        city,
                        state
                    )
                )
            }
            HOUSE_NAME -> {
                buffer.append(
                    getCommaSeparatedName(
                        houseName, subLocality, locality,

                        city,
                        state
                    )
                )
            }
            STREET -> {
                buffer.append(
                    getCommaSeparatedName(
                        street, subLocality, locality,
                        city,
                        state
                    )
                )
            }
            // SUB_LOCALITY skips subLocality itself and produces the same text as LOCALITY.
            SUB_LOCALITY -> {
                buffer.append(getCommaSeparatedName(locality, city, state))
            }
            LOCALITY -> {
                buffer.append(getCommaSeparatedName(locality, city, state))
            }
            SUB_DISTRICT -> {
                buffer.append(getCommaSeparatedName(subDistrict, district, city, state))
            }
            DISTRICT -> {
                buffer.append(getCommaSeparatedName(district, city, state))
            }
            CITY -> {
                buffer.append(getCommaSeparatedName(city, state))
            }
            POI -> {
                buffer.append(getCommaSeparatedName(poi, subLocality, locality,
                    city,
                    state))
            }
            SUBSUBLOCALITY -> {
                buffer.append(getCommaSeparatedName(subLocality, locality,
                    city,
                    state))
            }
            PINCODE -> {
                buffer.append(getCommaSeparatedName(pincode, subLocality, locality,
                    city,
                    state))
            }
            STATE -> {
                buffer.append(getCommaSeparatedName(state))
            }
            VILLAGE -> {
                buffer.append(getCommaSeparatedName(village, district, city, state))
            }
            else -> {
                buffer.append(
                    getCommaSeparatedName(
                        poi, houseNumber, subLocality, locality, subDistrict, district, city, state

                    )
                )
            }
        }
        return buffer.toString()
    }


    /**
     * Unlike getAddressSecured, there is no area check and no distance prefix, and most branches
     * append pincode.
     */
    fun getDisplayName(showOnlyPoiNameIfAny: Boolean): String? {


        // TextUtils.isEmpty is true for null and "", so a blank poi falls through to the type
        // switch; a null type is handled as POI here rather than by else.
        return if (!TextUtils.isEmpty(poi) && showOnlyPoiNameIfAny) poi else when (type
            ?: POI) {
            HOUSE_NUMBER -> {
                getCommaSeparatedName(
                    houseNumber,
                    subLocality,
                    locality,

                    city,
                    state,
                    pincode
                )
            }
            HOUSE_NAME -> {
                getCommaSeparatedName(houseName, subLocality, locality,

                    city,
                    state,
                    pincode)
            }
            STREET -> {
                getCommaSeparatedName(street, subLocality, locality,

                    city,
                    state,
                    pincode)
            }
            LOCALITY -> {
                getCommaSeparatedName(locality, city, state, pincode)
            }
            SUB_LOCALITY -> {
                getCommaSeparatedName(locality, city, state, pincode)
            }
            SUB_DISTRICT -> {
                getCommaSeparatedName(subDistrict, district, city, state, pincode)
            }
            DISTRICT -> {
                // DISTRICT, CITY and STATE leave out pincode, unlike the other named branches.
                getCommaSeparatedName(district, city, state)
            }
            CITY -> {
                getCommaSeparatedName(city, state)
            }
            POI -> {
                getCommaSeparatedName(poi, subLocality, locality, city, state, pincode)
            }
            PINCODE -> {
                getCommaSeparatedName(houseName, subLocality, locality,
                    city,
                    state, pincode)
            }
            SUBSUBLOCALITY -> {
                getCommaSeparatedName(subLocality, locality,
                    city,
                    state, pincode)
            }
            STATE -> {
                getCommaSeparatedName(state)
            }
            VILLAGE -> {
                getCommaSeparatedName(village, district, city, state, pincode)
            }
            else -> {
                getCommaSeparatedName(
                    poi, houseNumber, subLocality, locality, subDistrict, district, city, state, pincode
                )
            }
        }
    }


    /**
     * The companion is named CREATOR because Android's Parcel looks up a static field of that name
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PlaceRevGeocode> {
        /**
         * Delegates to the parcel constructor, so the read order there is the only place the
         * layout is decoded.
         */
        override fun createFromParcel(parcel: Parcel): PlaceRevGeocode {
            return PlaceRevGeocode(parcel)
        }

        /**
         * Returns an array of nulls for Parcel to fill when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<PlaceRevGeocode?> {
            return arrayOfNulls(size)
        }
    }
}
