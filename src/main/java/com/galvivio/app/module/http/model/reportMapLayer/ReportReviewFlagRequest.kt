/*
 * Request to flag a pin; Gson writes each field under its annotated key, including violation type,
 * description and platform code.
 */
package com.galvivio.app.module.http.model.reportMapLayer

import com.google.gson.annotations.SerializedName

data class ReportReviewFlagRequest(
        @SerializedName("pinId")
        var pinId:String,

        @SerializedName("violationType")
        var violationType:Int,

        @SerializedName("violationDesc")
        var violationDesc:String,

        @SerializedName("platform")
        var platform:Int
        )
