/*
 * Carries one device trouble code that Gson fills through its exposed fields and that travels
 * between Android components as a Parcelable. Its icon and type name come from the code's first
 * letter. Equality and hashing use only the code, so faults with the same code collapse in sets.
 * The field order in writeToParcel must match CREATOR.createFromParcel exactly.
 */
package com.weldazo.devices.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldazo.devices.DrawableResources
import java.util.Locale

data class Fault(
    @Expose
    @SerializedName("code")val code: String,
    @Expose
    @SerializedName("deviceId")val deviceId: Long,
    @Expose
    @SerializedName("accountId")val accountId: Long,
    @Expose
    @SerializedName("timeStamp")val timestamp: Long,
    @Expose
    @SerializedName("dtcDistance")val dtcDistance: Double,
    @Expose
    @SerializedName("status")val status: Int,
    var description: FaultDescription?
) : Parcelable {
    /**
     * A Fault with the same code is equal whatever its device, time or status; null gives false
     * because code is non-null.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other is Fault) {
            val fault = other as Fault?
            return code == fault?.code
        }
        return super.equals(other)
    }

    val faultIcon: Int
        get() {
            // Lowercasing lets 'P' and 'p' match: " P0420" becomes "p0420" and selects the
            // powertrain icon. Unknown letters give 0, and an empty or blank code makes the index
            // lookup throw.
            val faultCode = code.trim().lowercase(Locale.getDefault())
            when (faultCode[0]) {
                'p' -> return DrawableResources.ic_car_fault_type_p
                'b' -> return DrawableResources.ic_car_fault_type_b
                'u' -> return DrawableResources.ic_car_fault_type_u
                'c' -> return DrawableResources.ic_car_fault_type_c
            }
            return 0
        }
    val faultTypeName: String
        get() {
            // Uses the same first-letter rule as faultIcon and returns an empty name for unknown
            // letters.
            val faultCode = code.trim().lowercase(Locale.getDefault())
            when (faultCode[0]) {
                'p' -> return "Powertrain Fault"
                'b' -> return "Body Fault"
                'u' -> return "Vehicle or Network Fault"
                'c' -> return "Chassis Fault"
            }
            return ""
        }

    override fun hashCode(): Int {
        // Only the code takes part, matching equals.
        return code.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeLong(deviceId)
        parcel.writeLong(accountId)
        parcel.writeLong(timestamp)
        parcel.writeDouble(dtcDistance)
        parcel.writeInt(status)
        // Writes 0 when there is no description, or 1 followed by its fields; createFromParcel
        // reads this flag first.
        description.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

    }
    companion object CREATOR : Parcelable.Creator<Fault> {
        override fun createFromParcel(parcel: Parcel): Fault {
            // Reads the fields in write order; the !! rejects a null code.
            return Fault(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else FaultDescription.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<Fault?> {
            return arrayOfNulls(size)
        }
    }
}
