/*
 * Carries an optional search query and screen title between Android components as a Parcelable.
 */
package com.galvivio.app.module.http.model.poi

import android.os.Parcel
import android.os.Parcelable

data class PoiResultsArgs(
    var query: String? = null,
    var title: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiResultsArgs> {
        /**
         * Reads in the same order writeToParcel wrote, query first and then title. A string
         * written as null comes back as null, so both fields can stay unset.
         */
        override fun createFromParcel(parcel: Parcel): PoiResultsArgs {
            return PoiResultsArgs(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PoiResultsArgs?> {
            return arrayOfNulls(size)
        }
    }

}
