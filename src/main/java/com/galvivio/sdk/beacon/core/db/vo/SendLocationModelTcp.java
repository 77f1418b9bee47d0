package com.galvivio.sdk.beacon.core.db.vo;

import android.location.Location;

/**
 * The JSON of one location packet that TcpController compresses, encrypts and sends to the
 * tracking server: the fix, the sensor readings taken with it and the phone state.
 */
public class SendLocationModelTcp {
    private long timestamp;
    private String uniqueId;
    private double latitude;
    private double longitude;
    private int speed;
    private int heading;
    private int accuracy;
    private double altitude;
    private int numberOfSatellites;
    private double accelerometerX, accelerometerY, accelerometerZ;
    private double gyroX, gyroY, gyroZ;
    private String serviceProvider;
    private String cellId;
    private String areaCode;
    private String wifissid;
    private String wifiStrength;
    private int power;
    private Double internalBatteryVoltage;
    private int internalBatteryLevel;
    private int gpsState;
    private int gprsState;
    private int mockLocation;
    private Integer phoneEvent;
    private Float proximity_sensor, barometer_sensor, temperature_sensor, light_sensor;
    private int device_state;
    private boolean isAirplanemode;
    private int tripStatus;
    private Integer greenDriveType;

    public SendLocationModelTcp(String uniqueId, Location location, double[] accelerometer, int accuracyLevel, double[] gyroscope) {
        this.uniqueId = uniqueId;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            speed = (int) location.getSpeed();
            heading = (int) location.getBearing();
            accuracy = (int) location.getAccuracy();
            altitude = location.getAltitude();
        }
        if (accelerometer != null && accelerometer.length >= 3) {
            accelerometerX = accelerometer[0];
            accelerometerY = accelerometer[1];
            accelerometerZ = accelerometer[2];
        }
        numberOfSatellites = accuracyLevel;
        if (gyroscope != null && gyroscope.length >= 3) {
            gyroX = gyroscope[0];
            gyroY = gyroscope[1];
            gyroZ = gyroscope[2];
        }
    }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public void setGprsState(int gprsState) { this.gprsState = gprsState; }
    public void setGpsState(int gpsState) { this.gpsState = gpsState; }
    public void setMockLocation(int mockLocation) { this.mockLocation = mockLocation; }
    public void setLight_sensor(Float light_sensor) { this.light_sensor = light_sensor; }
    public void setBarometer_sensor(Float barometer_sensor) { this.barometer_sensor = barometer_sensor; }
    public void setTemperature_sensor(Float temperature_sensor) { this.temperature_sensor = temperature_sensor; }
    public void setProximity_sensor(Float proximity_sensor) { this.proximity_sensor = proximity_sensor; }
    public void setDevice_state(int device_state) { this.device_state = device_state; }
    public void setAirplanemode(boolean airplanemode) { this.isAirplanemode = airplanemode; }
    public void setWifiStrength(String wifiStrength) { this.wifiStrength = wifiStrength; }
    public void setTripStatus(int tripStatus) { this.tripStatus = tripStatus; }
    public void setGreenDriveType(Integer greenDriveType) { this.greenDriveType = greenDriveType; }
    public void setPhoneEvent(Integer phoneEvent) { this.phoneEvent = phoneEvent; }
    public void setPower(int power) { this.power = power; }
    public void setInternalBatteryVoltage(Double internalBatteryVoltage) { this.internalBatteryVoltage = internalBatteryVoltage; }
    public void setInternalBatteryLevel(int internalBatteryLevel) { this.internalBatteryLevel = internalBatteryLevel; }
    public void setServiceProvider(String serviceProvider) { this.serviceProvider = serviceProvider; }
    public void setCellId(String cellId) { this.cellId = cellId; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public void setWifissid(String wifissid) { this.wifissid = wifissid; }
}
