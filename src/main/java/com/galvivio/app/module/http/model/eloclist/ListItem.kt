/*
 * Describes one entry of a list response: the list's id and name plus an item id, each left null
 * when the JSON omits it.
 */
package com.galvivio.app.module.http.model.eloclist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListItem {
    @Expose
    @SerializedName("listId")
    var listId: String? = null

    @Expose
    @SerializedName("listName")
    var listName: String? = null

    @Expose
    @SerializedName("itemId")
    var itemId: String? = null
}
