/*
 * Builds still-image map URLs centered on a coordinate from a fixed template.
 */
package com.weldazo.devices.util;

import com.evtetro.sdk.services.account.EvtetroAccountManager;

import java.util.Locale;

/**
 * The template is built once when the class loads, so the account manager must be able to supply
 * the REST key by then.
 */
public class StaticMapUrls {
  /**
   * %s,%s: lat,lng of the center
   * %d,%d: image size in pixels
   * ssf=1, zoom=16
   */
  public static final String stillImageUrlTemplate =
    "https://apis.galvivio.com/advancedmaps/v1/" + EvtetroAccountManager.getInstance().getRestAPIKey() +
      "/still_image?center=%s,%s&size=%dx%d&ssf=1&zoom=16";


  public static String buildDefaultUrl(double latitude, double longitude) {
    return buildUrl(latitude, longitude, 200, 200);
  }

  public static String buildUrl(double latitude, double longitude, int width, int height) {
    // Locale.US keeps a dot as the decimal separator, so 12.345678 becomes 12.3457.
    String lat = String.format(Locale.US, "%.4f", latitude);
    String lng = String.format(Locale.US, "%.4f", longitude);
    return String.format(Locale.getDefault(), stillImageUrlTemplate, lat, lng, height, width);
  }
}
