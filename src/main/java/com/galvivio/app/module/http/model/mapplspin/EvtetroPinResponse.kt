/*
 * Wraps Gson's list of suggested locations. The list is empty when constructed without arguments.
 */
package com.galvivio.app.module.http.model.mapplspin

import com.google.gson.annotations.SerializedName

data class EvtetroPinResponse(
    @SerializedName("suggestedLocations")
    var suggestedLocations: ArrayList<EvtetroPinObj> = arrayListOf()
)
