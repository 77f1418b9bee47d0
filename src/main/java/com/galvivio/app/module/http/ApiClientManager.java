package com.galvivio.app.module.http;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.services.ApiServices;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the OkHttp clients and the ApiServices built on them:
 * basic (no auth; public key, handshake, plain calls), telemetry (AuthInterceptor2: token requests
 * get the handshake and encoded OAuth payload), cached (AuthInterceptor: bearer token with
 * refresh through TokenRefresher, plus the HTTP cache once an Application is set).
 * <p>
 * Base URL: the system property {@value #BASE_URL_PROPERTY} (e.g. http://127.0.0.1:8080/), read
 * here only. Unset, the hosts written in ApiServices are used and {@link #DEFAULT_BASE_URL} is the
 * Retrofit base. Set, every request of every client goes to that scheme, host and port, path kept.
 */
public class ApiClientManager {

    public static final String BASE_URL_PROPERTY = "galvivio.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://places.host.example/";

    private static final long CACHE_SIZE = 10L * 1024 * 1024;
    private static final int TIMEOUT_SECONDS = 60;

    private static ApiClientManager instance;

    private Application application;
    private OkHttpClient basicClient;
    private OkHttpClient telemetryClient;
    private OkHttpClient cachedClient;
    private ApiServices basicApiServices;
    private ApiServices telemetryApiServices;
    private ApiServices cachedApiServices;

    private ApiClientManager() {
    }

    public static synchronized ApiClientManager getInstance() {
        if (instance == null) {
            instance = new ApiClientManager();
        }
        return instance;
    }

    public synchronized void setApplication(Application application) {
        this.application = application;
        reset();
    }

    /**
     * Drops the clients and services; they are built again on the next use.
     */
    public synchronized void reset() {
        cancelAllRequests();
        basicClient = telemetryClient = cachedClient = null;
        basicApiServices = telemetryApiServices = cachedApiServices = null;
    }

    public synchronized void cancelAllRequests() {
        for (OkHttpClient client : new OkHttpClient[]{basicClient, telemetryClient, cachedClient}) {
            if (client != null) {
                client.dispatcher().cancelAll();
            }
        }
    }

    static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url == null || url.isEmpty() ? DEFAULT_BASE_URL : url;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return application == null ? null
                : Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public synchronized OkHttpClient getBasicClient() {
        if (basicClient == null) {
            basicClient = newBuilder().build();
        }
        return basicClient;
    }

    private synchronized OkHttpClient getTelemetryClient() {
        if (telemetryClient == null) {
            AuthInterceptor2 interceptor = new AuthInterceptor2();
            telemetryClient = newBuilder().addInterceptor(interceptor).build();
            interceptor.setClient(telemetryClient);
        }
        return telemetryClient;
    }

    public synchronized OkHttpClient getCachedClient() {
        if (cachedClient == null) {
            AuthInterceptor interceptor = new AuthInterceptor(application);
            OkHttpClient.Builder builder = newBuilder().addInterceptor(interceptor);
            if (application != null) {
                builder.cache(new Cache(new File(application.getCacheDir(), "http_cache"), CACHE_SIZE));
            }
            cachedClient = builder.build();
            interceptor.setClient(cachedClient);
        }
        return cachedClient;
    }

    public OkHttpClient getOkHttpAtlasClient() {
        return getCachedClient();
    }

    public OkHttpClient getDispatcherClient() {
        return getBasicClient();
    }

    public synchronized ApiServices getBasicApiServices() {
        if (basicApiServices == null) {
            basicApiServices = create(getBasicClient());
        }
        return basicApiServices;
    }

    public synchronized ApiServices getTelemetryApiServices() {
        if (telemetryApiServices == null) {
            telemetryApiServices = create(getTelemetryClient());
        }
        return telemetryApiServices;
    }

    public synchronized ApiServices getCachedApiServices() {
        if (cachedApiServices == null) {
            cachedApiServices = create(getCachedClient());
        }
        return cachedApiServices;
    }

    /**
     * Calls that carry their own Authorization header or none.
     */
    public ApiServices getApiServices() {
        return getBasicApiServices();
    }

    public ApiServices getApiService() {
        return getCachedApiServices();
    }

    public ApiServices getOutpostAuthService() {
        return getCachedApiServices();
    }

    public ApiServices getSharingService() {
        return getCachedApiServices();
    }

    private OkHttpClient.Builder newBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return pointAtBaseUrl(builder);
    }

    /**
     * Sends the requests of a client built elsewhere (the SDK's) to the base URL of
     * {@value #BASE_URL_PROPERTY} too, when it is set; unset, the builder is returned unchanged.
     */
    public static OkHttpClient.Builder pointAtBaseUrl(OkHttpClient.Builder builder) {
        HttpUrl target = System.getProperty(BASE_URL_PROPERTY) == null ? null : HttpUrl.parse(baseUrl());
        if (target != null) {
            builder.addInterceptor(redirectTo(target));
        }
        return builder;
    }

    /** The same redirection for a URL that a client of its own fetches (the update check's status). */
    public static String pointAtBaseUrl(String url) {
        HttpUrl target = System.getProperty(BASE_URL_PROPERTY) == null ? null : HttpUrl.parse(baseUrl());
        return target == null ? url : HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    private static Interceptor redirectTo(HttpUrl target) {
        return chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
    }

    /**
     * Callbacks of enqueued calls run on the main thread, as Retrofit's Android platform delivers them
     * (the callers set LiveData values there); Retrofit picks that platform on Dalvik only.
     */
    private static ApiServices create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }

    /**
     * LiveData&lt;Resource2&lt;T&gt;&gt; and LiveData&lt;ApiResponse2&lt;T&gt;&gt; return types of ApiServices.
     */
    static class LiveDataCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != LiveData.class) {
                return null;
            }
            Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Class<?> wrapper = getRawType(observableType);
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
            if (wrapper == Resource2.class) {
                return new LiveDataCallAdapter<>(bodyType);
            }
            if (wrapper == ApiResponse2.class) {
                return new ApiResponse2Adapter<>(bodyType);
            }
            throw new IllegalArgumentException("LiveData must hold Resource2 or ApiResponse2");
        }
    }

    static class ApiResponse2Adapter<R> implements CallAdapter<R, LiveData<ApiResponse2<R>>> {
        private final Type type;

        ApiResponse2Adapter(Type type) {
            this.type = type;
        }

        @Override
        public Type responseType() {
            return type;
        }

        @Override
        public LiveData<ApiResponse2<R>> adapt(final Call<R> call) {
            return new LiveData<ApiResponse2<R>>() {
                final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                postValue(ApiResponse2.Factory.fromResponse(response));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable throwable) {
                                postValue(ApiResponse2.Factory.fromThrowable(throwable));
                            }
                        });
                    }
                }
            };
        }
    }
}
