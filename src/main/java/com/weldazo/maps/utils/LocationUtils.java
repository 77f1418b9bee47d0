package com.weldazo.maps.utils;

import android.util.Base64;

public class LocationUtils {

  public static String encode(byte[] bytes) {
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }
}
