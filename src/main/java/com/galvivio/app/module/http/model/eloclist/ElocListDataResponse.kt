/*
 * Wraps the JSON field listItems for Gson, and the list stays null when the response lacks it.
 */
package com.galvivio.app.module.http.model.eloclist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ElocListDataResponse {
    @Expose
    @SerializedName("listItems")
    var listItems: List<ListItem>? = null
}
