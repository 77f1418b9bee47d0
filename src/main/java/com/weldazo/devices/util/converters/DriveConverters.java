/*
 * Converts lists of Drive to and from JSON with Gson; a null or empty list serializes to an empty
 * string.
 */
package com.weldazo.devices.util.converters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.weldazo.devices.vo.Drive;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DriveConverters {
  public static List<Drive> parseDrives(String json) {
    if(json != null) {
      try {
        List<Drive> drives = new Gson().fromJson(json, new TypeToken<List<Drive>>() {
        }.getType());
        if (drives != null) {
          return drives;
        }
      } catch (JsonSyntaxException ex) {
        Timber.e(ex);
      }
    }
    // Returned for null input, a syntax error, or a JSON null, so callers never receive null.
    return new ArrayList<Drive>();
  }

  public static String drivesToJson(List<Drive> drive) {
    if (drive == null || drive.size() <= 0) {
      return "";
    }
    return new Gson().toJson(drive);
  }
}
