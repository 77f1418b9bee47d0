/*
 * Error body parsed by Gson into a numeric errorCode and a list of field errors, of which only the
 * list has a getter.
 */
package com.galvivio.app.module.http.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse2 {
    @SerializedName("errorCode")
    @Expose
    private long errorCode;
    @SerializedName("errors")
    @Expose
    private List<FieldError> errors = null;

    public List<FieldError> getErrors() {
        return errors;
    }

}
