package com.galvivio.app.base.ui;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Applies the given map padding once the map is available.
 */
public final class MapPaddingCallback implements OnMapReadyCallback {
   private final int top;
   private final int left;
   private final int right;
   private final int bottom;

   public MapPaddingCallback(BaseMapActivity activity, int top, int left, int right, int bottom) {
      this.top = top;
      this.left = left;
      this.right = right;
      this.bottom = bottom;
   }

   public final void onMapReady(EvtetroMap map) {
      map.setPadding(left, top, right, bottom);
   }
}
