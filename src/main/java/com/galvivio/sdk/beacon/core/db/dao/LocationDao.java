/*
 * Declares the data-access contract for two tables. Locations are written with insert-or-replace
 * and read in batches of up to ten unsynced rows, oldest first. They are then flagged as synced or
 * deleted by timestamp. Records are written and read the same way but leave only through
 * deleteRecord.
 */
package com.galvivio.sdk.beacon.core.db.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvivio.sdk.beacon.core.db.vo.LocationModel;
import com.galvivio.sdk.beacon.core.db.vo.RecordModel;
import com.galvivio.sdk.beacon.core.db.vo.SendLocationModel;

import java.util.List;

@Keep
@Dao
public interface LocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addLocation(LocationModel locationModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addLocations(List<LocationModel> locationModels);

    @Query("Delete from locations where timestamp=:timestamp")
    void deleteLocation(long timestamp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addRecord(RecordModel recordModel);

    @Delete
    void deleteLocations(List<LocationModel> locationModels);

    /**
     * Sets the flag that getLocations filters on, so rows with this timestamp drop out of later
     * batches while staying stored.
     */
    @Query("Update locations set isSyncedToServer = 1 where timestamp =:timestamp")
    void updateLocations(long timestamp);

    @Query("Delete from Records where timeStamp=:timeStamp")
    void deleteRecord(long timeStamp);

    @Query("SELECT timestamp,uniqueId,latitude,longitude,serviceProvider,speed,heading," +
            "cellId,accuracy,altitude,areaCode,cellIdSignalStrength,hdop,numberOfSatellites, " +
            "internalBatteryVoltage,internalBatteryLevel,gsmlevel,accelerometerX,accelerometerY," +
            "accelerometerZ,gyroX,gyroY,gyroZ,wifissid,power,sos,gpsState,gprsState,mockLocation" +
            ",proximity_sensor,barometer_sensor,temperature_sensor,light_sensor,device_state," +
            "isAirplanemode,gprs_type,callStatus,wifiStrength,tripStatus, phoneEvent, " +
            "locationSource FROM locations WHERE isSyncedToServer = 0 ORDER BY timestamp ASC LIMIT 10")
    List<SendLocationModel> getLocations();

    /**
     * Records have no sync flag, so these rows come back on every call until deleteRecord removes
     * them. Rows with a timeStamp of 0 or below are never returned.
     */
    @Query("SELECT timeStamp,uniqueId,content FROM Records where timeStamp > 0 " +
            "ORDER BY timestamp ASC LIMIT 10")
    List<RecordModel> getRecords();

}
