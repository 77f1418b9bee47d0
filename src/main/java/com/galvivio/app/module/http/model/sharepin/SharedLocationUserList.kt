/*
 * Holds one user a location is shared with, mapped from JSON by Gson, along with list-display
 * fields. getName() picks the label to show for the entry.
 */
package com.galvivio.app.module.http.model.sharepin

import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedLocationUserList(
    @Expose
    @SerializedName("userId")
    var userId: String? = null,
    @Expose
    @SerializedName("sharingEntityId")
    var entityId: Long? = 0,
    @Expose
    @SerializedName("alias")
    var alias: String? = null,
    @Expose
    @SerializedName("userHandle")
    var userHandle: String? = null,
    @Expose
    @SerializedName("handleType")
    var handleType: String? = null,
    @Expose
    @SerializedName("expiresAfter")
    var expiresAfter: Long? = 0,
    @Expose
    @SerializedName("interactionType")
    var interactionType: String? = null,
    @Expose
    @SerializedName("sharedOn")
    var sharedOn: Long? = 0,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    var devicesList: Any? = null,
    var isHeader: Boolean? = false,
    var headerLabel: String? = ""
) {
    /**
     * Returns alias if it is non-empty, else userHandle if it is non-empty, else "".
     * TextUtils.isEmpty treats null as empty, so the result is never null. For example, alias null
     * and userHandle "x" gives "x".
     */
    fun getName(): String? {
        if (!TextUtils.isEmpty(alias)) {
            return alias
        } else if (!TextUtils.isEmpty(userHandle)) {
            return userHandle
        }
        return ""
    }

}
