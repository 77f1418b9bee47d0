/*
 * Room access for stored feedback. insertFeedback writes a master row and then links each image
 * file to it by the generated ID. getAllFeedback reads the unsynced rows together with their
 * images.
 */
package com.galvivio.app.module.http.db.feedback

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FeedbackDao {

    @Insert
    fun insertFeedbackMaster(master: FeedbackMaster): Long

    @Insert
    fun insertImages(images: List<FeedbackImage>)

    @Query("Select * from FeedbackMaster where is_synced=0")
    fun getAllFeedback(): List<FeedbackPayload>

    fun insertFeedback(feedback: FeedbackRequest){
        // Passing 0 lets Room generate the ID, and isSynced starts false so the new row is
        // returned by getAllFeedback.
        val masterId = insertFeedbackMaster(FeedbackMaster(
            0,
            feedback.title,
            feedback.description,
            feedback.platform,
            feedback.contactDetails,
            feedback.platformVersion,
            feedback.deviceModel,
            feedback.submittedBy,false
        ))

        if(feedback.images.isNotEmpty()){
            val images = feedback.images.map {
                FeedbackImage(0,masterId,it.absolutePath)
            }

            insertImages(images)
        }
    }


    @Query("DELETE FROM FeedbackMaster WHERE _id = :id")
    fun deleteById(id: Long)
}
