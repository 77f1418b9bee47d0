/*
 * Wraps the "listItems" array, and the list is nullable, so check it before use.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserListItemResponse(
    @SerializedName("listItems")
    val list: ArrayList<UserListItem>?
)
