/*
 * Converts a Geometry to and from JSON with Gson; a null Geometry serializes to an empty string.
 */
package com.weldazo.devices.util.converters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weldazo.devices.vo.Geometry;

import timber.log.Timber;

public class GeometryConverters {
  public static Geometry parseGeometry(String json) {
    if (json != null) {
      try {
        return new Gson().fromJson(json, Geometry.class);
      } catch (JsonSyntaxException ex) {
        Timber.e(ex);
        return null;
      } catch (Exception ex) {
        Timber.e(ex);
      }
    }
    return null;
  }

  public static String geometryToJson(Geometry geometry) {
    if (geometry == null) {
      return "";
    }
    return new Gson().toJson(geometry);
  }
}
