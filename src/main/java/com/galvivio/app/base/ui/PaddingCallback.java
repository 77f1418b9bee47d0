/*
 * Once the map is ready, applies BaseMapActivity's compact padding through applyCompactPaddingFor,
 * with the stored index first; runWhenReady creates it.
 */
package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class PaddingCallback implements OnMapReadyCallback {
   public final BaseMapActivity activity;
   public final int index;

   public PaddingCallback( BaseMapActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }


   public final void onMapReady(EvtetroMap map) {
      activity.applyCompactPaddingFor(activity, index, map);
   }
}
