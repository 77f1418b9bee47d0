/*
 * A LiveData that posts a single null value when built, and create() returns a new instance on
 * each call.
 */
package com.weldazo.devices.util;

import androidx.lifecycle.LiveData;

public class EmptyLiveData<T> extends LiveData<T> {

    private EmptyLiveData() {
        super.postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new EmptyLiveData<>();
    }
}
