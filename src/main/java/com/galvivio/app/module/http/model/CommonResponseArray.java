package com.galvivio.app.module.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Same envelope as CommonResponse with a list as data.
 */
public class CommonResponseArray<T> {

    @SerializedName("response")
    private int response;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<T> data;

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<T> getData() {
        return data;
    }
}
