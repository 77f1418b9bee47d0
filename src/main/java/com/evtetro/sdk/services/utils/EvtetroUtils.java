package com.evtetro.sdk.services.utils;

import android.content.Context;

/**
 * Small helpers of the service clients: the application context the SDK was started with and
 * the SDK version sent in the User-Agent header.
 */
public final class EvtetroUtils {

  private static final String SDK_VERSION = "3.0.1";

  private static Context sdkContext;

  private EvtetroUtils() {
  }

  public static void setSDKContext(Context context) {
    sdkContext = context == null ? null : context.getApplicationContext();
  }

  /** The application context, or null before the SDK is started. */
  public static Context getSDKContext() {
    return sdkContext;
  }

  /** The SDK version. */
  public static String getText() {
    return SDK_VERSION;
  }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }
}
