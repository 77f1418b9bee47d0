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

        // The same placeholder resource is passed to both placeholder and error. The main request and the
        // thumbnail wrap the same URL, in NoCacheUrl and DeviceUrl respectively.
        GlideApp.with(context)
                .asBitmap()
                .load(new NoCacheUrl(fullUrl))
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .thumbnail(GlideApp.with(context)
                        .asBitmap()
                        .placeholder(placeholder)
                        .load(new DeviceUrl(fullUrl))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .error(placeholder).dontAnimate().skipMemoryCache(true))
                .into(imageView);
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

        // Unlike loadPlaceholderImage, this passes the plain URL string and skips the diskCacheStrategy(...) and
        // skipMemoryCache(true) calls on both requests.
        GlideApp.with(context)
                .asBitmap()
                .load(fullUrl)
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .thumbnail(GlideApp.with(context).asBitmap().placeholder(placeholder).load(new DeviceUrl(fullUrl)))
                .into(imageView);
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

        // Takes the plain URL string like loadImageWithDrawable, but keeps the diskCacheStrategy(...) and skipMemoryCache(true)
        // calls and adds no thumbnail.
        GlideApp.with(context)
                .asBitmap()
                .load(fullUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }
}
