/*
 * Gson model for one page of world items, bundling them with their Pagination and a BaseUrlObj
 * that holds the icon URL.
 */
package com.galvivio.app.module.http.model.world

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WorldModel constructor(
        @field:Expose @field:SerializedName("world") val worldViewModelNewList: ArrayList<WorldViewModel>,
        @field:Expose @field:SerializedName("pagination") val pagination: Pagination,
        @field:Expose @field:SerializedName("baseURLObj") val baseURLObj: BaseUrlObj)
