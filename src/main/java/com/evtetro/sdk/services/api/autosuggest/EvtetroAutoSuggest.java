package com.evtetro.sdk.services.api.autosuggest;

import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.utils.ApiCallHelper;
import com.weldazo.auto.vo.AutoSuggestAtlasResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An autosuggest request (places matching the text typed, near a location "lat,lng"), run by
 * EvtetroAutosuggestManager.
 */
public abstract class EvtetroAutoSuggest extends EvtetroService<AutoSuggestAtlasResponse, AutoSuggestService> {

  protected EvtetroAutoSuggest() {
    super(AutoSuggestService.class);
  }

  protected abstract String query();

  protected abstract String location();

  @Override
  protected Call<AutoSuggestAtlasResponse> initializeCall() {
    return getService(true).getCall(ApiCallHelper.getHeaderUserAgent(), query(), location());
  }

  public void enqueue(Callback<AutoSuggestAtlasResponse> callback) {
    enqueueCall(callback);
  }

  public Response<AutoSuggestAtlasResponse> execute() throws IOException {
    return executeCall();
  }

  public void cancel() {
    cancelCall();
  }

  public boolean executed() {
    return isExecuted();
  }
}
