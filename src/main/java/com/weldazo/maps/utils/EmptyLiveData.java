/*
 * A LiveData that posts null on creation, so observers receive one null value.
 */
package com.weldazo.maps.utils;

import androidx.lifecycle.LiveData;

public class EmptyLiveData extends LiveData {

  private EmptyLiveData() {
    super();
    postValue(null);
  }

  public static <T> LiveData<T> create() {
    return new EmptyLiveData();
  }
}
