/*
 * Holds the result of one HTTP call in a single shape: either a converted body with its status, or
 * an error with a message, raw error text and any exception. The Response constructor copies the
 * status code and headers and then branches on isSuccessful. The Throwable constructor covers
 * calls that produced no response at all.
 */
package com.weldazo.auto.api.calladapter.livedata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import okhttp3.Headers;

import retrofit2.Response;

import timber.log.Timber;

public class Resource2<T> {
    @SerializedName("data")
    public final T data;
    public final int code;
    public final String message;
    public final String errorBody;
    /**
     * Left unassigned on the success path, so it keeps Java's default of null there.
     */
    public Throwable throwable;
    public final Headers headers;

    /**
     * Fallback text used for failed calls and for error responses that carry no message of their
     * own.
     */
    private final String defaultMessage = "We are unable to connect to our server at this moment. We apologize for this inconvenience and request you to try again after sometime";
    public Resource2(Throwable throwable) {
        // code reported when the call failed without a response
        this.code = 1500;
        this.data = null;
        this.headers = null;
        this.message = defaultMessage;
        this.errorBody = null;
        this.throwable = throwable;
        throwable.printStackTrace();
    }


    public Resource2(Response<T> response) {

        //set status code
        code = response.code();
        headers = response.headers();
        if (response.isSuccessful()) {
            data = response.body();
            message = response.message();
            errorBody = null;
        } else {
            //get message from the header
            String msgFromApi = null;

            // A message header sent by the server takes precedence over the HTTP reason phrase.
            if (response.headers() != null)
                msgFromApi = response.headers().get("message");

            String errorMsg = null;
            if (response.errorBody() != null) {
                try {
                    // The error body is read here as text; if reading fails, the failure is logged
                    // and errorBody stays null instead of the constructor throwing.
                    errorMsg = response.errorBody().string();
                } catch (IOException e) {
                    Timber.e(e, "error while parsing response");
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
            // Blank headers count as missing. A 404 with a blank message header and reason "Not
            // Found" ends with message "Not Found"; if the reason is also empty, the default
            // message is used.
            if (msgFromApi == null || msgFromApi.trim().length() == 0) {
                //header don't have msg . use message property of response
                String response_msg = response.message();
                if (TextUtils.isEmpty(response_msg)) {
                    msgFromApi = defaultMessage;
                } else {
                    msgFromApi = response_msg;
                }
            }
            errorBody = errorMsg;
            message = msgFromApi;
            data = null;
            throwable = null;
        }
    }

}
