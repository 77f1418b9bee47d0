/*
 * Wraps either a Retrofit response or a transport failure in one shape that callers inspect
 * through code, body and message. On success the Response constructor keeps the body. On failure
 * it reads the error body once, takes its "message" JSON field if present, then falls back to the
 * HTTP status message and finally a fixed apology text. The Throwable constructor marks the result
 * with code 1500, which isException checks.
 */
package com.weldazo.devices.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class ApiResponse<T> {
    public final int code;

    @SerializedName("data")
    public final T body;

    public final String message;
    public final String errorBody;
    public Throwable exception;

    /**
     * Used when no HTTP response exists; 1500 lies outside the 200–299 success range, so
     * isSuccessful returns false for it.
     */
    public ApiResponse(Throwable error) {
        code = 1500;
        body = null;
        this.message = "We are unable to connect to our server at this moment. We apologize for this inconvenience and request you to try again after sometime";
        errorBody = null;
        this.exception = error;
    }

    public boolean isException(){
        return code == 1500;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            message = response.message();
            errorBody = null;
        } else {
            String errMessage = null;
            String eBody = null;
            if (response.errorBody() != null) {
                try {
                    // The error body stream can be read only once, so its text is kept in eBody.
                    // It reaches errorBody even when the text is not valid JSON and parsing then
                    // fails.
                    eBody = response.errorBody().string();
                    JSONObject jsonObject = new JSONObject(eBody);
                    if (jsonObject.has("message")) {
                        errMessage = jsonObject.getString("message");
                    }
                } catch (IOException e) {
                    Timber.e(e, "error while parsing response");
                }catch (JSONException e) {
                    Timber.e("error while parsing response, %s", e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A blank message counts as absent: for example {"message":"  "} falls through to the
            // status text, and then to the fixed text if that is empty too.
            if (errMessage == null || errMessage.trim().length() == 0) {
                errMessage = response.message();
                if (TextUtils.isEmpty(errMessage)) {
                    errMessage = "We are unable to connect to our server at this moment. We apologize for this inconvenience and request you to try again after sometime";
                }
            }
            errorBody = eBody;
            this.message = errMessage;
            body = null;
        }
    }
}
