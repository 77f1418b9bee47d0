/*
 * Gson-mapped battery alert holding a message text and an integer type code.
 */
package com.evtetro.sdk.maps

import com.google.gson.annotations.SerializedName

data class BatteryAlert(@SerializedName("message") val message: String,
                        @SerializedName("type") val type: Int)
