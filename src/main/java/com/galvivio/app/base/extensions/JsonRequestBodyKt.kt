@file:JvmName("JsonRequestBodyKt")

package com.galvivio.app.base.extensions

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Extension function to convert a Map to RequestBody with JSON MediaType.
 * Uses JSONObject internally to properly handle special characters and escaping.
 * This ensures all values are properly escaped for JSON format.
 * 
 * @return RequestBody with JSON media type and properly formatted content
 */
fun Map<String, Any?>.toJsonRequestBody(): RequestBody {
    val jsonObject = JSONObject()
    for ((key, value) in this) {
        // Per org.json, putting a null value removes the key, so null entries are left out of the
        // body.
        jsonObject.put(key, value)
    }
    // The body is UTF-8 JSON with escaping done by JSONObject.
    return jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Extension function to convert a JSONObject to RequestBody with JSON MediaType.
 * 
 * @return RequestBody with JSON media type
 */
fun JSONObject.toRequestBody(): RequestBody {
    // Same media type as toJsonRequestBody, built from the object's string form.
    return this.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
