/*
 * Holds a layer's two map style addresses, a normal one and a night one, filled by Gson from the
 * nested styleUrls object; either stays null when its key is absent.
 */
package com.galvivio.app.module.http.model.maplayers;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class StyleUrls {

    @SerializedName("nightStyleUrl")
    @Expose
    private String nightStyleUrl;
    @SerializedName("styleUrl")
    @Expose
    private String styleUrl;

    public String getNightStyleUrl() {
        return nightStyleUrl;
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public void setNightStyleUrl(String nightStyleUrl) {
        this.nightStyleUrl = nightStyleUrl;
    }

    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }
}
