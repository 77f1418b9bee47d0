package com.weldazo.maps.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.galvivio.app.module.http.PlaceRequests;
import com.weldazo.devices.glide.DeviceUrl;
import com.weldazo.devices.glide.GlideApp;
import com.weldazo.devices.glide.NoCacheUrl;

public class ImageLoader {

    /**
     * Load the avatar, showing the device-cached copy as thumbnail while the full image loads.
     */
    public static void loadPlaceholderImage(Context context,
                                            ImageView imageView,
                                            String placeId,
                                            PlaceRequests.AvatarQuality quality,
                                            @DrawableRes int placeholder) {
        // A new PlaceRequests is created on every call to build the URL.
        final String fullUrl = PlaceRequests.newInstance(context)
                .getAvatarUrl(placeId, quality);

        // The same placeholder resource is passed to both Y and j. The main request and the
        // thumbnail wrap the same URL, in NoCacheUrl and DeviceUrl respectively.
        GlideApp.with(context)
                .j()
                .G0(new NoCacheUrl(fullUrl))
                .Z0()
                .Y(placeholder)
                .j(placeholder)
                .f(com.bumptech.glide.load.engine.j.b)
                .i0(true)
                .g()
                .N0(GlideApp.with(context)
                        .j()
                        .Y(placeholder)
                        .G0(new DeviceUrl(fullUrl))
                        .f(com.bumptech.glide.load.engine.j.b)
                        .j(placeholder).g().i0(true))
                .A0(imageView);
    }

    /**
     * Load the avatar, showing the device-cached copy as thumbnail while the full image loads.
     */
    public static void loadImageWithDrawable(Context context,
                                             ImageView imageView,
                                             String placeId,
                                             PlaceRequests.AvatarQuality quality,
                                             Drawable placeholder) {
        final String fullUrl = PlaceRequests.newInstance(context)
                .getAvatarUrl(placeId, quality);

        // Unlike loadPlaceholderImage, this passes the plain URL string and skips the f(...) and
        // i0(true) calls on both requests.
        GlideApp.with(context)
                .j()
                .H0(fullUrl)
                .Z0()
                .Z(placeholder)
                .k(placeholder)
                .g()
                .N0(GlideApp.with(context).j().Z(placeholder).G0(new DeviceUrl(fullUrl)))
                .A0(imageView);
    }

    /**
     * Load the avatar straight into the view, without a thumbnail.
     */
    public static void loadImageSkipCache(Context context,
                                          ImageView imageView,
                                          String placeId,
                                          PlaceRequests.AvatarQuality quality,
                                          Drawable placeholder) {
        final String fullUrl = PlaceRequests.newInstance(context)
                .getAvatarUrl(placeId, quality);

        // Takes the plain URL string like loadImageWithDrawable, but keeps the f(...) and i0(true)
        // calls and adds no thumbnail.
        GlideApp.with(context)
                .j()
                .H0(fullUrl)
                .Z(placeholder)
                .k(placeholder)
                .f(com.bumptech.glide.load.engine.j.b)
                .i0(true)
                .A0(imageView);
    }
}
