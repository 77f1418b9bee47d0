/*
 * Holds one public, static, non-final string naming the map layer API.
 */
package com.galvivio.app.module.http.db;

public class DbConstants {
  public static String mapLayerName="map_layer_api";
}
