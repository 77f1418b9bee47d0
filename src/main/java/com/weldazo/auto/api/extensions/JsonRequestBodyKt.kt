/*
 * Serializes any receiver with a new Gson instance and wraps the JSON text as a UTF-8
 * application/json request body for the POST endpoints.
 */
@file:JvmName("JsonRequestBodyKt")

package com.weldazo.auto.api.extensions

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Any.toJsonBody(): RequestBody {
    val json: String = Gson().toJson(this)

    val MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    return json.toRequestBody(MEDIA_TYPE)
}
