/*
 * Wraps TedImagePicker to pick one image or up to four, and hands the results to small callback
 * interfaces. It also maps permission results for two request codes onto a denial callback.
 * Multi-pick either passes the raw URIs on or first copies each one into a cache file through
 * PhotoFileHelper, while single pick forwards the URI. Each pick method returns without doing
 * anything when given a null Activity or Context.
 */
package com.weldazo.maps.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldazo.maps.R;

import gun0912.tedimagepicker.builder.TedImagePicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

  public static void handlePermissionResult(Fragment fragment,
      int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults,
      PermissionResultCallback permissionResultCallback) {
    // Only request codes 200 and 100 are handled; any other code returns without a callback.
    if (requestCode == 200 || requestCode == 100) {
      int readCount = 0;
      for (int perm : grantResults) {
        if (perm == PackageManager.PERMISSION_GRANTED) {
          readCount++;
        }
      }

      // Any denied entry makes the counts differ, e.g. three permissions with two granted; code
      // 200 then reports permanent denial and 100 plain denial, while a full grant calls nothing.
      if (permissions.length != readCount) {
        {
          if (requestCode == 200) {
            if (permissionResultCallback != null) {
              permissionResultCallback.onPermissionDeniedPermanently();
            }
          } else if (requestCode == 100) {
            if (permissionResultCallback != null) {
              permissionResultCallback.onPermissionDenied();
            }
          }
        }
      }
    }
  }

  public interface PermissionResultCallback {
    void onPermissionDenied();

    void onPermissionDeniedPermanently();
  }

  public static void pickMultiImages(@Nullable Activity activity, @NonNull MultiImageCallback multiImageCallback) {
    if (activity == null) {
      return;
    }
    TedImagePicker.with(activity)
        .max(4, activity.getString(R.string.imageLimitation))
        .startMultiImage(uriList -> ImagePicker.notifyImages(multiImageCallback, uriList));
  }

  public static void pickFiles(@Nullable Context context, @NonNull FileListCallback fileListCallback) {
    if (context == null) {
      return;
    }
    // Same four-image limit as pickMultiImages, but a Context is enough and the results go through
    // convertToFiles.
    TedImagePicker.with(context)
        .max(4, context.getString(R.string.imageLimitation))
        .startMultiImage(uriList -> ImagePicker.convertToFiles(context, fileListCallback, uriList));
  }

  public static void pickSingleImage(@Nullable Context context, @NonNull UriCallback uriCallback) {
    if (context == null) {
      return;
    }
    TedImagePicker.with(context)
        .start(uri -> notifyUri(uriCallback, uri));
  }

  private static void notifyImages(MultiImageCallback multiImageCallback, List<Uri> uriList) {
    multiImageCallback.onImagesPicked(uriList);
  }

  /**
   * A URI whose copy throws IOException is skipped, so the file list can be shorter than the
   * picked list, down to empty; the callback still runs once.
   */
  private static void convertToFiles(Context context, FileListCallback fileListCallback, List<Uri> uriList) {
    ArrayList<File> fileList = new ArrayList<>();
    for (int i = 0; i < uriList.size(); i++) {
      try {
        fileList.add(PhotoFileHelper.copyPhotoToCache(context, uriList.get(i)));
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    fileListCallback.onFilesPicked(fileList);
  }

  private static void notifyUri(UriCallback dataCallback, Uri uri) {
    if (dataCallback != null) {
      dataCallback.onUriPicked(uri);
    }
  }

  public interface UriCallback {
    void onUriPicked(Uri uri);
  }

  public interface MultiImageCallback {
    void onImagesPicked(List<Uri> resultList);
  }

  public interface FileListCallback {
    void onFilesPicked(List<File> fileList);
  }
}
