package com.evtetro.sdk.services.api.alongroute;

import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;
import com.evtetro.sdk.services.utils.ApiCallHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request for places of a category along a route (its line as a precision-6 polyline), run by
 * EvtetroPOIAlongRouteManager.
 */
public abstract class EvtetroPOIAlongRoute extends EvtetroService<POIAlongRouteResponse, POIAlongRouteService> {

  protected EvtetroPOIAlongRoute() {
    super(POIAlongRouteService.class);
  }

  protected abstract String path();

  protected abstract String category();

  @Override
  protected Call<POIAlongRouteResponse> initializeCall() {
    return getService(true).getCall(ApiCallHelper.getHeaderUserAgent(), path(), category());
  }

  public void enqueue(Callback<POIAlongRouteResponse> callback) {
    enqueueCall(callback);
  }

  public Response<POIAlongRouteResponse> execute() throws IOException {
    return executeCall();
  }

  public void cancel() {
    cancelCall();
  }

  public boolean executed() {
    return isExecuted();
  }
}
