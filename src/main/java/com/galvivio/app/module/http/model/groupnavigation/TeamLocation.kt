/*
 * Carries one tracked entity's position fix (coordinates, altitude, heading, speed, address,
 * odometer and distance, with two timestamps and owner ids) and lets Android pass it through a
 * Parcel. writeToParcel and CREATOR.createFromParcel form a pair: each field is written and read
 * back in the same fixed order with a matching primitive type, so any field that is added, removed
 * or reordered must change both sides together.
 */
package com.galvivio.app.module.http.model.groupnavigation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TeamLocation(
    val entityId: Long,
    val name: String,
    val gpsTime: Long,
    val gprsTime: Long,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val heading: Double,
    val speedKph: Double,
    val address: String,
    val odometer: Double,
    val distance: Double,
    val userId: Long,
    val type: Int
) : Parcelable {
    @Keep
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order here is the wire layout; createFromParcel reads the same fourteen values in this
        // exact sequence.
        out.writeLong(entityId)
        out.writeString(name)
        out.writeLong(gpsTime)
        out.writeLong(gprsTime)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeDouble(altitude)
        out.writeDouble(heading)
        out.writeDouble(speedKph)
        out.writeString(address)
        out.writeDouble(odometer)
        out.writeDouble(distance)
        out.writeLong(userId)
        out.writeInt(type)
    }

    @Keep
    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamLocation> {
            @Keep
            override fun createFromParcel(parcel: Parcel): TeamLocation {
                // Both strings use !!, so a parcel holding null at either string slot throws
                // NullPointerException rather than yielding a null name or address.
                return TeamLocation(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readInt()
                )
            }

            @Keep
            override fun newArray(size: Int): Array<TeamLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
