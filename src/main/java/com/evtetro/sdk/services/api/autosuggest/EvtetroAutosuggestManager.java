/*
 * Wraps an EvtetroAutoSuggest request and turns its Retrofit outcome into OnResponseCallback
 * calls. call enqueues the request asynchronously. HTTP 200 goes to onSuccess with the body; any
 * other status takes its error text first from a "message" header, then from an "error" key in the
 * JSON error body, then from the HTTP reason phrase. Transport failures become code 0 for
 * cancelled, 1 for unknown host and 2 otherwise. execute runs the request synchronously, and
 * cancel and isExecuted pass straight through.
 */
package com.evtetro.sdk.services.api.autosuggest;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.weldazo.auto.vo.AutoSuggestAtlasResponse;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class EvtetroAutosuggestManager {
  private com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest evtetroAutoSuggest;

  private EvtetroAutosuggestManager(EvtetroAutoSuggest evtetroAutoSuggest){
    this.evtetroAutoSuggest = evtetroAutoSuggest;
  }

  public static EvtetroAutosuggestManager newInstance(EvtetroAutoSuggest evtetroAutoSuggest){
    return new EvtetroAutosuggestManager(evtetroAutoSuggest);
  }


  public void call(final OnResponseCallback<AutoSuggestAtlasResponse> onResponseCallback) {
    evtetroAutoSuggest.enqueue(new Callback<AutoSuggestAtlasResponse>() {
      @Override
      public void onResponse(Call<AutoSuggestAtlasResponse> call, Response<AutoSuggestAtlasResponse> response) {
        // Only exactly 200 counts as success, so a 204 or 201 goes through the error branches.
        if (response.code() == 200) {
          onResponseCallback.onSuccess(response.body());
        } else if (response.headers().get("message") != null) {
          onResponseCallback.onError(response.code(), response.headers().get("message"));
        } else if(response.errorBody() != null) {
          try {
            // The error body is read once here. A body that isn't a JSON object throws and is
            // caught below, which falls back to the reason phrase.
            Map<String, String> errorMap = new Gson().fromJson(response.errorBody().string(), Map.class);
            if (errorMap != null && errorMap.containsKey("error")) {
              onResponseCallback.onError(response.code(), errorMap.get("error"));
            } else {
              onResponseCallback.onError(response.code(), response.message());
            }
          } catch (Exception exp) {
            exp.printStackTrace();
            onResponseCallback.onError(response.code(), response.message());
          }
        } else {
          onResponseCallback.onError(response.code(), response.message());
        }
      }

      @Override
      public void onFailure(Call<AutoSuggestAtlasResponse> call, Throwable t) {
        // Cancellation is tested first, so a cancelled call reports 0 whatever exception caused
        // the failure.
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

  public void cancel() {
    evtetroAutoSuggest.cancel();
  }

  public AutoSuggestAtlasResponse execute() throws IOException {
    // Retrofit gives a null body for non-2xx responses, so callers get null rather than an
    // exception for HTTP errors.
    return evtetroAutoSuggest.execute().body();
  }

  public boolean isExecuted() {
    return evtetroAutoSuggest.executed();
  }
}
