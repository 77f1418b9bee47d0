/*
 * Declares the Room database over the place, list and list-item tables and hands out the two DAOs
 * that read and write them.
 */
package com.weldazo.auto.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.weldazo.auto.vo.UserList
import com.weldazo.auto.vo.UserListItem
import com.weldazo.auto.vo.UserPlace

@Database(
    entities = [UserPlace::class,UserList::class,UserListItem::class],
    version = 1,
    exportSchema = false
)
abstract class CarDatabase : RoomDatabase() {
    abstract fun userPlaceDao(): UserPlaceDao
    abstract fun userListDao(): UserListDao
}
