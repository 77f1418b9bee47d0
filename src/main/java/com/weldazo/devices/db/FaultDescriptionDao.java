package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.FaultDescription;

import java.util.List;

/**
 * Cached descriptions of vehicle fault codes.
 */
public abstract class FaultDescriptionDao {
    public abstract void insert(FaultDescription... diagnoses);

    public abstract LiveData<List<FaultDescription>> getFaultDescription(String... codes);
}
