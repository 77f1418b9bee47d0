package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply that carries only a message.
 */
public class SimpleResponse {
    @SerializedName("message")
    @Expose
    public String message;
}
