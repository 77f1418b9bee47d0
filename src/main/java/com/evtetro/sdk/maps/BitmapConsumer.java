/*
 * Single-method callback that receives a Bitmap from whatever code invokes it.
 */
package com.evtetro.sdk.maps;

import android.graphics.Bitmap;

public interface BitmapConsumer {

    void onBitmapReady(Bitmap bitmap);

}
