package com.evtetro.sdk.services.security.dependency;

import java.io.Serializable;

/**
 * Contract for binders to serialize and deserialize objects.
 */
public interface DataBinder {

  /**
   * Deserializes the passed string into an object of the type specified.
   *
   * @param object string to bind to object type
   * @param cls class of the type to bind to
   * @param <T> type of the object to be returned
   * @return the object
   */
  <T extends Serializable> T deserialize(String object, Class<T> cls);

  /**
   * Serializes back the object into a string.
   *
   * @param object to bind to string
   * @param <T> type of the object to be bound
   * @return string representation of the object passed
   */
  <T extends Serializable> String serialize(T object);

}
