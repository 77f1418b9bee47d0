/*
 * Wraps one Retrofit call on a service interface S: subclasses supply the base URL and
 * initializeCall, and every public call method acts on that same cached call. getService and
 * getLoginService build Retrofit once per object, using a caller-set call factory if present,
 * otherwise one of three shared OkHttp clients created lazily under a class lock. The plain client
 * adds a RegionInterceptor. The API client also attaches a bearer token, and after a 401 or 418 it
 * reauthenticates and resends once. The login client rewrites requests as JSON POST bodies,
 * running the key fetch and handshake first when needed.
 */
package com.evtetro.sdk.services.api;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.EvtetroAuthentication;
import com.evtetro.sdk.services.api.auth.global.GlobalPublicKeyResponse;
import com.evtetro.sdk.services.api.auth.global.EvtetroGlobalPublicKey;
import com.evtetro.sdk.services.api.auth.handshake.HandshakeResponse;
import com.evtetro.sdk.services.api.auth.handshake.EvtetroSecurityHandshake;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.http.HttpUtils;
import com.galvivio.app.module.http.ApiClientManager;

import java.io.IOException;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class EvtetroService<T, S> {

  protected static final int MAX_URL_SIZE = 8192;

  /**
   * These clients are static, so every subclass and instance shares them; each is built once, and
   * a later change to enableDebug does not alter a client already built.
   */
  protected static OkHttpClient okHttpClient;
  protected static OkHttpClient atlasOkHttpClient;
  protected static OkHttpClient loginOkHttpClient;

  private final Class<S> serviceType;
  private S service;
  private okhttp3.Call.Factory callFactory;
  private Retrofit retrofit;
  /**
   * Retrofit lets a call execute or enqueue only once, so repeated requests go through cloneCall.
   */
  private Call<T> call;

  private boolean enableDebug = false;

  /**
   * tClass is the Retrofit interface later passed to retrofit.create.
   */
  public EvtetroService(Class<S> tClass) {
    serviceType = tClass;
  }

  // Callbacks of enqueued calls run on the main thread, as Retrofit's Android platform delivers them; Retrofit
  // picks that platform on Dalvik only (see ApiClientManager).
  private static final java.util.concurrent.Executor MAIN_THREAD = new android.os.Handler(android.os.Looper.getMainLooper())::post;

  protected abstract Call<T> initializeCall();

  /**
   * initializeCall runs on first access and its result is reused afterwards, so each instance
   * wraps a single request.
   */
  protected Call<T> getCall() {
    if (call == null) {
      call = initializeCall();
    }
    return call;
  }

  public Response<T> executeCall() throws IOException {
    return getCall().execute();
  }

  public void enqueueCall(Callback<T> callback) {
    getCall().enqueue(callback);
  }

  /**
   * Cancelling before any execute still builds the call first, because getCall creates it on
   * demand.
   */
  public void cancelCall() {
    getCall().cancel();
  }

  /**
   * The clone is a new, unexecuted copy of the same request, so it can run even after the cached
   * call has.
   */
  public Call<T> cloneCall() {
    return getCall().clone();
  }

  public boolean isExecuted() {
    return getCall().isExecuted();
  }

  protected abstract String baseUrl();

  /**
   * After the first call the cached service is returned, so atlasApi only matters the first time.
   * With atlasApi true, HttpUtils' client is used when it is non-null, otherwise the
   * token-attaching atlas client; with false, the plain pinned client. A factory given to
   * setCallFactory overrides both, but only if it is set before this first call.
   */
  protected S getService(boolean atlasApi) {
    if (service != null) {
      return service;
    }


    // The Gson converter comes from getGsonBuilder, which subclasses can override to register
    // their own adapters.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(baseUrl())
        .callbackExecutor(MAIN_THREAD)
        .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()));

    // If there is a call factory defined, use it. Otherwise use an OkHttp client.
    if (getCallFactory() != null) {
      retrofitBuilder.callFactory(getCallFactory());
    } else {
      retrofitBuilder.client(atlasApi ? HttpUtils.getHttpClient() != null ? HttpUtils.getHttpClient() : getAtlasOkHttpClient() : getOkHttpClient());
    }

    retrofit = retrofitBuilder.build();
    service = retrofit.create(serviceType);

    return service;
  }

  /**
   * This uses the same service field as getService, so whichever of the two runs first decides
   * which client this object uses.
   */
  protected S getLoginService() {
    if (service != null) {
      return service;
    }


    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(baseUrl())
        .callbackExecutor(MAIN_THREAD)
        .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()));

    // If there is a call factory defined, use it. Otherwise use an OkHttp client.
    if (getCallFactory() != null) {
      retrofitBuilder.callFactory(getCallFactory());
    } else {
      retrofitBuilder.client(getLoginOkHttpClient());
    }

    retrofit = retrofitBuilder.build();
    service = retrofit.create(serviceType);

    return service;
  }


  /**
   * Null until getService or getLoginService has built it.
   */
  public Retrofit getRetrofit() {
    return retrofit;
  }

  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder();
  }

  public boolean isEnableDebug() {
    return enableDebug;
  }

  /**
   * Read only when a shared client is first built, so body logging appears only if this is set
   * before that client is created.
   */
  public void enableDebug(boolean enableDebug) {
    this.enableDebug = enableDebug;
  }

  public okhttp3.Call.Factory getCallFactory() {
    return callFactory;
  }

  /**
   * Set an optional OkHttp call factory to configure the network client.
   *
   * @param callFactory Instance of call factory to set.
   */
  public void setCallFactory(okhttp3.Call.Factory callFactory) {
    this.callFactory = callFactory;
  }


  /**
   * The method lock is per instance; the inner lock on the class is what makes the null check and
   * build atomic across all instances.
   */
  protected synchronized OkHttpClient getOkHttpClient() {
    synchronized (EvtetroService.class) {
    if (okHttpClient == null) {
      // Connections to *.galvivio.com fail unless the server chain matches one of these three
      // pins.
      CertificatePinner certificatePinner = new CertificatePinner.Builder()
          .add("*.galvivio.com", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
          .add("*.galvivio.com", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
          .add("*.galvivio.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
          .build();
      OkHttpClient.Builder builder = ApiClientManager.pointAtBaseUrl(new OkHttpClient.Builder());
      builder.certificatePinner(certificatePinner);
      if (isEnableDebug()) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
      }
      // Application interceptors run in the order added, so the logger records the request before
      // RegionInterceptor changes it.
      builder.addInterceptor(new RegionInterceptor());

      okHttpClient = builder.build();
    }
    return okHttpClient;
    }
  }


  protected synchronized OkHttpClient getAtlasOkHttpClient() {
    synchronized (EvtetroService.class) {
    if (atlasOkHttpClient == null) {

      OkHttpClient.Builder builder = ApiClientManager.pointAtBaseUrl(new OkHttpClient.Builder());
      if (isEnableDebug()) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
      }
      // In this order the logger sees each request before the OAuth interceptor adds its
      // Authorization header.
      OAuthInterceptor oAuthInterceptor = new OAuthInterceptor();
      builder.addInterceptor(oAuthInterceptor);
      builder.addInterceptor(new RegionInterceptor());
      CertificatePinner certificatePinner = new CertificatePinner.Builder()
          .add("*.galvivio.com", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
          .add("*.galvivio.com", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
          .add("*.galvivio.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
          .build();
      builder.certificatePinner(certificatePinner);
      atlasOkHttpClient = builder.build();
      // The interceptor receives the client only after the build, since the client cannot exist
      // before its builder has the interceptor; the interceptor uses it as the lock for token
      // refresh.
      oAuthInterceptor.setOkHttpClient(atlasOkHttpClient);
    }
    return atlasOkHttpClient;
    }
  }


  protected synchronized OkHttpClient getLoginOkHttpClient() {
    synchronized (EvtetroService.class) {
    if (loginOkHttpClient == null) {

      OkHttpClient.Builder builder = ApiClientManager.pointAtBaseUrl(new OkHttpClient.Builder());
      if (isEnableDebug()) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
      }
      LoginInterceptor oAuthInterceptor = new LoginInterceptor();
      builder.addInterceptor(oAuthInterceptor);
      CertificatePinner certificatePinner = new CertificatePinner.Builder()
          .add("*.galvivio.com", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
          .add("*.galvivio.com", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
          .add("*.galvivio.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
          .build();
      builder.certificatePinner(certificatePinner);
      loginOkHttpClient = builder.build();
      oAuthInterceptor.setOkHttpClient(loginOkHttpClient);
    }
    return loginOkHttpClient;
    }
  }

  /**
   * Builds the login body from the client id and secret through the security service. The payload
   * is made directly when the service exists and either holds an access token or no client has
   * been attached yet. Otherwise the interceptor fetches the global public key, initializes the
   * security singleton with it and runs the device handshake, attaching the payload only if both
   * replies are 200 with a body and the handshake key parses.
   */
  private class LoginInterceptor implements Interceptor {

    private OkHttpClient okHttpClient;

    public LoginInterceptor() {
      // The client is set later using #setOkHttpClient.
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
      this.okHttpClient = okHttpClient;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
      Request original = chain.request();
      Request.Builder requestBuilder = original.newBuilder();
      requestBuilder.header("Accept", "application/json");

      if (SecuritySingleton.getInstance().getOutpostInteractionService() != null && (SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken() != null || okHttpClient == null)) {
        setAuthHeader(requestBuilder, SecuritySingleton.getInstance().getOutpostInteractionService().prepareOAuthPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret()));
      } else {
        // Set up synchronization
        synchronized (okHttpClient) {
          // Holding the attached client's lock means concurrent login requests run the key fetch
          // and handshake one at a time.
          Response<GlobalPublicKeyResponse> globalPublicKeyResponse = EvtetroGlobalPublicKey.builder().build().executeCall();
          if (globalPublicKeyResponse.code() == 200 && globalPublicKeyResponse.body() != null) {
            SecuritySingleton.getInstance().init(globalPublicKeyResponse.body().publicKey);
            Response<HandshakeResponse> handshakeResponse = EvtetroSecurityHandshake.builder().handshakeModel(SecuritySingleton.getInstance().getOutpostInteractionService().prepareHandshakePayload(
                EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getBrand(), EvtetroAccountManager.getInstance().getModel(), EvtetroAccountManager.getInstance().getAndroidID()
            )).build().executeCall();
            if (handshakeResponse.code() == 200 && handshakeResponse.body() != null && SecuritySingleton.getInstance().getOutpostInteractionService().parseHandshake(handshakeResponse.body().key)) {
              setAuthHeader(requestBuilder, SecuritySingleton.getInstance().getOutpostInteractionService().prepareOAuthPayload(
                  EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret()));
            }
          }
        }
      }
      Request request = requestBuilder.build();
      // If no payload was attached, the request goes out with its original method and body.
      okhttp3.Response response = chain.proceed(request);
      return response;
    }

    private void setAuthHeader(Request.Builder requestBuilder, String authPayload) {
      // A null payload leaves the request as it was; otherwise the method becomes POST with the
      // body {"d": payload}.
      if (authPayload != null) {
        JsonObject payload = new JsonObject();
        payload.addProperty("d", authPayload);
        requestBuilder.post(RequestBody.create(MediaType.parse("application/json"), payload.toString()));
      }
    }
  }

  private class OAuthInterceptor implements Interceptor {

    OkHttpClient okHttpClient;

    public OAuthInterceptor() {
      // The client is set later using #setOkHttpClient.
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
      this.okHttpClient = okHttpClient;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

      Request original = chain.request();
      Request.Builder requestBuilder = original.newBuilder();
      requestBuilder.header("Accept", "application/json");

      // Any exception while reading the token is swallowed, so the request is sent without an
      // Authorization header; a 401 or 418 reply then triggers the refresh below.
      try {
        String token = SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken();
        setAuthHeader(requestBuilder, token);
      } catch (Exception e) {
      }

      Request request = requestBuilder.build();
      okhttp3.Response response = chain.proceed(request);
      // Example: a 401 reply leads to one EvtetroAuthentication call. If that call returns 200 and
      // a token is then held, the first response is closed and the same request is resent with
      // "bearer <token>", and the second reply is returned whatever its code. If the auth call is
      // not 200, or no token results, the original 401 response is returned.
      if (response.code() == 401 || response.code() == 418) {
        // Set up synchronization
        synchronized (okHttpClient) {

          Response<AuthenticationResponse> authenticationResponse = EvtetroAuthentication.builder().build().executeCall();
          if (authenticationResponse != null && authenticationResponse.body() != null) {
            SecuritySingleton.getInstance().getOutpostInteractionService().parseOAuthResponse(authenticationResponse.body().getTokenString(), AtlasAuthToken.class);
          }
          if (authenticationResponse.code() != 200) {
            return response;
          }
          if (SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken() != null) {
            String token = SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken();
            setAuthHeader(requestBuilder, token);
            request = requestBuilder.build();
            // Closing the first response releases its body and connection before the retry.
            response.close();
            return chain.proceed(request);
          }
        }
      }
      return response;
    }

    private void setAuthHeader(Request.Builder requestBuilder, String token) {
      if (token != null) {
        // The header is set rather than added, so a retry replaces the earlier token instead of
        // sending two.
        requestBuilder.header("Authorization", String.format("bearer %s", token));
      }
    }
  }
}
