/*
 * Declares the storage operations for AlarmLog records: inserts that replace or keep existing
 * rows, and observable reads of every row or of one row by alarmId.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.AlarmLog;

import java.util.List;

public abstract class AlarmDetailsDao {
    public abstract void insertAlarms(List<AlarmLog> travel);

    public abstract void insert(AlarmLog... alarm);

    public abstract long createAlarmsIfNotExists(AlarmLog alarm);

    public abstract LiveData<List<AlarmLog>> loadAlarms();

    public abstract LiveData<AlarmLog> loadById(long alarmId);
}
