/*
 * Describes one user list that Gson reads; the Kotlin names id and name map to the JSON keys
 * listId and listName, and icons is nullable.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class UserList(
    @SerializedName("listId")
    val id: String,
    @SerializedName("listName")
    val name: String,
    @SerializedName("itemCount")
    val itemCount: Int,
    @SerializedName("createdOn")
    val createdOn: Long,
    @SerializedName("privacy")
    val privacy: Int,
    @SerializedName("icons")
    val icons: ListIcons?
)
