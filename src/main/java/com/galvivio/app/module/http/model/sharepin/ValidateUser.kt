/*
 * Holds a Gson-mapped user check result that Android can also pass between components as a
 * Parcelable. The parcel constructor must read the four fields in exactly the order writeToParcel
 * writes them.
 */
package com.galvivio.app.module.http.model.sharepin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidateUser(
    @SerializedName("userHandle")
    @Expose
    var userHandle: String? = null,

    @SerializedName("userExists")
    @Expose
    var userExists: Boolean? = false,

    @SerializedName("expiresAfter")
    @Expose
    var expiresAfter: Long? = 0,

    @SerializedName("senderId")
    @Expose
    var senderId: String? = null
) : Parcelable {

    /**
     * readValue keeps a null that writeValue stored for the Boolean or Long, and as? turns any
     * other type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userHandle)
        parcel.writeValue(userExists)
        parcel.writeValue(expiresAfter)
        parcel.writeString(senderId)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ValidateUser> {
        override fun createFromParcel(parcel: Parcel): ValidateUser = ValidateUser(parcel)

        override fun newArray(size: Int): Array<ValidateUser?> = arrayOfNulls(size)
    }
}
