package com.galvivio.app.module.http;

import com.galvivio.app.module.http.error.ApiError2;

import java.io.IOException;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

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

    /**
     * Response side: HTTP code (0 when built from a state, 1500 for a failure with no reply), the
     * body (same object as data), the parsed error and the reply headers.
     */
    public final int code;
    public final T body;
    public final ApiError2 errorBody;
    public final Headers headers;

    public Resource2(Status2 status, T data, String message) {
        this(status, data, message, 0, null, null);
    }

    private Resource2(Status2 status, T data, String message, int code, ApiError2 errorBody, Headers headers) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
        this.body = data;
        this.errorBody = errorBody;
        this.headers = headers;
    }

    /**
     * Wraps a Retrofit reply: 2xx is API_SUCCESS with the body, 401 is UNAUTHORISED, any other
     * code is API_ERROR with the "message" of the error body (or the HTTP reason phrase).
     */
    public Resource2(Response<T> response) {
        this(response, response.isSuccessful() ? null : readErrorBody(response));
    }

    private Resource2(Response<T> response, String rawError) {
        this(response.isSuccessful() ? Status2.API_SUCCESS
                        : response.code() == 401 ? Status2.UNAUTHORISED : Status2.API_ERROR,
                response.isSuccessful() ? response.body() : null,
                response.isSuccessful() ? response.message() : errorMessage(rawError, response.message()),
                response.code(),
                response.isSuccessful() ? null : toApiError(response.code(), rawError, response.message()),
                response.headers());
    }

    public Resource2(Throwable throwable) {
        this(Status2.EXCEPTION, null, throwable.getMessage(), 1500,
                new ApiError2.Expection(String.valueOf(throwable.getMessage()), throwable), null);
    }

    private static String readErrorBody(Response<?> response) {
        try {
            return response.errorBody() != null ? response.errorBody().string() : "";
        } catch (IOException e) {
            return "";
        }
    }

    private static String errorMessage(String rawError, String reason) {
        try {
            JSONObject body = new JSONObject(rawError);
            if (body.has("message")) {
                return body.getString("message");
            }
        } catch (JSONException ignored) {
            // not JSON: fall back to the reason phrase
        }
        return reason;
    }

    private static ApiError2 toApiError(int code, String rawError, String reason) {
        if (code == 401 || code == 403) {
            return new ApiError2.Authorization(code, rawError);
        }
        if (code >= 500) {
            return new ApiError2.ServerError(code, errorMessage(rawError, reason));
        }
        return new ApiError2.BadRequest(code, rawError);
    }

    public boolean isSuccessful() {
        return status == Status2.API_SUCCESS;
    }

    public ApiError2 toError() {
        return errorBody;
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
