/*
 * Converts Serializable objects to and from JSON with Gson, printing a trace line to standard
 * output on each call.
 */
package com.evtetro.sdk.services.security;

import com.google.gson.Gson;
import com.evtetro.sdk.services.security.dependency.DataBinder;

import java.io.Serializable;

public class DataBinderImpl implements DataBinder {
  @Override
  public <T extends Serializable> T deserialize(String serializedObject, Class<T> tClass) {
    System.out.println("deserialize");
    // A fresh Gson instance is built per call, so no configuration is shared between calls.
    return new Gson().fromJson(serializedObject, tClass);
  }

  @Override
  public <T extends Serializable> String serialize(T object) {
    System.out.println("serialize");
    return new Gson().toJson(object);
  }
}
