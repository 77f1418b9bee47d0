package com.galvivio.app.module.http;

/**
 * Wrapper that holds information about the status of a network response along with a data object
 * and a message.
 *
 * @param <T> generic data type.
 */

public class Resource2<T> {

    /**
     * Set on every instance; data and message may be null depending on the factory used.
     */
    public final Status2 status;
    public final T data;
    public final String message;

    public Resource2(Status2 status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource2<T> success(T data, String message) {
        return new Resource2<>(Status2.API_SUCCESS, data, message);
    }

    /**
     * Unlike success, apiError and exception take the message before the data.
     */
    public static <T> Resource2<T> apiError(String message, T data) {
        return new Resource2<>(Status2.API_ERROR, data, message);
    }

    public static <T> Resource2<T> exception(String message, T data) {
        return new Resource2<>(Status2.EXCEPTION, data, message);
    }

    /**
     * Message is always null; data may carry values to show while the load runs.
     */
    public static <T> Resource2<T> loading(T data) {
        return new Resource2<>(Status2.LOADING, data, null);
    }

    /**
     * Data is always null for this status.
     */
    public static <T> Resource2<T> unauthorised(String message) {
        return new Resource2<>(Status2.UNAUTHORISED, null, message);
    }

    public enum Status2 {API_SUCCESS, API_ERROR, EXCEPTION, LOADING , UNAUTHORISED}
}
