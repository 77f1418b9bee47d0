/*
 * Wraps an EvtetroPOIAlongRoute request and reports its outcome through an OnResponseCallback,
 * either as a success body or as an integer code with a message. The asynchronous path in call()
 * picks the error message for a non-200 HTTP reply from a "message" header first, then from an
 * "error" key in a JSON error body, then from the HTTP reason phrase. Transport failures get the
 * codes 0, 1 or 2 instead. cancel(), execute() and isExecuted() all act on the same wrapped
 * request object that call() enqueues.
 */
package com.evtetro.sdk.services.api.alongroute;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroPOIAlongRouteManager {

  private EvtetroPOIAlongRoute evtetroPOIAlongRoute;

  private EvtetroPOIAlongRouteManager(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
    this.evtetroPOIAlongRoute = evtetroPOIAlongRoute;
  }

  public static EvtetroPOIAlongRouteManager newInstance(EvtetroPOIAlongRoute evtetroPOIAlongRoute) {
    return new EvtetroPOIAlongRouteManager(evtetroPOIAlongRoute);
  }

  public void call(final OnResponseCallback<POIAlongRouteResponse> onResponseCallback) {
    evtetroPOIAlongRoute.enqueue(new Callback<POIAlongRouteResponse>() {
      @Override
      public void onResponse(Call<POIAlongRouteResponse> call,
                             Response<POIAlongRouteResponse> response) {
        // Only exactly 200 counts as success, so another 2xx such as 204 is still reported through
        // onError with its own code.
        if (response.code() == 200) {
          onResponseCallback.onSuccess(response.body());
        } else {
          // A "message" header wins over anything in the error body, even when the body also has
          // an "error" key.
          if (response.headers().get("message") != null) {
            onResponseCallback.onError(response.code(), response.headers().get("message"));
          } else if (response.errorBody() != null) {
            try {
              // The body is parsed into a raw Map. A non-JSON body, a read failure, or an "error"
              // value that is not a string (Gson gives a Double for a number) throws, and the
              // catch below falls back to response.message().
              Map map = new Gson().fromJson(response.errorBody().string(), Map.class);
              if (map != null && map.containsKey("error")) {
                String msg = (String) map.get("error");
                onResponseCallback.onError(response.code(), msg);
              } else {
                onResponseCallback.onError(response.code(), response.message());
              }
            } catch (Exception e) {
              e.printStackTrace();
              onResponseCallback.onError(response.code(), response.message());
            }
          } else {
            onResponseCallback.onError(response.code(), response.message());
          }
        }
      }

      @Override
      public void onFailure(Call<POIAlongRouteResponse> call, Throwable t) {
        // 0: cancelled, 1: no network / unknown host, 2: any other failure
        if (call.isCanceled()) {
          // Cancellation is checked before the exception type, so a cancelled request reports 0
          // whatever exception came with it.
          onResponseCallback.onError(0, t.getMessage());
        } else if (t instanceof UnknownHostException) {
          onResponseCallback.onError(1, t.getMessage());
        } else {
          onResponseCallback.onError(2, t.getMessage());
        }
      }
    });
  }


  /**
   * Cancels the request.
   */
  public void cancel() {
    evtetroPOIAlongRoute.cancel();
  }

  /**
   * Execute the Call synchronously.
   *
   * @return POIAlongRouteResponse
   */
  public POIAlongRouteResponse execute() throws IOException {
    // Retrofit's body() is null for non-2xx replies, so an HTTP error gives null here rather than
    // an exception, while transport failures throw IOException.
    return evtetroPOIAlongRoute.execute().body();
  }

  /**
   * Returns the boolean  value whether the api call which could be either request or cancel has
   * been executed or not.
   *
   * @return boolean true if the api is called else false if the api wasn't called.
   */
  public boolean isExecuted() {
    return evtetroPOIAlongRoute.executed();
  }
}
