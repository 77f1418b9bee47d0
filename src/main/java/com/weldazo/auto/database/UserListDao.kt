/*
 * Room DAO for saved lists and their items; every call suspends, so it must run from a coroutine,
 * and Room generates each SQL body.
 */
package com.weldazo.auto.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.weldazo.auto.vo.UserList
import com.weldazo.auto.vo.UserListItem

@Dao
interface UserListDao {
    @Query("SELECT * FROM user_list")
    suspend fun getAllLists(): List<UserList>

    @Query("SELECT * FROM user_list_item WHERE listId = :listId")
    suspend fun getListItems(listId: String): List<UserListItem>

    @Query("DELETE FROM user_list WHERE listId = :listId")
    suspend fun deleteList(listId: String)

    @Query("DELETE FROM user_list")
    suspend fun deleteAllLists()

    /**
     * Uses Room's default abort strategy, so a key clash throws and the batch is not kept.
     */
    @Insert
    suspend fun insertLists(lists: List<UserList>)

    @Insert
    suspend fun insertListItems(lists: List<UserListItem>)
}
