/*
 * Turns drawables into bitmaps for the location layer using the stored context. generateBitmap
 * loads a resource through Utils.getDrawable with the optional Integer and converts it. The other
 * method builds a shadow from a fixed drawable.
 */
package com.mapbox.mapboxsdk.plugins.locationlayer;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.content.res.AppCompatResources;

class LayerBitmapProvider {

    private final Context context;

    LayerBitmapProvider(Context context) {
        this.context = context;
    }

    Bitmap generateBitmap(int drawableRes, Integer num) {
        return Utils.getBitmapFromDrawable(Utils.getDrawable(context, drawableRes, num));
    }

    Bitmap generateShadowBitmap(LocationLayerOptions locationLayerOptions) {
        // The options' elevation is passed to Utils.generateShadow along with the shadow drawable.
        return Utils.generateShadow(AppCompatResources.getDrawable(context, R.drawable.galvivio_user_icon_shadow), locationLayerOptions.elevation());
    }
}
