/*
 * Room access to userdata. Inserts replace rows on a conflict with either rowId or the unique
 * user_id index, observeUsers streams all rows as LiveData, and the deletes clear either the whole
 * table or one user_id.
 */
package com.galvivio.app.module.http.db.user

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: UserData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<UserData>)

    @Query("Select * from userdata")
    fun observeUsers(): LiveData<List<UserData>>

    @Query("DELETE FROM userdata")
    fun deleteAll()

    @Query("DELETE FROM userdata WHERE user_id = :userId")
    fun deleteByUserId(userId: String)
}
