/*
 * Holds two document strings, regCert and pucCert, fixed at construction and exposed only through
 * getters.
 */
package com.weldazo.devices.vo;

public class DeviceCarDocsModel {

    private String regCert;
    private String pucCert;

    public DeviceCarDocsModel (String regCert, String pucCert) {
        this.regCert = regCert;
        this.pucCert = pucCert;
    }

    public String getPucCert() {
        return pucCert;
    }

    public String getRegCert() {
        return regCert;
    }
}
