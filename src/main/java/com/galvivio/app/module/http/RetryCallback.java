package com.galvivio.app.module.http;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

/**
 * General callback class for retrying failed web calls
 *
 * @param <T> response type
 */
public abstract class RetryCallback<T> implements Callback<T> {
    private final Call<T> call;
    private int retryCount = 0;

    public RetryCallback(Call<T> call) {
        this.call = call;
    }

    private void retry() {
        call.clone().enqueue(this);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Timber.e(t);
        if (retryCount++ < 3) {
            // retry the call
            timber.log.Timber.v("Retrying... (" + retryCount + " out of 3)");
            retry();
        }
    }
}
