/*
 * Holds one place's pin status as parsed from JSON; every field is nullable, so absent keys yield
 * null rather than failing.
 */
package com.galvivio.app.module.http.model.place

import com.google.gson.annotations.SerializedName

data class Status(

    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("place_status")
    val place_status: String?,
    @field:SerializedName("pin_type")
    val pin_type: String?,
    @field:SerializedName("platform")
    val platform: String?,
    @field:SerializedName("place_id")
    val place_id: String?,
    @field:SerializedName("pin_create_date")
    val pin_create_date: String?,
    @field:SerializedName("user_name")
    val user_name: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("updated_on")
    val updated_on: Long?

)
