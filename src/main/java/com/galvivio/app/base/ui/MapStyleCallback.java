package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

public final class MapStyleCallback implements n1 {
   public final BaseMapActivity activity;

   public MapStyleCallback( BaseMapActivity activity) {
      this.activity = activity;
   }


   /**
    * Installs the style listener that picks the logo theme once the map is available.
    */
   public final void onMapReady(f1 map) {
      activity.setupStyleListenerFor(activity, map);
   }
}
