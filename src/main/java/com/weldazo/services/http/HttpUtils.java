package com.weldazo.services.http;

import okhttp3.OkHttpClient;

public class HttpUtils {

  static OkHttpClient httpClient;

  /**
   * Returns null until setHttpClient is called. No default client is created.
   */
  public static OkHttpClient getHttpClient() {
    return httpClient;
  }

  public static void setHttpClient(OkHttpClient httpClient) {
    HttpUtils.httpClient = httpClient;
  }
}
