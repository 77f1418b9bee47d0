package com.galvivio.app.module.http.model.campains;

import com.galvivio.app.module.http.model.campains.Bounds;
import com.google.gson.annotations.SerializedName;

/**
 * A campaign alert shown for routes crossing its box.
 */
public class RouteCampaign {

    @SerializedName("bounds")
    private Bounds bounds;
    @SerializedName("alert_text")
    private String alert_text;

    public Bounds getBounds() {
        return bounds;
    }

    public String getAlert_text() {
        return alert_text;
    }
}
