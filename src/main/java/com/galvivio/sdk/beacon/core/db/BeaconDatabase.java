/*
 * Lazily created, synchronized singleton Room database named BeaconDb that exposes LocationDao.
 */
package com.galvivio.sdk.beacon.core.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galvivio.sdk.beacon.core.db.dao.LocationDao;

public abstract class BeaconDatabase extends RoomDatabase {

    public abstract LocationDao locationDao();

    private static BeaconDatabase instance;
    static synchronized BeaconDatabase getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the instance can outlive its callers. Destructive
            // migration drops and rebuilds tables when the schema version changes without a
            // migration, which loses stored rows.
            instance = (BeaconDatabase) Room.databaseBuilder(context.getApplicationContext(), BeaconDatabase.class, "BeaconDb").fallbackToDestructiveMigration().build();
        }
        return instance;
    }
}
