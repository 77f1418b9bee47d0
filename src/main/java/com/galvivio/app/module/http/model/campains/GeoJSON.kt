/*
 * Holds a GeoJSON collection, a list of FeatureX plus a type string, for Parcel transfer. It
 * writes the count, then each FeatureX inline, then the type. createFromParcel reads the count and
 * rebuilds that many FeatureX from the same stream before reading the type.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

data class GeoJSON(
    val features: ArrayList<FeatureX>,
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null marker is written here, because Feature writes its own presence flag before
        // calling this.
        parcel.writeInt(features.size)
        for (feature in features) {
            feature.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoJSON> {
        override fun createFromParcel(parcel: Parcel): GeoJSON {
            val size = parcel.readInt()
            val features = ArrayList<FeatureX>(size)
            for (i in 0 until size) {
                features.add(FeatureX.CREATOR.createFromParcel(parcel))
            }
            val type = parcel.readString()!!
            return GeoJSON(features, type)
        }

        override fun newArray(size: Int): Array<GeoJSON?> {
            return arrayOfNulls(size)
        }
    }
}
