package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.CarManufacturer;

import java.util.List;

/**
 * Car manufacturers with their model lists.
 */
public abstract class CarManufacturerDao {
    public abstract void insertCarModels(List<CarManufacturer> carManufacturerList);

    public abstract LiveData<List<CarManufacturer>> loadCarModels();

    public abstract LiveData<List<CarManufacturer>> getCarManufacturerSearchList(String searchQuery);
}
