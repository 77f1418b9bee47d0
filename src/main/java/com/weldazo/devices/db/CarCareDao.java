/*
 * Abstract contract for CarCareDetails storage: a varargs insert, an observable and a blocking
 * lookup by entity id, and two overloaded updates keyed by a boxed Long id.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.vo.CarCareDetails;

public abstract class CarCareDao {

    public abstract void insert(CarCareDetails... carCareDetails);

    public abstract LiveData<CarCareDetails> loadEntities(long  entityId);

    public abstract CarCareDetails loadEntity(long  entityId);

    public abstract void update(Long id, String name, String manufacturer, String model, String vehicleType, String color, int makeYear, int tyreSize, String odometer, String registrationNumber, String licenceNumber);

    public abstract void update(Long id, String drivers);

}
