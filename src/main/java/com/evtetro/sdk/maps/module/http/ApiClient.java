/*
 * Process-wide singleton that lazily builds Retrofit proxies for ApiServices on separately
 * configured OkHttp clients. getOutpostServices builds a certificate-pinned client with no
 * interceptors. getTokenServices builds a client whose SecurityInterceptor calls
 * getOutpostServices for its key exchange before each token request. Both proxies share one
 * Retrofit.Builder with scalar and lenient Gson converters. The lazy getters are synchronized, so
 * each proxy and its client are built once.
 */
package com.evtetro.sdk.maps.module.http;

import com.galvivio.app.module.http.ApiClientManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    private static ApiClient instance = new ApiClient();
    private final boolean loggingEnabled = false;
    private final int timeoutSeconds = 60;
    private ApiServices outpostServices = null;
    private ApiServices tokenServices = null;
    private ApiServices secureServices = null;
    private ApiServices plainServices = null;
    private Retrofit.Builder retrofitBuilder = null;
    private CertificatePinner certificatePinner;
    private OkHttpClient.Builder outpostClientBuilder;
    private OkHttpClient.Builder secondaryClientBuilder;
    private OkHttpClient.Builder tokenClientBuilder;
    private OkHttpClient.Builder dispatcherClientBuilder;
    private Dispatcher dispatcher;
    private OkHttpClient sharedClient = null;

    private ApiClient() {

        // The three pins cover any host matching the wildcard pattern, take effect only on a
        // builder they are added to, and a connection passes if its chain matches any one of them.
        this.certificatePinner = new CertificatePinner.Builder()
                .add("*.vendor.example", "sha256/EB3q1lBwk4WHRmT2SZrH1cFGhSKDLdnauOwyMOTGWEI")
                .add("*.vendor.example", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add("*.vendor.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .build();
        this.outpostClientBuilder = new OkHttpClient.Builder();
        this.secondaryClientBuilder = (new OkHttpClient.Builder());
        this.tokenClientBuilder = new OkHttpClient.Builder();
        this.dispatcherClientBuilder = new OkHttpClient.Builder().dispatcher(createDispatcher());
    }

    /**
     * OkHttp's default dispatcher allows five concurrent requests per host; this one raises that
     * to 20 and keeps the default overall limit.
     */
    private static Dispatcher createDispatcher() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(20);

        return dispatcher;
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /** The app's dispatcher client, which the SDK's requests share. */
    public static void setSharedClient(OkHttpClient client) {
        // Writes the field on the singleton directly, so it can run before any service getter.
        instance.sharedClient = client;
    }

    public synchronized ApiServices getOutpostServices() {
        if (null == this.outpostServices) {
            this.outpostClientBuilder.certificatePinner(this.certificatePinner);
            this.outpostClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            this.outpostClientBuilder.connectTimeout(60, TimeUnit.SECONDS);

            // The builder goes through ApiClientManager.pointAtBaseUrl before building, and the
            // built client's dispatcher is kept in the dispatcher field.
            OkHttpClient client = ApiClientManager.pointAtBaseUrl(this.outpostClientBuilder).build();
            this.dispatcher = client.dispatcher();
            // client() replaces whatever client the shared builder held and build() captures it,
            // so the outpost and token proxies each keep their own client.
            this.outpostServices = getRetrofitBuilder().client(client).build().create(ApiServices.class);
        }

        return this.outpostServices;
    }

    public synchronized Retrofit.Builder getRetrofitBuilder() {
        if (null == this.retrofitBuilder) {
            Gson gson = (new GsonBuilder()).setLenient().create();
            // Retrofit requires a base URL, but each ApiServices method gives an absolute URL,
            // which Retrofit uses instead. Scalars comes first, so String and primitive bodies use
            // it and all other types fall through to lenient Gson.
            this.retrofitBuilder = (new Retrofit.Builder()).baseUrl("https://www.google.com/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
        }

        return this.retrofitBuilder;
    }

    public synchronized ApiServices getTokenServices() {
        if (null == this.tokenServices) {
            SecurityInterceptor securityInterceptor = new SecurityInterceptor();

            this.tokenClientBuilder.addInterceptor(securityInterceptor);

            this.tokenClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            this.tokenClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            OkHttpClient client = ApiClientManager.pointAtBaseUrl(this.tokenClientBuilder).build();
            // The interceptor locks on this client, so it gets the client right after build() and
            // before the proxy is published from this synchronized getter.
            securityInterceptor.setClient(client);
            this.tokenServices = getRetrofitBuilder().client(client).build().create(ApiServices.class);
        }

        return this.tokenServices;
    }

}
