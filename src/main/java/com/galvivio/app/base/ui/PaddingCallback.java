package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

public final class PaddingCallback implements n1 {
   public final BaseMapActivity activity;
   public final int index;

   public PaddingCallback( BaseMapActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }


   /**
    * Applies compact padding, with index as the first value, once the map is available.
    */
   public final void onMapReady(f1 map) {
      activity.applyCompactPaddingFor(activity, index, map);
   }
}
