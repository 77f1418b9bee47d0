/*
 * Gson response model that groups the WorldViewModel list from the JSON key world with its
 * pagination data and the baseURLObj holder.
 */
package com.weldazo.maps.model.world

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorldModel(
    @SerializedName("world")
    @Expose
    val worldViewModelNewList: ArrayList<WorldViewModel>,
  @SerializedName("pagination")
  @Expose
  val pagination: Pagination,
  @SerializedName("baseURLObj")
  @Expose val baseURLObj: BaseUrlObj)
