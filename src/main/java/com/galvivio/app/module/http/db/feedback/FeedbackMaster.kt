/*
 * Room row holding one feedback submission's text and device details plus an is_synced flag. The
 * DAO's unsynced query selects rows whose flag is false, and deleteById removes a row by its
 * generated _id, which is also the parent key that image rows reference.
 */
package com.galvivio.app.module.http.db.feedback

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FeedbackMaster(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "platform")
    val platform: String,
    @ColumnInfo(name = "appVersion")
    val appVersion: String,
    @ColumnInfo(name = "osVersion")
    val osVersion: String,
    @ColumnInfo(name = "deviceName")
    val deviceName: String,
    @ColumnInfo(name = "submittedBy")
    val submittedBy: String,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean


) {
    /**
     * Prints each field under its stored column name, so id appears as _id.
     */
    override fun toString(): String {
        return "FeedbackMaster(_id=$id, title=$title, description=$description, platform=$platform, appVersion=$appVersion, osVersion=$osVersion, deviceName=$deviceName, submittedBy=$submittedBy, isSynced=$isSynced)"
    }
}
