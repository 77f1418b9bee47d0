/*
 * Holds the base address and icon name that describe a layer's thumbnail, filled by Gson from the
 * nested thumbnailInfo object; each stays null when its key is absent.
 */
package com.galvivio.app.module.http.model.maplayers;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ThumbnailInfo {

    @SerializedName("baseUrl")
    @Expose
    private String baseUrl;
    @SerializedName("iconName")
    @Expose
    private String iconName;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
