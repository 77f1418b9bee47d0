/*
 * Room entity for one image tied to a reference id and an optional place. It holds the local file
 * path, the type and a synced flag, and image_id is the primary key.
 */
package com.galvivio.app.module.http.db.imagesync

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ImageSync(
    @PrimaryKey
    @ColumnInfo(name = "image_id")
    val imageId: Long,
    @ColumnInfo(name = "reference_id")
    val referenceId: String,
    @ColumnInfo(name = "placeId")
    val placeId: String?,
    @ColumnInfo(name = "file_path")
    val filePath: String,
    @ColumnInfo(name = "image_type")
    val type: String,
    @ColumnInfo(name = "synced")
    val synced: Boolean
)
