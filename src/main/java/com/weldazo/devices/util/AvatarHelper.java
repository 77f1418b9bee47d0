/*
 * Builds avatar image URLs for a user at one of three sizes and loads them into an ImageView with
 * Glide as a bitmap. AvatarQuality picks the size and AvatarSize supplies its query value.
 * loadAvatar pairs a circle-cropped main request with a thumbnail request for the same URL, and
 * both bypass the disk and memory caches.
 */
package com.weldazo.devices.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.weldazo.devices.glide.DeviceUrl;
import com.weldazo.devices.glide.GlideApp;
import com.weldazo.devices.glide.GlideRequestBuilder;
import com.weldazo.devices.glide.NoCacheUrl;

public class AvatarHelper {

  public static Uri getBaseUrl() {
    return Uri.parse("https://devices-api.example/api/");
  }

  /**
   * userId is added with appendEncodedPath, so it goes into the path as given and must already be
   * path-safe; userId 42 with size actual gives users/42/avatar?size=actual under the base URL.
   */
  public static Uri buildAvatarUrl(String userId, String size) {
    Uri uri = getBaseUrl().buildUpon()
      .appendEncodedPath("users")
      .appendEncodedPath(userId)
      .appendEncodedPath("avatar")
      .appendQueryParameter("size", size)
      .build();
    return uri;
  }

  public static String buildAvatarUrlForQuality(String userId, AvatarQuality quality) {
    String size;
    // All three enum constants are matched, so only a null quality reaches the else branch and
    // throws.
    if (quality == AvatarQuality.THUMB) {
      size = AvatarSize.THUMB.getAvtarName();
    } else if (quality == AvatarQuality.MEDIUM) {
      size = AvatarSize.MEDIUM.getAvtarName();
    } else if (quality == AvatarQuality.ORIGINAL) {
      size = AvatarSize.ORIGINAL.getAvtarName();
    } else {
      throw new IllegalArgumentException("Invalid AvatarQuality");
    }
    return buildAvatarUrl(userId, size).toString();
  }

  public static void loadAvatar(Context context, ImageView view, String userId, AvatarQuality quality, Drawable placeholder) {
    String url = buildAvatarUrlForQuality(userId, quality);

    GlideRequestBuilder<Bitmap> networkRequest = GlideApp.with(context).asBitmap()
      .load(new NoCacheUrl(url)).circleCrop().placeholder(placeholder).error(placeholder);
    com.bumptech.glide.load.engine.DiskCacheStrategy strategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;

    // The thumbnail request wraps the same URL in DeviceUrl rather than NoCacheUrl and is shown
    // while the main request loads; circleCrop is applied only to the main request.
    networkRequest
      .diskCacheStrategy(strategy)
      .skipMemoryCache(true)
      .dontAnimate()
      .thumbnail(GlideApp.with(context).asBitmap()
        .placeholder(placeholder)
        .load(new DeviceUrl(url))
        .diskCacheStrategy(strategy)
        .error(placeholder)
        .dontAnimate()
        .skipMemoryCache(true))
      .into(view);
  }

  public enum AvatarSize {
    THUMB("thumbnail"),
    MEDIUM("medium"),
    ORIGINAL("actual");

    private String avtarName;

    AvatarSize(String avtarName) {
      this.avtarName = avtarName;
    }

    public String getAvtarName() {
      return this.avtarName;
    }
  }

  public enum AvatarQuality {
    THUMB,
    MEDIUM,
    ORIGINAL
  }


}
