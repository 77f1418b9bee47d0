package com.galvivio.sdk.beacon.traffic.db;

import internal.sdk.beacon.traffic.storage.room.dao.BeaconDao;

import androidx.room.RoomDatabase;

public abstract class BeaconDatabase extends RoomDatabase {
  /**
   * Not assigned in this class, so it holds null until set.
   */
  public static BeaconDatabase instance;

  public abstract BeaconDao getBeaconDao();
}
