/*
 * Holds one fault code's explanatory text, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the eleven strings in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two lists must change
 * together. CREATOR exposes the Creator under the static field name that Android looks up.
 */
package com.weldazo.devices.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FaultDescription(
        @Expose
        @SerializedName("code")
        val code: String,
        @Expose
        @SerializedName("criticality")
        val criticality: String,
        @Expose
        @SerializedName("description")
        val description: String,
        @Expose
        @SerializedName("whatCodeMeans")
        val whatCodeMeans: String,
        @Expose
        @SerializedName("probableCause")
        val probableCause: String,
        @Expose
        @SerializedName("symptoms")
        val symptoms: String,
        @Expose
        @SerializedName("mechanicDiagnosis")
        val mechanicDiagnosis: String,

        @Expose
        @SerializedName("commonMistakes")
        val commonMistakes: String,

        @Expose
        @SerializedName("howSeriousIsTheCode")
        val howSeriousIsTheCode: String,

        @Expose
        @SerializedName("repairs")
        val repairs: String,

        @Expose
        @SerializedName("additionalComments")
        val additionalComments: String
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * with(dest) makes each writeString go to the parcel, and this order is the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(criticality)
        writeString(description)
        writeString(whatCodeMeans)
        writeString(probableCause)
        writeString(symptoms)
        writeString(mechanicDiagnosis)
        writeString(commonMistakes)
        writeString(howSeriousIsTheCode)
        writeString(repairs)
        writeString(additionalComments)

    }

    class Creator : Parcelable.Creator<FaultDescription> {
        /**
         * If any string read back is null, its !! throws NullPointerException and no object is
         * built.
         */
        override fun createFromParcel(source: Parcel): FaultDescription = FaultDescription(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        /**
         * Returns an array of the given length filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FaultDescription?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaultDescription> = Creator()
    }
}
