/*
 * Gson model mapping the JSON key "icon_url" onto the assets property.
 */
package com.galvivio.app.module.http.model.world

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseUrlObj (
        @field:Expose
        @field:SerializedName("icon_url")
        val assets: String)
