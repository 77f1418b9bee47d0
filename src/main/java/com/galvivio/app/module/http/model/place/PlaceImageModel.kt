/*
 * Pairs a list of Asset objects with their ImagePagination and parcels both inline: the asset
 * count, then each asset, then the pagination's four ints.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

data class PlaceImageModel(
    var assets: ArrayList<Asset>,
    var pagination: ImagePagination
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assets.size)
        assets.forEach {
            it.writeToParcel(parcel, flags)
        }
        pagination.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceImageModel> {
        override fun createFromParcel(parcel: Parcel): PlaceImageModel {
            // Reads in write order: the count, that many assets, then the pagination from the same
            // parcel position. A zero count goes straight to reading the pagination.
            val asset = arrayListOf<Asset>()
            parcel.apply {
                val size = readInt()
                for (index in 0 until size){
                    asset.add(Asset.CREATOR.createFromParcel(parcel))
                }
            }


            return PlaceImageModel(asset,
                ImagePagination.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PlaceImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
