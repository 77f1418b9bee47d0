/*
 * Wraps a list of team locations and flattens it into a Parcel as a count followed by each
 * location's raw fields, rebuilding the list in the same order on read.
 */
package com.galvivio.app.module.http.model.groupnavigation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TeamLocationResponse(
    val data: List<TeamLocation>
) : Parcelable {
    @Keep
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size followed by each location, without per-element null markers
        out.writeInt(data.size)
        for (location in data) {
            // Fields are written inline with no class name or null flag, so the reader must decode
            // each entry with TeamLocation.CREATOR.
            location.writeToParcel(out, flags)
        }
    }

    @Keep
    override fun describeContents(): Int {
        return 0
    }

    @Keep
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamLocationResponse> {
            @Keep
            override fun createFromParcel(parcel: Parcel): TeamLocationResponse {
                val size = parcel.readInt()
                // A negative count makes this constructor throw IllegalArgumentException.
                val list = ArrayList<TeamLocation>(size)
                repeat(size) {
                    list.add(TeamLocation.CREATOR.createFromParcel(parcel))
                }
                return TeamLocationResponse(list)
            }

            @Keep
            override fun newArray(size: Int): Array<TeamLocationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
