/*
 * Room access to the ImageSync table. observeAll returns LiveData that Room re-emits whenever the
 * table changes, while the other queries return their result directly to the caller.
 */
package com.galvivio.app.module.http.db.imagesync

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ImageSyncDao {
    @Query("Select * from ImageSync")
    fun observeAll(): LiveData<List<ImageSync>>

    @Query("Select * from ImageSync WHERE image_id = :imageId LIMIT 1")
    fun getById(imageId: Long): ImageSync?

    @Query("Select * from ImageSync")
    fun getAll(): List<ImageSync>

    /**
     * With REPLACE, a row whose image_id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(places: List<ImageSync>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(places: ImageSync)

    @Query("DELETE FROM ImageSync WHERE image_id = :imageId")
    fun deleteById(imageId: Long)
}
