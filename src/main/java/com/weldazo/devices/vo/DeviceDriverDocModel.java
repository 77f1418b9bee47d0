/*
 * Immutable holder for one dlNumber string, set in the constructor and exposed read-only.
 */
package com.weldazo.devices.vo;

public class DeviceDriverDocModel {
    private String dlNumber;

    public DeviceDriverDocModel(String dlNumber) {
        this.dlNumber = dlNumber;
    }

    public String getDlNumber() {
        return dlNumber;
    }
}
