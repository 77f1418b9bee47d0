package com.evtetro.sdk.navigation.model;

import com.evtetro.sdk.navigation.util.NavigationError;

/**
 * Holds a NavigationError and its exception; only the error has a getter, and the exception
 * appears only in toString.
 */
public class NavigationResponse {

    NavigationError error;
    Exception exception;

    /**
     * @param error For what reason the error has been occurred.
     */
    public NavigationResponse(NavigationError error, Exception ex) {
        this.error = error;
        exception = ex;
    }

    /**
     * @return For what reason the error has been occurred
     */
    public NavigationError getError() {
        return error;
    }


    @Override
    public String toString() {
        return "NavigationResponse{" +
                "error=" + error +
                ", exception=" + exception +
                '}';
    }
}
