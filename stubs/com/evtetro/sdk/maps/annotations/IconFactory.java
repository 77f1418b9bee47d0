// Stand-in for the map SDK's marker icon factory: the default marker is a plain drawn pin.
package com.evtetro.sdk.maps.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class IconFactory {
    private static IconFactory instance;
    private final float density;

    private IconFactory(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) instance = new IconFactory(context);
        return instance;
    }

    /** A red pin twice as high as wide; its point is the bottom centre. */
    public MarkerIcon defaultMarker() {
        int w = Math.max(1, Math.round(24 * density)), h = 2 * w;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.RED);
        Canvas c = new Canvas(b);
        c.drawCircle(w / 2f, w / 2f, w / 2f, p);
        c.drawRect(w / 2f - 1, w / 2f, w / 2f + 1, h / 2f, p);
        return new MarkerIcon("com.evtetro.icons.icon_default", b);
    }
}
