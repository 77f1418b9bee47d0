/*
 * Room database exposing a LocationDao; the static instance field stays null until something
 * assigns it.
 */
package com.galvivio.sdk.beacon.traffic.db;

import com.galvivio.sdk.beacon.core.db.dao.LocationDao;

import androidx.room.RoomDatabase;

public abstract class BeaconDatabase extends RoomDatabase {
  public static BeaconDatabase instance;

  public abstract LocationDao getBeaconDao();
}
