/*
 * Lets Retrofit service methods return LiveData of ApiResponse. adapt wraps a Call in a LiveData
 * that starts the request when it is first observed and posts either the response or the failure
 * as an ApiResponse.
 */
package com.weldazo.devices.util;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.api.ApiResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
  private final Type type;
  private Application application;

  public LiveDataCallAdapter(Application application, Type type) {
    this.type = type;
    this.application = application;
  }

  @Override
  public Type responseType() {
    // Retrofit uses this type to convert the response body.
    return type;
  }

  @Override
  public LiveData<ApiResponse<R>> adapt(Call<R> call) {
    return new LiveData<ApiResponse<R>>() {
      AtomicBoolean called = new AtomicBoolean(false);

      @Override
      protected void onActive() {
        super.onActive();
        // compareAndSet lets only the first activation enqueue the call, since a Retrofit Call can
        // run once; later re-activations keep the value already posted.
        if (called.compareAndSet(false, true)) {
          call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
              postValue(new ApiResponse<>(response));
            }

            @Override
            public void onFailure(Call<R> call, Throwable throwable) {
              Timber.d(throwable);
              postValue(new ApiResponse<>(throwable));
            }
          });
        }
      }
    };
  }
}
