/*
 * Describes one campaign feature and serves as the item row kind of FeatureList. Its nullable
 * GeoJSON and default_value are parcelled behind a leading presence int, 0 for null and 1 when
 * followed by data. createFromParcel reads every field in exactly the written order, so reordering
 * either side corrupts all later fields.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

data class Feature(
    val action:String?, val geoJSON: GeoJSON?,val image:String?, val title: String?, val type: String?, val value_identifier:String?,
    var default_value:Boolean?) : Parcelable, FeatureList
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        if (geoJSON == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            geoJSON.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(value_identifier)
        // Tri-state Boolean: null writes 0, and any other value writes 1 then 1 for true or 0 for
        // false. For example, false becomes the pair 1,0.
        if(default_value==null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(if(default_value==true)1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feature> {
        override fun createFromParcel(parcel: Parcel): Feature {
            return Feature(
                parcel.readString(),
                if (parcel.readInt() == 0) null else GeoJSON.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }

    override fun getItemType(): Int {
        return FeatureList.TYPE_ITEM
    }

}
