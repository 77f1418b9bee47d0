/*
 * Wraps one page of journey results as parsed by Gson: WorldViewModel items, the paging counters
 * and the asset base URL.
 */
package com.galvivio.app.module.http.model.journey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.world.WorldViewModel

class JourneyWorldResponse(
    @SerializedName("journey") @Expose val listOfJourneyWorld: ArrayList<WorldViewModel>,
    @SerializedName("pagination") @Expose val page: Paging,
    @SerializedName("baseURLObj") @Expose val baseURLObj: BaseUrl

)        {

}
