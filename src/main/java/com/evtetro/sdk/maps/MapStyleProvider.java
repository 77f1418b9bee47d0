package com.evtetro.sdk.maps;

/**
 * Provide map style details
 */
public interface MapStyleProvider {

  /**
   * Get the map Style details
   * @return MapStyle object.
   */
  MapStyle getMapStyle();
}
