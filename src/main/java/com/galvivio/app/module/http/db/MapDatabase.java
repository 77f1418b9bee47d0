/*
 * Room database that exposes four DAOs for search history, users, feedback and image sync.
 * buildDatabase must run with the Application before any getDatabase call, which throws until
 * then. The instance is created under a class lock and upgraded from version 1 to 3 by two
 * migrations. When no migration path fits, the destructive fallback rebuilds the file empty.
 */
package com.galvivio.app.module.http.db;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galvivio.app.module.http.db.feedback.FeedbackDao;
import com.galvivio.app.module.http.db.imagesync.ImageSyncDao;
import com.galvivio.app.module.http.db.migration.AddAlternateNameMigration;
import com.galvivio.app.module.http.db.migration.AddTimeColumnMigration;
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryDao;
import com.galvivio.app.module.http.db.user.UserDao;

public abstract class MapDatabase extends RoomDatabase {
    private static volatile MapDatabase instance = null;

    public abstract SearchHistoryDao getSearchHistoryDao();

    public abstract UserDao getUserDao();

    public abstract FeedbackDao getFeedbackDao();

    public abstract ImageSyncDao getImageSyncDao();

    public static MapDatabase getDatabase() {
        if (instance == null) {
            throw new UnsupportedOperationException("Map Database not Initialised!!! Please use the callback methods properly!");
        }
        return instance;
    }

    public static MapDatabase buildDatabase(Application application) {
        synchronized (MapDatabase.class) {
            if (instance == null) {
                synchronized (MapDatabase.class) {
                    if (instance == null) {

                        // A version 1 file runs both migrations in order; a version 2 file runs
                        // only the second.
                        instance = Room.databaseBuilder(application, MapDatabase.class, "maps_v2.db")

                                .addMigrations(
                                        new AddTimeColumnMigration(1, 2),
                                        new AddAlternateNameMigration(2, 3))
                                .fallbackToDestructiveMigration().build();
                    }
                }
            }
        }
        // Later calls return the first instance and ignore their Application argument.
        return instance;
    }
}
