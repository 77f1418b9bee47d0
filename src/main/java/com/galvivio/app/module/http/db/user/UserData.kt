package com.galvivio.app.module.http.db.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Under the DAO's REPLACE inserts, an insert whose user_id is already stored deletes the old row
 * before writing the new one.
 */
@Entity(
    indices = [
        Index("user_id", unique = true)
    ]
)
/**
 * An _id of 0 is treated by Room as unset, so the key is assigned on insert.
 */
data class UserData constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "rowId")
    val _id: Long,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "user_name")
    val userName: String,
    @ColumnInfo(name = "email")
    val email: String?,
    @ColumnInfo(name = "since")
    val since: String?,
    @ColumnInfo(name = "photo")
    val photo: String?,
    @ColumnInfo(name = "location")
    val location: String?,
    @ColumnInfo(name = "phone")
    val phone: String?,
    @ColumnInfo(name = "is_followed_by_me")
    val isFollowedByMe: Boolean,
    @ColumnInfo(name = "is_my_follower")
    val isMyFollower: Boolean,
    @ColumnInfo(name = "is_galvivio_user")
    val isGalviVioUser: Boolean
)
