package com.weldazo.maps.updatechecker;

import android.content.Context;
import android.net.Uri;

/**
 * Market Uri provider class.
 */
public class MarketUriProvider {

  /**
   * The common prefix for all the market uri schemes
   */
  private static String MARKET_URL_PREFIX = "market://details?id=";

  /**
   * Returns the market uri of this app's package.
   *
   * @param context the context class to extract package info from
   * @return the market uri
   */
  public Uri getMarketUri(Context context) {
    return Uri.parse(MARKET_URL_PREFIX + context.getPackageName().toString());
  }
}
