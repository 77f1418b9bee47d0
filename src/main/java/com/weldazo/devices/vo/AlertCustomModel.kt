/*
 * Holds an indexed alert message with its LogLevel and makes it Parcelable.
 */
package com.weldazo.devices.vo

import android.os.Parcel
import android.os.Parcelable
import com.weldazo.devices.LogLevel

data class AlertCustomModel(val ind: Int, val message: String, val type: LogLevel): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertCustomModel> = object : Parcelable.Creator<AlertCustomModel> {
            override fun createFromParcel(source: Parcel): AlertCustomModel =
                AlertCustomModel(source.readInt(), source.readString()!!, LogLevel.valueOf(source.readString()!!))
            override fun newArray(size: Int): Array<AlertCustomModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ind)
        dest.writeString(message)
        // Writes the enum by its name so that createFromParcel can restore it with valueOf.
        dest.writeString(type.name)
    }

}
