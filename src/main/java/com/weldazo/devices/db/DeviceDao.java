/*
 * Declares the queries and writes on Device data that an implementation must supply: inserts, a
 * name and details update, counts, filters and searches. Most reads return LiveData so that
 * callers observe the results. insert, insertEntities, updateCarName and getDeviceCountFORTEST
 * return their results directly on the calling thread instead.
 */
package com.weldazo.devices.db;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.DeviceInfo;
import com.weldazo.devices.vo.DeviceTypeModel;
import com.weldazo.devices.vo.DevicesMovementCountMapping;
import com.weldazo.devices.vo.EntityAndAccessFeatures;
import com.weldazo.devices.vo.VehicleModelDetails;

import java.util.List;

public abstract class DeviceDao {

    public abstract LiveData<DeviceInfo> loadById(long entityId);

    public abstract void insert(Device... device);

    public abstract void insertEntities(List<Device> entities);


    public abstract LiveData<List<DevicesMovementCountMapping>> getMovementStatusCount();


    public abstract LiveData<List<Long>> getDeviceId();


    /**
     * Takes the row id first, then four text values, in the order name, model name, color, type.
     */
    public abstract void updateCarName(long id, String newName, String vehicleModelName, String vehicleColor, String vehicleType);


    /**
     * The one-list overload returns Device rows; the two-list overload below filters by device
     * type as well and returns DeviceInfo.
     */
    public abstract LiveData<List<Device>> getFilterResult(List<Long> movList);

    public abstract LiveData<List<DeviceInfo>> getFilterResult(List<Long> movList, List<Long> deviceType);


    /**
     * The caller builds the whole query, so its SQL and its bound arguments come from outside this
     * class.
     */
    public abstract LiveData<List<DeviceInfo>> getFilterData(SupportSQLiteQuery objects1);

    public abstract LiveData<List<DeviceInfo>> getFilterMomentResult(List<Long> movList);


    public abstract LiveData<List<Device>> getAllVehiclesNonB2B(long userId);


    public abstract LiveData<Long> getDeviceCount();

    public abstract LiveData<Long> getCautionCount();

    /**
     * Returns a plain Long at once instead of LiveData, so it runs the query on the caller's
     * thread.
     */
    public abstract Long getDeviceCountFORTEST();

    public abstract LiveData<List<DeviceInfo>> getDeviceInfo();

    public abstract LiveData<List<DeviceInfo>> getAllSharedEntities(List<Long> allEntityIds);

    public abstract LiveData<List<DeviceInfo>> getVehiclesOnly();

    public abstract LiveData<List<DeviceInfo>> getSearchVehiclesOnly();


    public abstract LiveData<List<DeviceInfo>> getDeviceDataDisplay();


    public abstract LiveData<List<Device>> getVehicles();

    public abstract LiveData<EntityAndAccessFeatures> getEntityAndAccessFeatures(long entityId);

    public abstract LiveData<VehicleModelDetails> getVehicleModelDetails(long entityId);


    public abstract LiveData<List<DeviceInfo>> getDeviceSearchList(String searchQuery);

    public abstract LiveData<Long> getEntitiesCount(int type);

    public abstract LiveData<List<DeviceTypeModel>> getVehiclesDeviceType();

    public abstract LiveData<String> getDeviceNameById(long id);

    public abstract LiveData<List<Device>> getVehiclesWithSubscription();


}
