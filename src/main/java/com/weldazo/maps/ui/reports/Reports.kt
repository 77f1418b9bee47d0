/*
 * Holds one report, deserialized by Gson through the SerializedName keys; the JSON key
 * "parentCatgory" fills parentCategory. As a RouteSummaryItem it always reports item type 1.
 * Equality and hashing use all fourteen fields, private ones included. Parcelable support is
 * written by hand: writeToParcel and Creator.createFromParcel must read and write the fields in
 * the same order.
 */
package com.weldazo.maps.ui.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weldazo.maps.ui.directions.model.RouteSummaryItem

/**
 * The private properties are still part of equals, hashCode, toString and the parcel.
 */
class Reports(
    @SerializedName("childCategory") val childCategory: String,
    @SerializedName("addedByName") val addedByName: String,
    @SerializedName("addedBy") private val addedBy: String,
    @SerializedName("latitude") private val latitude: Double,
    @SerializedName("photo") val photo: String,
    @SerializedName("usersCount") val usersCount: Long,
    @SerializedName("id") private val id: String,
    @SerializedName("expiry") private val expiry: Long,
    @SerializedName("placeName") val placeName: String,
    @SerializedName("longitude") private val longitude: Double,
    @SerializedName("status") private val status: String,
    @SerializedName("parentCatgory") private val parentCategory: String,
    @SerializedName("parentCategoryId") private val parentCategoryId: Int,
    @SerializedName("childCategoryId") private val childCategoryId: Int
) : RouteSummaryItem, Parcelable {
    /**
     * Constant 1 for every instance.
     */
    override val itemType: Int
        get() = 1


    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every field, so two reports with the same id but a different usersCount are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reports) return false

        if (childCategory != other.childCategory) return false
        if (addedByName != other.addedByName) return false
        if (addedBy != other.addedBy) return false
        if (!latitude.equals(other.latitude)) return false
        if (photo != other.photo) return false
        if (usersCount!= other.usersCount) return false
        if (id != other.id) return false
        if (expiry != other.expiry) return false
        if (placeName != other.placeName) return false
        if (!longitude.equals(other.longitude)) return false
        if (status != other.status) return false
        if (parentCategory != other.parentCategory) return false
        if (parentCategoryId != other.parentCategoryId) return false
        return childCategoryId == other.childCategoryId

    }

    /**
     * Hashes the same fields as equals, so equal reports hash alike. Each step multiplies by 31
     * and adds the next hash, and the Int ids are added directly.
     */
    override fun hashCode(): Int {
        var result = childCategory.hashCode()
        result = 31 * result + addedByName.hashCode()
        result = 31 * result + addedBy.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + usersCount.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + expiry.hashCode()
        result = 31 * result + placeName.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + parentCategory.hashCode()
        result = 31 * result + parentCategoryId
        result = 31 * result + childCategoryId
        return result
    }

    override fun toString(): String {
        return "Reports(childCategory=$childCategory, addedByName=$addedByName, addedBy=$addedBy, latitude=$latitude, photo=$photo, usersCount=$usersCount, id=$id, expiry=$expiry, placeName=$placeName, longitude=$longitude, status=$status, parentCategory=$parentCategory, parentCategoryId=$parentCategoryId, childCategoryId=$childCategoryId)"
    }


    /**
     * This order is the wire format: moving one write without moving the matching read makes every
     * later field read the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(childCategory)
        out.writeString(addedByName)
        out.writeString(addedBy)
        out.writeDouble(latitude)
        out.writeString(photo)
        out.writeLong(usersCount)
        out.writeString(id)
        out.writeLong(expiry)
        out.writeString(placeName)
        out.writeDouble(longitude)
        out.writeString(status)
        out.writeString(parentCategory)
        out.writeInt(parentCategoryId)
        out.writeInt(childCategoryId)
    }

     /**
      * Reads in writeToParcel order; every readString is asserted non-null, matching the non-null
      * string properties that were written.
      */
     class Creator : Parcelable.Creator<Reports> {
        override fun createFromParcel(parcel: Parcel): Reports {
            return Reports(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        /**
         * The array holds nulls until the platform fills it.
         */
        override fun newArray(size: Int): Array<Reports?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reports> = Creator()
    }

}
