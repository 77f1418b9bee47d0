/*
 * Attaches a bearer access token to each outgoing request and, when the server answers 400, 401 or
 * status 418, tries once to get a new token and replays the request. The token sent comes from the
 * security singleton's interaction service. The preference store's token is read before and after
 * the first attempt to tell whether another thread already replaced it. Token fetches go through
 * ApiClient's token services and run under a lock on the client given to setClient, so concurrent
 * failures refresh one at a time.
 */
package com.evtetro.sdk.maps.module.http;

import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class AccessTokenInterceptor implements Interceptor {
    /**
     * Serves only as the monitor for the refresh block, so it must be set before any request can
     * come back with a retry status.
     */
    private OkHttpClient client;

    private void addAuthorizationHeader(Request.Builder updatedInput) {

        // The value is "bearer " followed by the token the interaction service holds at call time;
        // header() replaces any earlier Authorization value, so a second call on the same builder
        // leaves only the newer token.
        updatedInput.header("Authorization", String.format("bearer %s", SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken()));
    }

    public OkHttpClient getClient() {
        return this.client;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        final Request.Builder builder = originalRequest.newBuilder();
        builder.header("Accept", "application/json");
        String lastAccessToken = null;
        retrofit2.Response<AuthenticationResponse> response = null;
        // Snapshot taken before the first attempt, compared after a failure to see whether the
        // stored token changed in the meantime.
        lastAccessToken = SDKPreferenceHelper.getInstance().getAccessToken();
        Timber.d(" access token before making request");
        Timber.d(" refresh token before making request");
        Timber.d("  token from preference request");
        addAuthorizationHeader(builder);
        okhttp3.Response auth_response = chain.proceed(builder.build());

        int responseCode = auth_response.code();
        // Only these three codes lead to a refresh; every other status is returned to the caller
        // untouched.
        if ((responseCode == HttpURLConnection.HTTP_BAD_REQUEST) || (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) || (responseCode == 418)) {
            Timber.d("UnAuthorized with access token");
            // A second thread that failed with the old token waits here and afterwards usually
            // finds the stored token already changed, which skips its fetch.
            synchronized (this.client) {
                String newAccessToken = SDKPreferenceHelper.getInstance().getAccessToken();
                Timber.d("UnAuthorized getting token");
                Timber.d("last token");
                Timber.d("current token");

                // Fetches only when the stored token looks unchanged: both absent (last null or
                // the text "null", current null) or equal ignoring case. Example: last "abc",
                // current "ABC" counts as unchanged and fetches; last "abc", current "xyz" skips
                // the fetch and goes straight to the retry.
                if ((lastAccessToken == null || lastAccessToken.equalsIgnoreCase("null")) && newAccessToken == null || (newAccessToken != null && newAccessToken.equalsIgnoreCase(lastAccessToken)) || (lastAccessToken != null && lastAccessToken.equalsIgnoreCase(newAccessToken))) {
                    // not updated, calling auth server to fetch the token
                    Timber.d("getting access token");
                    //frame payload here
                    if (null != SDKPreferenceHelper.getInstance().getPrefRefreshToken()) {
                        // A stored refresh token selects the refresh_token grant; grant_type is
                        // the only field, and SecurityInterceptor on the token client turns it
                        // into the real payload.
                        Map<String, String> formData = new HashMap<>();
                        formData.put("grant_type", "refresh_token");
                        // Runs synchronously while this lock is held, so the token client's own
                        // key exchange happens inside it.
                        response = ApiClient.getInstance().getTokenServices().getOutPostToken(formData).execute();

                    } else {

                        Map<String, String> formData = new HashMap<>();
                        formData.put("grant_type", "client_credentials");
                        response = ApiClient.getInstance().getTokenServices().getOutPostToken(formData).execute();

                    }

                    // A failed fetch leaves the service token as it was, and the retry below still
                    // runs if that token is non-null.
                    if (response.code() != HttpURLConnection.HTTP_OK) {

                        if ((response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) || (response.code() == HttpURLConnection.HTTP_BAD_REQUEST)) {
                            if (null != SDKPreferenceHelper.getInstance().getPrefRefreshToken()) {
                                onUnauthorized();
                            }
                        }
                        Timber.d("synchronized block completed %d", 1);

                    } else {

                        // Only a 200 carrying a token string updates the service token; a 200 with
                        // no body or token changes nothing.
                        if (null != response.body() && response.body().getTokenString() != null) {
                            SecuritySingleton.getInstance().getOutpostInteractionService().parseOAuthResponse(response.body().getTokenString(), AtlasAuthToken.class);
                        }
                    }

                    // At this point, we should have the latest token.
                }

                // Replays at most once: the second response is returned as is even if it fails
                // again. With no service token, the first response is returned instead.
                if ((null != SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken())) {
                    // let's make another open attempt
                    String latestToken = SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken();
                    Timber.d("getting data with new access token");

                    addAuthorizationHeader(builder);
                    // Releases the first response's body and connection before proceeding again,
                    // since only the second response reaches the caller.
                    auth_response.close();

                    Request newRequest = builder.build();
                    Timber.d("synchronized block completed %d with access token", 2);

                    return chain.proceed(newRequest);

                    // we will return what ever comes back as we are already attempted to get latest token.
                }
                Timber.d("synchronized block completed %d", 3);
            }
            Timber.d("synchronized block completed %d", 4);
        }
        return auth_response;
    }


    private void onUnauthorized() {
    }

}
