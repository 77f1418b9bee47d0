package com.galvivio.sdk.beacon.core.db.vo;

import android.location.Location;

import androidx.annotation.Keep;

/**
 * One location with the device state as the tracker sends it over its socket (TcpController): Gson writes its
 * fields, which are encrypted and sent.
 */
@Keep
public class SendLocationModelTcp {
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
    private Double internalBatteryVoltage;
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
    private int tripStatus;
    private Integer greenDriveType;

    /**
     * A record of the location (may be null: no fix) for the tracking code, with the accelerometer readings (x, y, z),
     * the accuracy level the tracker resolved and the gyroscope readings (x, y, z).
     */
    public SendLocationModelTcp(String trackingCode, Location location, double[] values, int power, double[] altitude) {
        this.uniqueId = trackingCode;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            speed = (int) location.getSpeed();
            heading = (int) location.getBearing();
            accuracy = (int) location.getAccuracy();
            this.altitude = location.getAltitude();
        }
        if (values != null && values.length >= 3) {
            accelerometerX = values[0];
            accelerometerY = values[1];
            accelerometerZ = values[2];
        }
        if (altitude != null && altitude.length >= 3) {
            gyroX = altitude[0];
            gyroY = altitude[1];
            gyroZ = altitude[2];
        }
        this.accuracy = power;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setInternalBatteryVoltage(Double internalBatteryVoltage) {
        this.internalBatteryVoltage = internalBatteryVoltage;
    }

    public void setInternalBatteryLevel(int internalBatteryLevel) {
        this.internalBatteryLevel = internalBatteryLevel;
    }

    public void setWifissid(String wifissid) {
        this.wifissid = wifissid;
    }

    public void setPower(int power) {
        this.power = power;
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

    public void setPhoneEvent(Integer phoneEvent) {
        this.phoneEvent = phoneEvent;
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

    public void setWifiStrength(String wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setGreenDriveType(Integer greenDriveType) {
        this.greenDriveType = greenDriveType;
    }
}
