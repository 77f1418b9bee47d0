/*
 * Tells Retrofit which service methods this adapter handles: only return types of the form
 * LiveData<Resource2<T>>. For those it builds a LiveDataCallAdapter over T.
 */
package com.weldazo.auto.api.calladapter.livedata;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory for any return type that is
        // not LiveData.
        if (getRawType(type) != LiveData.class) {
            return null;
        }
        // For LiveData<Resource2<User>>, observableType is Resource2<User> and its raw type is
        // Resource2.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) type);
        Class<?> rawObservableType = getRawType(observableType);
        if (rawObservableType != Resource2.class) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        // bodyType is the inner argument, User in the example above, and becomes the type Retrofit
        // converts response bodies into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        if (rawObservableType == Resource2.class) {
            return new LiveDataCallAdapter<Object>(bodyType);
        }
        return null;
    }
}
