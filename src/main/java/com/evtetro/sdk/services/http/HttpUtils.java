package com.evtetro.sdk.services.http;

import okhttp3.OkHttpClient;

public class HttpUtils {

  static OkHttpClient httpClient;
  static OkHttpClient authHttpClient;

  /**
   * Returns null until setHttpClient is called. No default client is created.
   */
  public static OkHttpClient getHttpClient() {
    return httpClient;
  }

  public static void setHttpClient(OkHttpClient httpClient) {
    HttpUtils.httpClient = httpClient;
  }

  /**
   * The client for requests that carry the signed-in user's token; null until set.
   */
  public static OkHttpClient getAuthHttpClient() {
    return authHttpClient;
  }

  public static void setAuthHttpClient(OkHttpClient authHttpClient) {
    HttpUtils.authHttpClient = authHttpClient;
  }
}
