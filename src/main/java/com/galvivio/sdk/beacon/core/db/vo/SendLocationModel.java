package com.galvivio.sdk.beacon.core.db.vo;

import androidx.annotation.Keep;

/**
 * A stored location as it is read back for sending (LocationDao.getLocations); Gson writes its fields.
 */
@Keep
public class SendLocationModel {
    private long timestamp;
    private String uniqueId;
    private double latitude;
    private double longitude;
    private String serviceProvider;
    private int speed;
    private int heading;
    private String cellId;
    private int accuracy;
    private double altitude;
    private String areaCode;
    private int cellIdSignalStrength;
    private double hdop;
    private int numberOfSatellites;
    private double internalBatteryVoltage;
    private int internalBatteryLevel;
    private int gsmlevel;
    private double accelerometerX;
    private double accelerometerY;
    private double accelerometerZ;
    private double gyroX;
    private double gyroY;
    private double gyroZ;
    private String wifissid;
    private int power;
    private int sos;
    private int gpsState;
    private int gprsState;
    private int mockLocation;
    private Float proximity_sensor;
    private Float barometer_sensor;
    private Float temperature_sensor;
    private Float light_sensor;
    private int device_state;
    private boolean airplanemode;
    private String gprs_type;
    private int callStatus;
    private String wifiStrength;
    private int tripStatus;
    private Integer phoneEvent;
    private int locationSource;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCellIdSignalStrength(int cellIdSignalStrength) {
        this.cellIdSignalStrength = cellIdSignalStrength;
    }

    public void setHdop(double hdop) {
        this.hdop = hdop;
    }

    public void setNumberOfSatellites(int numberOfSatellites) {
        this.numberOfSatellites = numberOfSatellites;
    }

    public void setInternalBatteryVoltage(double internalBatteryVoltage) {
        this.internalBatteryVoltage = internalBatteryVoltage;
    }

    public void setInternalBatteryLevel(int internalBatteryLevel) {
        this.internalBatteryLevel = internalBatteryLevel;
    }

    public void setGsmlevel(int gsmlevel) {
        this.gsmlevel = gsmlevel;
    }

    public void setAccelerometerX(double accelerometerX) {
        this.accelerometerX = accelerometerX;
    }

    public void setAccelerometerY(double accelerometerY) {
        this.accelerometerY = accelerometerY;
    }

    public void setAccelerometerZ(double accelerometerZ) {
        this.accelerometerZ = accelerometerZ;
    }

    public void setGyroX(double gyroX) {
        this.gyroX = gyroX;
    }

    public void setGyroY(double gyroY) {
        this.gyroY = gyroY;
    }

    public void setGyroZ(double gyroZ) {
        this.gyroZ = gyroZ;
    }

    public void setWifissid(String wifissid) {
        this.wifissid = wifissid;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setSos(int sos) {
        this.sos = sos;
    }

    public void setGpsState(int gpsState) {
        this.gpsState = gpsState;
    }

    public void setGprsState(int gprsState) {
        this.gprsState = gprsState;
    }

    public void setMockLocation(int mockLocation) {
        this.mockLocation = mockLocation;
    }

    public void setProximity_sensor(Float proximity_sensor) {
        this.proximity_sensor = proximity_sensor;
    }

    public void setBarometer_sensor(Float barometer_sensor) {
        this.barometer_sensor = barometer_sensor;
    }

    public void setTemperature_sensor(Float temperature_sensor) {
        this.temperature_sensor = temperature_sensor;
    }

    public void setLight_sensor(Float light_sensor) {
        this.light_sensor = light_sensor;
    }

    public void setDevice_state(int device_state) {
        this.device_state = device_state;
    }

    public void setAirplanemode(boolean airplanemode) {
        this.airplanemode = airplanemode;
    }

    public void setGprs_type(String gprs_type) {
        this.gprs_type = gprs_type;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public void setWifiStrength(String wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setPhoneEvent(Integer phoneEvent) {
        this.phoneEvent = phoneEvent;
    }

    public void setLocationSource(int locationSource) {
        this.locationSource = locationSource;
    }
}
