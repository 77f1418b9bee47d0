/*
 * Plain record for a locally stored vehicle image file, its owning entity and a sync flag.
 */
package com.weldazo.devices.vo;

public class CarImageLocalTable {

    public int idDb;
    public String fileType;
    public String filePath;
    public Long entityId;
    public int isSynced;
}
