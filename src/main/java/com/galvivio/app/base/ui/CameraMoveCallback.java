package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.n1;

public final class CameraMoveCallback implements n1 {
   public final BaseMapActivity activity;
   public final int index;

   public CameraMoveCallback( BaseMapActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }


   /**
    * Applies 16 dp padding on three sides, with index first, once the map is available.
    */
   public final void onMapReady(f1 galviVioMap) {
      activity.applyPaddingFor(activity, index, galviVioMap);
   }
}
