/*
 * Holds the login medium, user handle and update link for an email or phone update.
 */
package com.weldazo.maps.ui.updateprofile

import android.net.Uri
import com.galvivio.app.module.http.LoginIdType

data class UpdateEmailPhoneModelData(
        var loginMedium : LoginIdType? = null,
        var userHandle : String? = null,
        var updateUrl : Uri? = null,
)
