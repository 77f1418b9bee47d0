/*
 * Holds one page of followers: the "followers" array as Followers entries, together with the
 * pagination data from the same response.
 */
package com.galvivio.app.module.http.model.userfollowers

import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.allitem.Pagination

data class UserFollowerList (
        @SerializedName("followers")
        val followerList: ArrayList<Followers>,
        @SerializedName("pagination")
        val pagination: Pagination
)
