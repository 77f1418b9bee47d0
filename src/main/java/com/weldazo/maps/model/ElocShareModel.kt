/*
 * Carries a place's pin, name, address and contact details so they can be turned into shareable
 * text and passed between Android components as a Parcelable. shareString builds that text from
 * the pin, the deep-link base URL from ShareUtils and whichever optional fields are not blank.
 * writeToParcel and ElocShareCreator must write and read the fields in exactly the same order for
 * an instance to survive parceling.
 */
package com.weldazo.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.galvivio.app.module.http.utils.AppUtils
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.ShareUtils

data class ElocShareModel(
    val placeId: String,
    val placeName: String?,
    val placePostalAddress: String,
    private val placeLocation: LatLng?,
    private val placeRatings: Float?,
    private val placeContactNumber: String?,
    private val placeEmailId: String?
) : Parcelable {

    /**
     * A new builder is assembled on each access, and location and ratings are left out. For
     * example, id "AB12", name "Cafe" and address "1 Main St" give "Evtetro Pin: ab12", then the
     * base URL followed by "ab12", then a blank line, then "Cafe" and "1 Main St" on separate
     * lines.
     */
    val shareString: StringBuilder
        get() {
            val stringBuilder = StringBuilder()
            stringBuilder.append("Evtetro Pin: ").append(placeId.lowercase()).append("\n").append(ShareUtils.deeplinkBaseUrl).append(placeId.lowercase()).append("\n\n")

            if (!AppUtils.isBlank(placeName)) {
                stringBuilder.append(placeName)
            }

            // The pin header is already in the builder, so this adds the separator whenever the
            // address is non-empty, even if no name was appended.
            if (stringBuilder.isNotEmpty() && placePostalAddress.isNotEmpty()) {
                stringBuilder.append("\n")
            }
            stringBuilder.append(placePostalAddress)

            if (!AppUtils.isBlank(placeContactNumber)) {
                stringBuilder.append("\n").append(placeContactNumber)
            }
            if (!AppUtils.isBlank(placeEmailId)) {
                stringBuilder.append("\n").append(placeEmailId)
            }
            return stringBuilder
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(placeId)
        out.writeString(placeName)
        out.writeString(placePostalAddress)
        out.writeParcelable(placeLocation, flags)
        // A 0/1 marker precedes the float so that a null rating can be told apart when reading
        // back.
        if (placeRatings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(placeRatings)
        }
        out.writeString(placeContactNumber)
        out.writeString(placeEmailId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElocShareModel> = ElocShareCreator()
    }

    class ElocShareCreator: Parcelable.Creator<ElocShareModel> {
        override fun createFromParcel(parcel: Parcel): ElocShareModel {
            // The non-null assertions rely on placeId and placePostalAddress being non-null
            // properties, so writeToParcel always writes real strings for them.
            return ElocShareModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readParcelable(ElocShareModel::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ElocShareModel?> {
            return arrayOfNulls(size)
        }

    }


}
