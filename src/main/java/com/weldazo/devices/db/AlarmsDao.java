/*
 * Declares the storage operations for AlarmResponse records: inserts that replace or keep existing
 * rows, and observable reads of all rows or of one row matched on id, from and to.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.api.AlarmResponse;

import java.util.List;

public abstract class AlarmsDao {
    public abstract void insertAlarms(List<AlarmResponse> travel);

    public abstract void insert(AlarmResponse... travel);

    public abstract long createAlarmsIfNotExists(AlarmResponse travel);

    public abstract LiveData<List<AlarmResponse>> loadAlarms();

    public abstract LiveData<AlarmResponse> loadById(long id, long from, long to);
}
