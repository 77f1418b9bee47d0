/*
 * Gson model for a device's event query: id, from and to values, the distance in kilometres, the
 * duration and the event list, plus a local reference id.
 */
package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.vo.Event;

import java.util.List;

public class EventsResponse {
    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("from")
    @Expose
    public long from;

    @SerializedName("to")
    @Expose
    public long to;

    @SerializedName("distancekm")
    @Expose
    public double distancekm;

    @SerializedName("duration")
    @Expose
    public long duration;

    @SerializedName("events")
    @Expose
    public List<Event> events = null;

    /**
     * Set from System.nanoTime when the object is built, giving a digit string such as
     * "123456789"; two instances built at different moments get different values.
     */
    public String referenceId = System.nanoTime()+"";

}
