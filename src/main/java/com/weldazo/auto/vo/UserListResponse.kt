/*
 * Wraps the "lists" array of UserList, and the list is nullable, so check it first.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserListResponse(
        @SerializedName("lists")
        val list: ArrayList<UserList>?
)
