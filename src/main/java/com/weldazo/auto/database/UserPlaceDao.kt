/*
 * Room DAO for saved places, fetched and removed by their tag string, with suspending calls for
 * coroutine use.
 */
package com.weldazo.auto.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.weldazo.auto.vo.UserPlace

@Dao
interface UserPlaceDao {
    @Query("SELECT * FROM user_place")
    suspend fun getAllPlaces(): List<UserPlace>

    /**
     * Returns null when no row has the tag.
     */
    @Query("SELECT * FROM user_place WHERE placeTag = :placeTag LIMIT 1")
    suspend fun getPlaceByTag(placeTag: String): UserPlace?

    @Query("DELETE FROM user_place WHERE placeTag = :placeTag")
    suspend fun deletePlaceByTag(placeTag: String)

    @Query("DELETE FROM user_place")
    suspend fun deleteAllPlaces()

    /**
     * A row whose primary key already exists is overwritten instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaces(places: List<UserPlace>)
}
