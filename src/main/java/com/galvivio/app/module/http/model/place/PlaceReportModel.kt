/*
 * Carries one page of place reports, read by Gson from the "pagination" and "reports" JSON keys,
 * and lets it be passed through an Android Parcel. writeToParcel writes the pagination first, then
 * the report count, then each report in list order. CREATOR.createFromParcel reads everything back
 * in that same order, so the two methods must always change together.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlaceReportModel(
    @SerializedName("pagination")
    val pagination: PlaceReportPagination,
    @SerializedName("reports")
    val report: List<Report>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlaceReportModel> {
        override fun createFromParcel(parcel: Parcel): PlaceReportModel {
            return PlaceReportModel(
                PlaceReportPagination.CREATOR.createFromParcel(parcel),
                run {
                    // This count is the list size that writeToParcel wrote. An empty list
                    // round-trips as a count of 0 with no report data after it.
                    val count = parcel.readInt()
                    val list = ArrayList<Report>(count)
                    for (i in 0 until count) {
                        list.add(Report.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<PlaceReportModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The pagination has to come first because createFromParcel reads it before the report
        // count.
        pagination.writeToParcel(parcel, flags)
        report.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
