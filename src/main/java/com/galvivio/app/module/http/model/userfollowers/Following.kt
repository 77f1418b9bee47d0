/*
 * Maps one followed user from JSON by the serialized names. Unlike Followers, it has no defaults
 * and no loading flag, all fields are read-only, and it is not Parcelable.
 */
package com.galvivio.app.module.http.model.userfollowers

import com.google.gson.annotations.SerializedName

data class Following(
        @SerializedName("since")
        val since: Long,
        @SerializedName("name")
                val name: String,
                @SerializedName("userName")
        val userName: String,
                @SerializedName("photo")
        val photo: String,
                @SerializedName("location")
        val location: String,
                @SerializedName("about")
        val about: String,
                @SerializedName("followedByMe")
        val followedByMe: Boolean
                )
