package com.evtetro.sdk.services.api;

import com.evtetro.sdk.services.account.EvtetroAccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the region set on EvtetroAccountManager (the country code chosen in the app) with each
 * service request; requests go out unchanged while no region is set.
 */
class RegionInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String region = EvtetroAccountManager.getInstance().getRegion();
    if (region != null) {
      request = request.newBuilder().header("region", region).build();
    }
    return chain.proceed(request);
  }
}
