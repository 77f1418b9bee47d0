/*
 * No-op HeadingEngine: both location callbacks ignore their component, and the heading getter
 * returns zero whatever was called before.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.location.ActivityComponent;
import com.evtetro.sdk.maps.location.HeadingEngine;

public class DefaultLocationListener implements HeadingEngine {
  @Override
  public void onLocationChanged(ActivityComponent component) {

  }

  @Override
  public void onLocationStale(ActivityComponent component) {

  }

  @Override
  public float getLastHeading() {
    return 0;
  }
}
