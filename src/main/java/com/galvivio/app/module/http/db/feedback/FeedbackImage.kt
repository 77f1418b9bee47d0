/*
 * Room row that ties one image file path to a feedback master row through reference_id; an id of 0
 * lets Room generate the key.
 */
package com.galvivio.app.module.http.db.feedback

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FeedbackImage(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long,

    @ColumnInfo(name = "reference_id")
    val referenceId: Long,

    @ColumnInfo(name = "filePath")
    val filePath: String
) {
    override fun toString(): String {
        return "FeedbackImageLookup(_id=$id, referenceId=$referenceId, filePath=$filePath)"
    }
}
