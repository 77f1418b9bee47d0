/*
 * Once the map is ready, hands it to BaseMapActivity so the logo follows the loaded style;
 * onDidFinishLoadingStyle queues it.
 */
package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class MapStyleCallback implements OnMapReadyCallback {
   public final BaseMapActivity activity;

   public MapStyleCallback( BaseMapActivity activity) {
      this.activity = activity;
   }


   public final void onMapReady(EvtetroMap map) {
      activity.setupStyleListenerFor(activity, map);
   }
}
