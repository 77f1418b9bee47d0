package com.evtetro.sdk.services.api.directions;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs an EvtetroDirections request, the way the autosuggest and POI-along-route managers run
 * theirs: the body on HTTP 200, otherwise the code and the server's message (0 cancelled, 1 no
 * network, 2 other failure).
 */
public class EvtetroDirectionManager {

  private final EvtetroDirections directions;

  private EvtetroDirectionManager(EvtetroDirections directions) {
    this.directions = directions;
  }

  public static EvtetroDirectionManager newInstance(EvtetroDirections directions) {
    return new EvtetroDirectionManager(directions);
  }

  public void call(final OnResponseCallback<DirectionsResponse> onResponseCallback) {
    directions.enqueueCall(new Callback<DirectionsResponse>() {
      @Override
      public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        if (response.code() == 200) {
          onResponseCallback.onSuccess(directions.withRouteOptions(response.body()));
        } else if (response.headers().get("message") != null) {
          onResponseCallback.onError(response.code(), response.headers().get("message"));
        } else {
          onResponseCallback.onError(response.code(), response.message());
        }
      }

      @Override
      public void onFailure(Call<DirectionsResponse> call, Throwable t) {
        if (call.isCanceled()) {
          onResponseCallback.onError(0, t.getMessage());
        } else if (t instanceof UnknownHostException) {
          onResponseCallback.onError(1, t.getMessage());
        } else {
          onResponseCallback.onError(2, t.getMessage());
        }
      }
    });
  }

  /** Blocking; null when the server answers with an error. */
  public DirectionsResponse execute() throws IOException {
    return directions.withRouteOptions(directions.executeCall().body());
  }
}
