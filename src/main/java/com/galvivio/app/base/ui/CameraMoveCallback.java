/*
 * Once the map is ready, applies BaseMapActivity's applyPadding through applyPaddingFor, with the
 * stored index as the first padding value; runWhenMapReadyWithPadding creates it.
 */
package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class CameraMoveCallback implements OnMapReadyCallback {
   public final BaseMapActivity activity;
   public final int index;

   public CameraMoveCallback( BaseMapActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }


   public final void onMapReady(EvtetroMap galviVioMap) {
      activity.applyPaddingFor(activity, index, galviVioMap);
   }
}
