/*
 * Room database declaration exposing one DAO for stored API responses.
 */
package com.galvivio.app.module.http.db;

import androidx.room.RoomDatabase;

public abstract class MapsHttpDatabase extends RoomDatabase {
    public abstract ApiResponseDao getApiResponseDao();
}
