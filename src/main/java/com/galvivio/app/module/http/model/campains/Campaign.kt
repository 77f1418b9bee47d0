/*
 * Holds a campaign's optional feature list and name and flattens them into a Parcel. The features
 * go inline through Feature.writeToParcel after a presence flag and a count. createFromParcel
 * rebuilds them with Feature.CREATOR from the same stream, so the field order here and inside
 * Feature must stay in step.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

data class Campaign(
    val features: List<Feature>?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null marker, then size and each feature written inline
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            for (feature in features) {
                feature.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            // A null list and an empty list stay distinct: null is written as flag 0, while empty
            // is written as flag 1 followed by size 0.
            val features: ArrayList<Feature>?
            if (parcel.readInt() == 0) {
                features = null
            } else {
                val size = parcel.readInt()
                features = ArrayList(size)
                for (i in 0 until size) {
                    features.add(Feature.CREATOR.createFromParcel(parcel))
                }
            }
            val name = parcel.readString()
            return Campaign(features, name)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
