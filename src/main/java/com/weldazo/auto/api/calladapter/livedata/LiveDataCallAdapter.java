/*
 * Turns a Retrofit Call into a LiveData that starts the request when it first gains an active
 * observer and publishes the outcome as a Resource2. The factory passes in the Type given to the
 * constructor, and responseType hands it back so Retrofit knows which type to convert the body
 * into.
 */
package com.weldazo.auto.api.calladapter.livedata;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<Resource2<R>>> {
    private final Type type;
    public LiveDataCallAdapter(Type type) {
        this.type = type;
    }

    @Override
    public Type responseType() {
        return type;
    }

    @Override
    public LiveData<Resource2<R>> adapt(final Call<R> call) {
        return new LiveData<Resource2<R>>() {
            AtomicBoolean enqueued = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // A Retrofit Call can be enqueued only once. The flag makes every later onActive() on
                // this LiveData skip the request instead of enqueuing again.
                if (enqueued.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // postValue may be called from any thread, so this works on whatever
                            // executor Retrofit delivers callbacks on; non-2xx responses also
                            // arrive here, and Resource2 separates success from error.
                            postValue(new Resource2<>(response));
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            // Calls that end with no Response, such as I/O or conversion failures,
                            // arrive here, and Resource2's Throwable constructor supplies its
                            // fixed failure code and message.
                            postValue(new Resource2<>(t));
                        }
                    });
                }
            }
        };
    }
}
