/*
 * Room result that pairs a master row with the image rows whose reference_id equals its _id.
 * toFieldMap flattens the master's seven text fields into a form-field map, leaving the images
 * out.
 */
package com.galvivio.app.module.http.db.feedback

import androidx.room.Embedded
import androidx.room.Relation

class FeedbackPayload {
    @Embedded
    var master: FeedbackMaster? = null
    @Relation(parentColumn = "_id", entityColumn = "reference_id")
    var images: List<FeedbackImage>? = null

    fun toFieldMap(): HashMap<String, String> {
        // A null master yields seven empty values, so the map always carries the same seven keys.
        return HashMap<String, String>().apply {
            put("title", master?.title ?: "")
            put("description", master?.description?: "")
            put("platform", master?.platform?: "")
            put("appVersion", master?.appVersion?: "")
            put("osVersion", master?.osVersion?: "")
            put("deviceName", master?.deviceName ?: "")
            put("submittedBy", master?.submittedBy?: "")
        }
    }
}
