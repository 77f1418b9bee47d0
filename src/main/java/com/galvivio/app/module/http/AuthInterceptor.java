/*
 * Adds an Accept header and a bearer Authorization header to each outgoing OkHttp request. When no
 * token is held it fetches one first, and when the server rejects the token it refreshes and
 * retries once. Token fetches run through TokenRefresher while holding a lock on the client given
 * to setClient, so concurrent requests wait for a single refresh instead of each starting one. A
 * refresh that is refused while a user profile and a refresh token exist sends a local logout
 * broadcast.
 */
package com.galvivio.app.module.http;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.galvivio.app.module.http.utils.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AuthInterceptor implements Interceptor {

    final public String logoutAction = "com.weldazo.devices.LOGOUT";
    final private Application application;
    private OkHttpClient client;

    public AuthInterceptor(Application _app) {
        this.application = _app;
    }

    private void sendLogoutBroadcast() {
        Intent intent = new Intent(logoutAction);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    /**
     * A true flag reads the outpost interaction service's access token and false reads the SDK
     * preference helper's token; header() replaces any earlier Authorization value, which lets a
     * retry overwrite the rejected one.
     */
    private void addAuthorizationHeader(Request.Builder builder, boolean isTelemetry) {
        String authentication = String.format("bearer %s", isTelemetry ? SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken() : SDKPreferenceHelper.getInstance().getAccessToken());
        builder.header("Authorization", authentication);
    }

    /**
     * Returns true for a null host or any host not containing the fixed map-API host name, so only
     * requests to that host get the preference-stored token.
     */
    boolean shouldAttachToken(String host) {
        return host == null || !host.contains("mgis-api.service.example");
    }

    /**
     * Must be called before any request passes through intercept, because both refresh paths
     * synchronize on this client.
     */
    public void setClient(OkHttpClient _client) {
        this.client = _client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final Request.Builder builder = request.newBuilder();
        boolean isTelemetry = shouldAttachToken(request.url().host());
        builder.header("Accept", "application/json");

        // With no token yet, the check is repeated inside the lock so threads queued behind a
        // successful refresh do not start a second one.
        if (SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken() == null) {
            synchronized (client) {
                if (SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken() == null) {
                    // A refresh grant is used only when both a stored refresh token and a user
                    // profile exist; otherwise a client-credentials grant is requested.
                    TokenRefresher refresher = TokenRefresher.create(SDKPreferenceHelper.getInstance().getPrefRefreshToken() != null && AppPreferences.getInstance().getUserProfile() != null ? TokenRefresher.GrantType.REFRESH_TOKEN : TokenRefresher.GrantType.CLIENT_CREDENTIALS);
                    TokenRefresher.RefreshStatus status = refresher.executeSync();
                    if (status == TokenRefresher.RefreshStatus.UNAUTHORISED && SDKPreferenceHelper.getInstance().getPrefRefreshToken() != null && AppPreferences.getInstance().getUserProfile() != null) {
                        sendLogoutBroadcast();
                    }

                    // On refusal or failure the network is not called; a synthetic 499 response
                    // with an empty body and an explanatory message header goes back to the caller
                    // instead.
                    if (status == TokenRefresher.RefreshStatus.UNAUTHORISED || status == TokenRefresher.RefreshStatus.FAILED) {
                        Response.Builder networkResponse = new Response.Builder();
                        return networkResponse.request(request)
                                .code(499)
                                .body(ResponseBody.create(MediaType.parse("text"), ""))
                                .protocol(Protocol.HTTP_1_0)
                                .message("get token request is either unauthorized or failing.")
                                .addHeader("message", "get token request is either unauthorized or failing.")
                                .build();
                    }
                }
                addAuthorizationHeader(builder, isTelemetry);

                return chain.proceed(builder.build());
            }
        } else {
            // Snapshot of the token before sending, compared after a rejection to tell whether
            // another thread refreshed it meanwhile.
            String lastAccessToken = SDKPreferenceHelper.getInstance().getAccessToken();
            addAuthorizationHeader(builder, isTelemetry);
            Request newRequest = builder.build();
            Response response = chain.proceed(newRequest);
            // Statuses 400, 401 and 418 count as a rejected token; any other status is returned
            // unchanged.
            if ((response.code() == 400 || response.code() == 401 || response.code() == 418)) {
                timber.log.Timber.d("UnAuthorized with access token");
                synchronized (client) {
                    String latestAccessToken = SDKPreferenceHelper.getInstance().getAccessToken();
                    timber.log.Timber.d("UnAuthorized getting token");
                    // Refreshes only if the token is unchanged since sending, treating a stored
                    // 'null' string as no token; if another thread already replaced it, the new
                    // token is reused. Because the comparison ignores case, old 'abc' and current
                    // 'ABC' count as unchanged.
                    if (((lastAccessToken == null || lastAccessToken.equalsIgnoreCase("null")) && latestAccessToken == null) ||
                            (latestAccessToken != null && latestAccessToken.equalsIgnoreCase(lastAccessToken)) ||
                            (lastAccessToken != null && lastAccessToken.equalsIgnoreCase(latestAccessToken))) {
                        timber.log.Timber.d("getting access token");
                        // A logged-in user without a refresh token cannot be renewed, so the
                        // session is ended and the rejected response is returned without a retry.
                        if (SDKPreferenceHelper.getInstance().getPrefRefreshToken() == null && AppPreferences.getInstance().getUserProfile() != null) {
                            timber.log.Timber.e("Unexpected Logout caused by 'User logged-in but Refresh Token null'  when executing request: " + response.request().url().toString() + " (" + response.code() + ") with Message: " + response.message());
                            sendLogoutBroadcast();
                            return response;
                        }
                        TokenRefresher refresher = TokenRefresher.create(SDKPreferenceHelper.getInstance().getPrefRefreshToken() != null && AppPreferences.getInstance().getUserProfile() != null ? TokenRefresher.GrantType.REFRESH_TOKEN : TokenRefresher.GrantType.CLIENT_CREDENTIALS);
                        TokenRefresher.RefreshStatus status = refresher.executeSync();
                        if (status == TokenRefresher.RefreshStatus.UNAUTHORISED && SDKPreferenceHelper.getInstance().getPrefRefreshToken() != null && AppPreferences.getInstance().getUserProfile() != null) {
                            timber.log.Timber.e("Unexpected Logout caused by: " + response.request().url().toString() + " (" + response.code() + ") with Message: " + response.message());
                            sendLogoutBroadcast();
                        }
                    }
                    // Retries once with the new header, closing the rejected response first so its
                    // connection is released; with no token the rejected response falls through
                    // and is returned.
                    if (SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken() != null) {
                        addAuthorizationHeader(builder, isTelemetry);
                        response.close();
                        Request updatedRequest = builder.build();
                        timber.log.Timber.d("synchronized block completed %d", 2);
                        return chain.proceed(updatedRequest);
                    } else {
                        timber.log.Timber.d("synchronized block completed %d", 3);
                    }
                }
                timber.log.Timber.d("synchronized block completed %d", 4);
            }
            return response;
        }
    }
}
