/*
 * Holds a feedback submission before it is stored, adding the OS version and device model read
 * from Build at construction. contactDetails starts empty and can be set before saving.
 */
package com.galvivio.app.module.http.db.feedback

import android.os.Build
import java.io.File

data class FeedbackRequest(
    val title: String,
    val appPlatform: String,
    val description: String,
    val submittedBy: String,
    val images: ArrayList<File>
) {
    val platformVersion = "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"
    var contactDetails = ""
    val platform = appPlatform
    val deviceModel = Build.BRAND + " " + Build.MODEL
    override fun toString(): String {
        return "FeedbackRequest(title=$title, appPlatform=$appPlatform, description=$description, submittedBy=$submittedBy, images=$images)"
    }


}
