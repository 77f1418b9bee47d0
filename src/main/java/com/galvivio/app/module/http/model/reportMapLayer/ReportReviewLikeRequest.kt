/*
 * Request to like a pin; Gson serializes pin id, status and platform under their annotated keys.
 */
package com.galvivio.app.module.http.model.reportMapLayer

import com.google.gson.annotations.SerializedName

data class ReportReviewLikeRequest(
        @SerializedName("pinId")
        var pinId:String,

        @SerializedName("status")
        var status:Int,

        @SerializedName("platform")
        var platform:Int
)
