/*
 * Names one vehicle document by file name and URL as read by Gson; it is Serializable so that the
 * document map in CarCareDetails can travel through Java serialization.
 */
package com.weldazo.devices.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nullable;

public class CarCareFile implements Serializable {

    @Expose
    @SerializedName("fileName")
    @Nullable
    private String fileName;

    @Expose
    @SerializedName("fileUrl")
    @Nullable
    private String fileUrl;

    @Nullable
    public String getFileName() {
        return fileName;
    }

    @Nullable
    public String getFileUrl() {
        return fileUrl;
    }
}
