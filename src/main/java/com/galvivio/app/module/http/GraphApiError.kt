/*
 * One API error entry, read by Gson from the "fieldName" and "reasonPhrase" JSON keys.
 */
package com.galvivio.app.module.http

import com.google.gson.annotations.SerializedName

data class GraphApiError(@SerializedName("fieldName") val fieldName: String,
                         @SerializedName("reasonPhrase") val reasonPhrase: String)
