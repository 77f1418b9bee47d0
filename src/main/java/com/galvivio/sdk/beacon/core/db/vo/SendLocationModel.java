package com.galvivio.sdk.beacon.core.db.vo;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

/**
 * One stored fix as LocationDao.getLocations reads it back: the columns of the locations table
 * except the sync flag. {@link LocationModel} adds that flag and is the stored row.
 */
public class SendLocationModel {
    @PrimaryKey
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
    @ColumnInfo(name = "isAirplanemode")
    private boolean airplanemode;
    private String gprs_type;
    private int callStatus;
    private String wifiStrength;
    private int tripStatus;

    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getServiceProvider() { return serviceProvider; }
    public void setServiceProvider(String serviceProvider) { this.serviceProvider = serviceProvider; }
    public int getSpeed() { return speed; }
    public void setSpeed(int speed) { this.speed = speed; }
    public int getHeading() { return heading; }
    public void setHeading(int heading) { this.heading = heading; }
    public String getCellId() { return cellId; }
    public void setCellId(String cellId) { this.cellId = cellId; }
    public int getAccuracy() { return accuracy; }
    public void setAccuracy(int accuracy) { this.accuracy = accuracy; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public int getCellIdSignalStrength() { return cellIdSignalStrength; }
    public void setCellIdSignalStrength(int cellIdSignalStrength) { this.cellIdSignalStrength = cellIdSignalStrength; }
    public double getHdop() { return hdop; }
    public void setHdop(double hdop) { this.hdop = hdop; }
    public int getNumberOfSatellites() { return numberOfSatellites; }
    public void setNumberOfSatellites(int numberOfSatellites) { this.numberOfSatellites = numberOfSatellites; }
    public double getInternalBatteryVoltage() { return internalBatteryVoltage; }
    public void setInternalBatteryVoltage(double internalBatteryVoltage) { this.internalBatteryVoltage = internalBatteryVoltage; }
    public int getInternalBatteryLevel() { return internalBatteryLevel; }
    public void setInternalBatteryLevel(int internalBatteryLevel) { this.internalBatteryLevel = internalBatteryLevel; }
    public int getGsmlevel() { return gsmlevel; }
    public void setGsmlevel(int gsmlevel) { this.gsmlevel = gsmlevel; }
    public double getAccelerometerX() { return accelerometerX; }
    public void setAccelerometerX(double accelerometerX) { this.accelerometerX = accelerometerX; }
    public double getAccelerometerY() { return accelerometerY; }
    public void setAccelerometerY(double accelerometerY) { this.accelerometerY = accelerometerY; }
    public double getAccelerometerZ() { return accelerometerZ; }
    public void setAccelerometerZ(double accelerometerZ) { this.accelerometerZ = accelerometerZ; }
    public double getGyroX() { return gyroX; }
    public void setGyroX(double gyroX) { this.gyroX = gyroX; }
    public double getGyroY() { return gyroY; }
    public void setGyroY(double gyroY) { this.gyroY = gyroY; }
    public double getGyroZ() { return gyroZ; }
    public void setGyroZ(double gyroZ) { this.gyroZ = gyroZ; }
    public int getLocationSource() { return locationSource; }
    public void setLocationSource(int locationSource) { this.locationSource = locationSource; }
    public String getWifissid() { return wifissid; }
    public void setWifissid(String wifissid) { this.wifissid = wifissid; }
    public int getPower() { return power; }
    public void setPower(int power) { this.power = power; }
    public int getSos() { return sos; }
    public void setSos(int sos) { this.sos = sos; }
    public int getGpsState() { return gpsState; }
    public void setGpsState(int gpsState) { this.gpsState = gpsState; }
    public int getGprsState() { return gprsState; }
    public void setGprsState(int gprsState) { this.gprsState = gprsState; }
    public int getMockLocation() { return mockLocation; }
    public void setMockLocation(int mockLocation) { this.mockLocation = mockLocation; }
    public Integer getPhoneEvent() { return phoneEvent; }
    public void setPhoneEvent(Integer phoneEvent) { this.phoneEvent = phoneEvent; }
    public Float getProximity_sensor() { return proximity_sensor; }
    public void setProximity_sensor(Float proximity_sensor) { this.proximity_sensor = proximity_sensor; }
    public Float getBarometer_sensor() { return barometer_sensor; }
    public void setBarometer_sensor(Float barometer_sensor) { this.barometer_sensor = barometer_sensor; }
    public Float getTemperature_sensor() { return temperature_sensor; }
    public void setTemperature_sensor(Float temperature_sensor) { this.temperature_sensor = temperature_sensor; }
    public Float getLight_sensor() { return light_sensor; }
    public void setLight_sensor(Float light_sensor) { this.light_sensor = light_sensor; }
    public int getDevice_state() { return device_state; }
    public void setDevice_state(int device_state) { this.device_state = device_state; }
    public boolean isAirplanemode() { return airplanemode; }
    public void setAirplanemode(boolean airplanemode) { this.airplanemode = airplanemode; }
    public String getGprs_type() { return gprs_type; }
    public void setGprs_type(String gprs_type) { this.gprs_type = gprs_type; }
    public int getCallStatus() { return callStatus; }
    public void setCallStatus(int callStatus) { this.callStatus = callStatus; }
    public String getWifiStrength() { return wifiStrength; }
    public void setWifiStrength(String wifiStrength) { this.wifiStrength = wifiStrength; }
    public int getTripStatus() { return tripStatus; }
    public void setTripStatus(int tripStatus) { this.tripStatus = tripStatus; }
}
