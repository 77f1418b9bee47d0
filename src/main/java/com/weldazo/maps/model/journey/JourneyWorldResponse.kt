/*
 * Gson model for a paged journey response: the journey list under "journey", paging data under
 * "pagination" and a base-URL object under "baseURLObj".
 */
package com.weldazo.maps.model.journey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldazo.maps.model.world.WorldViewModel
import java.util.ArrayList

class JourneyWorldResponse(@field:SerializedName("journey")
                            @field:Expose
                            val listOfJourneyWorld:ArrayList<WorldViewModel>, @field:SerializedName("pagination")
                             @field:Expose
                             val page:Paging ,@field:SerializedName("baseURLObj")
                            @field:Expose
                            val baseURLObj:BaseUrl
)
