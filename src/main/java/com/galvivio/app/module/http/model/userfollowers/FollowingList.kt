/*
 * Holds one page of the following list: the entries under "following", typed as Followers, plus
 * the pagination data that comes with them.
 */
package com.galvivio.app.module.http.model.userfollowers

import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.allitem.Pagination

data class FollowingList(
        @SerializedName("following")
        val followingList: ArrayList<Followers>,
                @SerializedName("pagination")
                val pagination: Pagination

)
