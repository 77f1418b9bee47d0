/*
 * Supplies the Room database and its two DAOs as singletons, each DAO taken from the one shared
 * database instance.
 */
package com.weldazo.auto.di

import android.content.Context
import androidx.room.Room
import com.weldazo.auto.database.CarDatabase
import com.weldazo.auto.database.UserListDao
import com.weldazo.auto.database.UserPlaceDao
import dagger.Provides
import javax.inject.Singleton

class DatabaseModule {

    @Provides
    @Singleton
    fun provideCarDatabase(context: Context): CarDatabase {
        // With destructive fallback, raising the schema version without a migration wipes and
        // recreates all tables instead of failing.
        return Room.databaseBuilder(
            context,
            CarDatabase::class.java,
            "galvivio_auto_db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideUserPlaceDao(carDatabase: CarDatabase): UserPlaceDao {
        return carDatabase.userPlaceDao()
    }

    @Provides
    @Singleton
    fun provideUserListDao(carDatabase: CarDatabase): UserListDao {
        return carDatabase.userListDao()
    }
}
