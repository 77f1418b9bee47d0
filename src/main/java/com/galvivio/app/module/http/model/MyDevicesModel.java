/*
 * Mutable record of one entry in a device list: a device's name, ID and entity ID, whether it is
 * the current or primary device, plus a header flag and header text stored alongside those device
 * fields.
 */
package com.galvivio.app.module.http.model;

public class MyDevicesModel {

    private String deviceName;
    private String deviceID;
    /**
     * Boolean fields keep the "is" prefix while their setters drop it, so setCurrentDevice writes
     * isCurrentDevice and setPrimaryDevice writes isPrimaryDevice.
     */
    private boolean isCurrentDevice;
    private String entityID;
    private boolean isPrimaryDevice;
    /**
     * isHeader and headerText are independent of the device fields; no setter here clears one
     * group when the other is filled.
     */
    private boolean isHeader;
    private String headerText;

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getHeaderText() {
        return headerText;
    }

    public boolean isCurrentDevice() {
        return isCurrentDevice;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isPrimaryDevice() {
        return isPrimaryDevice;
    }

    public void setCurrentDevice(boolean currentDevice) {
        isCurrentDevice = currentDevice;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setPrimaryDevice(boolean primaryDevice) {
        isPrimaryDevice = primaryDevice;
    }
}
