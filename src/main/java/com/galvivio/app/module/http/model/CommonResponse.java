package com.galvivio.app.module.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the place/user services: a response code (201 created, 407/419 refused with a
 * message), a message and the data.
 */
public class CommonResponse<T> {

    @SerializedName("response")
    private int response;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
