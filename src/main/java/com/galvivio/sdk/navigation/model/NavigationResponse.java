/*
 * Pairs a navigation error with the exception behind it in one value object; both fields are
 * public, start as null and are set by the constructor, so either may be null.
 */
package com.galvivio.sdk.navigation.model;

import com.evtetro.sdk.navigation.util.NavigationError;

public class NavigationResponse {
    public NavigationError error = null;
    public Exception exception = null;

    public NavigationResponse(NavigationError error,Exception exception) {
        this.error = error;
        this.exception = exception;
    }

    public NavigationError getError() {
        return error;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * String concatenation prints a null error or exception as "null" instead of throwing.
     */
    @Override
    public String toString() {
        return "NavigationResponse{" +
                "error=" + error +
                ", exception=" + exception +
                '}';
    }
}
