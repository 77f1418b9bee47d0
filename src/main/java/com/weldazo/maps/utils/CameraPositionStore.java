/*
 * Saves a map camera position as Gson JSON under a fixed key in a private preferences file and
 * reads it back. Exceptions are caught and printed, so a failed save is silent and a failed load
 * returns null.
 */
package com.weldazo.maps.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtetro.sdk.maps.camera.CameraPosition;

public class CameraPositionStore {
  public static CameraPosition loadCameraPosition(Context context) {
    try {
      final SharedPreferences prefs = context.getSharedPreferences("maps_pref", Context.MODE_PRIVATE);
      final String json = prefs.getString("camera_position", null);
      // No saved value yet also yields null.
      if (json != null) {
        Gson gson = new Gson();
        return gson.fromJson(json, CameraPosition.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static void saveCameraPosition(Context context, CameraPosition cameraPosition) {
    try {
      final SharedPreferences prefs = context.getSharedPreferences("maps_pref", Context.MODE_PRIVATE);
      Gson gson = new Gson();
      String json = gson.toJson(cameraPosition);
      prefs.edit().putString("camera_position", json).apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
