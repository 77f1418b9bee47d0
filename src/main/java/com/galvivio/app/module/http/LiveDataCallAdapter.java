package com.galvivio.app.module.http;

import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.Resource2;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LiveData return type support with a response wrapper for Retrofit calls.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R,LiveData<Resource2<R>>> {

    /**
     * Retrofit uses this type to choose the body converter.
     */
    private final Type type;

    public LiveDataCallAdapter(Type type){
        this.type = type;
    }

    @Override
    public Type responseType() {
        return type;
    }

    @Override
    public LiveData<Resource2<R>> adapt(final Call<R> call) {
        return new LiveData<Resource2<R>>(){
            // A Retrofit Call may be enqueued only once. The flag keeps repeated onActive() calls from
            // enqueuing it again.
            AtomicBoolean started = new AtomicBoolean(false);
            @Override
            protected void onActive() {
                super.onActive();


                if(started.compareAndSet(false,true)){
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // HTTP error statuses also arrive here, so Resource2 wraps non-2xx
                            // responses as well as successes.
                            postValue(new Resource2<>(response));
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable throwable) {
                            postValue(new Resource2<>(throwable));
                        }
                    });
                }
            }
        };
    }
}
