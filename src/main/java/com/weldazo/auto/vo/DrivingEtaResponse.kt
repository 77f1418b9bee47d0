/*
 * Wraps the list of driving estimates Gson reads from etaInfo.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DrivingEtaResponse(
    @SerializedName("etaInfo")
    val arrayList: ArrayList<DrivingEta>
)
