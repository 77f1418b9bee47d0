package com.galvivio.sdk.beacon.core.db.vo;

import android.location.Location;

import androidx.annotation.Keep;

/**
 * One recorded location with the device state at that moment: a row of the locations table (BeaconDatabase).
 */
@Keep
public class LocationModel {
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
    private int locationSource;
    private String wifissid;
    private int power;
    private int sos;
    private int gpsState;
    private int gprsState;
    private int mockLocation;
    private Integer phoneEvent;
    private Float proximity_sensor;
    private Float barometer_sensor;
    private Float temperature_sensor;
    private Float light_sensor;
    private int device_state;
    private boolean airplanemode;
    private String gprs_type;
    private int callStatus;
    private String wifiStrength;
    private boolean syncedToServer;
    private int tripStatus;

    /**
     * A record of the location (may be null: no fix) for the tracking code, with the accelerometer and gyroscope
     * readings of the collected data (x, y, z each) and the battery's voltage and level when given.
     */
    public LocationModel(String trackingCode, Location location, double[] collectedDataArray, int maxIndex, double[] batteryInfo) {
        this.uniqueId = trackingCode;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            speed = (int) location.getSpeed();
            heading = (int) location.getBearing();
            accuracy = (int) location.getAccuracy();
            this.altitude = location.getAltitude();
        }
        if (collectedDataArray != null && collectedDataArray.length >= 3) {
            accelerometerX = collectedDataArray[0];
            accelerometerY = collectedDataArray[1];
            accelerometerZ = collectedDataArray[2];
        }
        if (collectedDataArray != null && collectedDataArray.length >= 6) {
            gyroX = collectedDataArray[3];
            gyroY = collectedDataArray[4];
            gyroZ = collectedDataArray[5];
        }
        if (batteryInfo != null && batteryInfo.length >= 2) {
            internalBatteryVoltage = batteryInfo[0];
            internalBatteryLevel = (int) batteryInfo[1];
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public int getSpeed() {
        return speed;
    }

    public int getHeading() {
        return heading;
    }

    public String getCellId() {
        return cellId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getCellIdSignalStrength() {
        return cellIdSignalStrength;
    }

    public double getHdop() {
        return hdop;
    }

    public int getNumberOfSatellites() {
        return numberOfSatellites;
    }

    public double getInternalBatteryVoltage() {
        return internalBatteryVoltage;
    }

    public void setInternalBatteryVoltage(double internalBatteryVoltage) {
        this.internalBatteryVoltage = internalBatteryVoltage;
    }

    public int getInternalBatteryLevel() {
        return internalBatteryLevel;
    }

    public void setInternalBatteryLevel(int internalBatteryLevel) {
        this.internalBatteryLevel = internalBatteryLevel;
    }

    public int getGsmlevel() {
        return gsmlevel;
    }

    public double getAccelerometerX() {
        return accelerometerX;
    }

    public double getAccelerometerY() {
        return accelerometerY;
    }

    public double getAccelerometerZ() {
        return accelerometerZ;
    }

    public double getGyroX() {
        return gyroX;
    }

    public double getGyroY() {
        return gyroY;
    }

    public double getGyroZ() {
        return gyroZ;
    }

    public int getLocationSource() {
        return locationSource;
    }

    public String getWifissid() {
        return wifissid;
    }

    public void setWifissid(String wifissid) {
        this.wifissid = wifissid;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getSos() {
        return sos;
    }

    public int getGpsState() {
        return gpsState;
    }

    public void setGpsState(int gpsState) {
        this.gpsState = gpsState;
    }

    public int getGprsState() {
        return gprsState;
    }

    public void setGprsState(int gprsState) {
        this.gprsState = gprsState;
    }

    public int getMockLocation() {
        return mockLocation;
    }

    public void setMockLocation(int mockLocation) {
        this.mockLocation = mockLocation;
    }

    public Integer getPhoneEvent() {
        return phoneEvent;
    }

    public void setPhoneEvent(Integer phoneEvent) {
        this.phoneEvent = phoneEvent;
    }

    public Float getProximity_sensor() {
        return proximity_sensor;
    }

    public void setProximity_sensor(Float proximity_sensor) {
        this.proximity_sensor = proximity_sensor;
    }

    public Float getBarometer_sensor() {
        return barometer_sensor;
    }

    public void setBarometer_sensor(Float barometer_sensor) {
        this.barometer_sensor = barometer_sensor;
    }

    public Float getTemperature_sensor() {
        return temperature_sensor;
    }

    public void setTemperature_sensor(Float temperature_sensor) {
        this.temperature_sensor = temperature_sensor;
    }

    public Float getLight_sensor() {
        return light_sensor;
    }

    public void setLight_sensor(Float light_sensor) {
        this.light_sensor = light_sensor;
    }

    public int getDevice_state() {
        return device_state;
    }

    public void setDevice_state(int device_state) {
        this.device_state = device_state;
    }

    public boolean isAirplanemode() {
        return airplanemode;
    }

    public void setAirplanemode(boolean airplanemode) {
        this.airplanemode = airplanemode;
    }

    public String getGprs_type() {
        return gprs_type;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public String getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(String wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public boolean isSyncedToServer() {
        return syncedToServer;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }
}
