/*
 * Represents one GeoJSON feature made of a geometry, an integer id, properties and a type string.
 * It parcels these by delegating to the Geometry and Properties writers in field order.
 * createFromParcel reads them back in the same order and requires a non-null type string.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

data class FeatureX(
    val geometry: Geometry,
    val id: Int,
    val properties: Properties,
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        geometry.writeToParcel(parcel, flags)
        parcel.writeInt(id)
        properties.writeToParcel(parcel, flags)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureX> {
        override fun createFromParcel(parcel: Parcel): FeatureX {
            // The !! on the type throws if the parcel holds a null string at that position.
            return FeatureX(
                Geometry.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                Properties.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeatureX?> {
            return arrayOfNulls(size)
        }
    }
}
