/*
 * Category entry with id, name and icon, read by Gson from the annotated keys and passed between
 * Android components as a Parcelable.
 */
package com.galvivio.app.module.http.model.reportMapLayer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubChildCategory (

    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("icon")
    val icon: String

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubChildCategory> {
        /**
         * Reads the fields in the same order writeToParcel writes them; a null string here throws.
         */
        override fun createFromParcel(parcel: Parcel): SubChildCategory {
            return SubChildCategory(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubChildCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, name, then icon; this order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(icon)

    }
}
