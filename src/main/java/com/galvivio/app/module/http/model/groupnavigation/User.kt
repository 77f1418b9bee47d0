/*
 * Describes a user with optional name, mobile, linked entity and vin fields, and moves it through
 * a Parcel. Strings go through writeString and readString, which carry null themselves, while the
 * nullable Double needs its own presence flag. The write and read sides must keep the same field
 * order.
 */
package com.galvivio.app.module.http.model.groupnavigation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class User(
    val id: Double,
    val name: String?,
    val mobile: String?,
    val linkedEntityId: Double?,
    val vin: String?,
    val type: Double,
    val createdOn: Double,
    val updatedOn: Double
) : Parcelable {
    @Keep
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(id)
        out.writeString(name)
        out.writeString(mobile)
        // Flag then value: null writes only int 0, while 12.5 writes int 1 then 12.5, so the
        // reader knows whether a double follows.
        linkedEntityId.also {
            if(it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        out.writeString(vin)
        out.writeDouble(type)
        out.writeDouble(createdOn)
        out.writeDouble(updatedOn)
    }

    @Keep
    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            @Keep
            override fun createFromParcel(parcel: Parcel): User {
                return User(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            @Keep
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
