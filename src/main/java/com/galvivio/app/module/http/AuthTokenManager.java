/*
 * Singleton that obtains OAuth tokens from the telemetry API service and reports results through
 * TokenCallback. requestToken handles password, social, client-credentials and refresh grants,
 * while refreshToken sends only a refresh grant and returns early if a token call is running. On
 * the main looper a call is enqueued and answered asynchronously; on any other thread it runs
 * synchronously before the method returns. The pending call is kept in tokenCall for
 * isCallInProgress, and non-success HTTP statuses are mapped to AuthError values.
 */
package com.galvivio.app.module.http;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galvivio.app.module.http.utils.AppUtils;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse;
import com.evtetro.sdk.services.api.security.SecuritySingleton;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AuthTokenManager {

    private static final AuthTokenManager instance = new AuthTokenManager();
    /**
     * Current token call, or null when none; set before each request, cleared by the callbacks and
     * by refreshToken, and read by isCallInProgress.
     */
    private Call<AuthenticationResponse> tokenCall = null;

    private AuthTokenManager() {
    }

    /**
     * HTTP status each error stands for; UNKNOWN_ISSUE covers statuses with no entry and failures
     * that produced no response.
     */
    public enum AuthError {
        UNKNOWN_ISSUE(0),
        INVALID_REQUEST(400),
        ACCESS_DENIED(401),
        LIMIT_EXCEEDED(403),
        SERVER_ERROR(500),
        SERVER_MAINTENANCE_BREAK(503),
        ;

        int code;

        AuthError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public interface TokenCallback {
        void onSuccess(AuthenticationResponse tokenResponse);
        void onError(AuthError error, String type, String desc);
    }

    /**
     * Each constant carries the literal grant_type value sent in the token request.
     */
    public enum GrantType {
        CLIENT_CREDENTIALS("client_credentials"),
        PASSWORD("password"),
        REFRESH_TOKEN("refresh_token"),
        SOCIAL("social");
        private String grantTyp;

        GrantType(String type) {
            grantTyp = type;
        }

        public String getGrantType() {
            return grantTyp;
        }
    }

    private String grantTypeName(GrantType type) {
        return type.getGrantType();
    }

    /**
     * Returns the eagerly created instance; the synchronization adds no lazy creation.
     */
    public static synchronized AuthTokenManager getInstance(){
        return instance;
    }

    /**
     * On success the body's token string goes to the outpost interaction service's
     * parseOAuthResponse before the callback sees the body, and a null body still reaches
     * onSuccess. On failure the error body is read as JSON into an AuthenticationResponse whose
     * token string is decrypted and parsed for 'error' and 'error_description'.
     */
    private void handleTokenResponse(Response<AuthenticationResponse> response, final TokenCallback callback) {
        if (response.isSuccessful()) {
            AuthenticationResponse tokenResp = response.body();
            if (tokenResp != null) {
                SecuritySingleton.getInstance().getOutpostInteractionService().parseOAuthResponse(tokenResp.getTokenString(), AtlasAuthToken.class);
            }
            if (null != callback)
                callback.onSuccess(tokenResp);
        } else {
            String type = null;
            String desc = null;
            // Any read, decrypt or parse problem is only printed, leaving type and desc null, so
            // the callback still fires with the status-based error.
            try {
                if (response.errorBody() != null) {
                    String jsonStr = response.errorBody().string();
                    if (jsonStr != null) {
                        AuthenticationResponse authResponse = new Gson().fromJson(jsonStr, AuthenticationResponse.class);
                        String json = SecuritySingleton.getInstance().getOutpostInteractionService().decryptString(authResponse.getTokenString());
                        Timber.d(json);
                        JSONObject oJson = new JSONObject(json);
                        if (oJson.has("error")){
                            type = oJson.getString("error");
                        }
                        if (oJson.has("error_description")){
                            desc = oJson.getString("error_description");
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AuthError error = AuthError.UNKNOWN_ISSUE;
            // A 403 reply becomes LIMIT_EXCEEDED, for example, while 404 or 502 stay
            // UNKNOWN_ISSUE.
            switch (response.code()) {
                case 400:
                    error = AuthError.INVALID_REQUEST;
                    break;
                case 401:
                    error = AuthError.ACCESS_DENIED;
                    break;
                case 403:
                    error = AuthError.LIMIT_EXCEEDED;
                    break;
                case 500:
                    error = AuthError.SERVER_ERROR;
                    break;
                case 503:
                    error = AuthError.SERVER_MAINTENANCE_BREAK;
                    break;
                default:
                    break;
            }
            if (null != callback)
                callback.onError(error, type, desc);
        }
    }

    /**
     * Returns true once the call was enqueued or completed, and false if anything threw before
     * that, in which case no callback runs; an IOException from a synchronous execute therefore
     * yields false with no onError.
     */
    public boolean requestToken(final String username, final String password, final String socialId, final String socialPlatform, GrantType grantType, final TokenCallback callback) {
        try {
            Map<String, String> params = new HashMap<>();
            // PASSWORD sends credentials only when both are non-empty, with the password
            // MD5-hashed; otherwise just grant_type goes out. SOCIAL adds its id and platform;
            // other grants add nothing beyond grant_type.
            if (grantType == GrantType.PASSWORD && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                String pwd = AppUtils.md5(password);

                params.put("username", username);
                params.put("password", pwd);
            } else if (grantType == GrantType.SOCIAL) {
                params.put("social_id", socialId);
                params.put("social_platform", socialPlatform);
            }
            params.put("grant_type", grantTypeName(grantType));

            tokenCall = ApiClientManager.getInstance().getTelemetryApiServices().getOutPostToken(params);
            // Comparing loopers keeps network I/O off the main thread: there the call is enqueued,
            // and elsewhere it blocks until the reply has been handled.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                tokenCall.enqueue(new Callback<AuthenticationResponse>() {
                    @Override
                    public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {
                        if (null != response) {
                            handleTokenResponse(response, callback);
                        } else {
                            if (null != callback)
                                callback.onError(AuthError.UNKNOWN_ISSUE, null, null);
                        }
                        tokenCall = null;
                    }

                    @Override
                    public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                        // A cancelled call reports nothing to the callback and leaves tokenCall as
                        // it was.
                        if (!call.isCanceled()) {
                            t.printStackTrace();
                            if (null != callback)
                                callback.onError(AuthError.UNKNOWN_ISSUE, null, null);
                            tokenCall = null;
                        }
                    }
                });

            } else {
                // Exceptions thrown while handling the reply, including those from the callback
                // itself, are turned into an UNKNOWN_ISSUE error.
                Response<AuthenticationResponse> response = tokenCall.execute();
                if (null != response) {
                    try {
                        handleTokenResponse(response, callback);

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (null != callback)
                            callback.onError(AuthError.UNKNOWN_ISSUE, null, null);
                        tokenCall = null;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null token yields 'bearer null', since StringBuilder appends null as text; any exception
     * yields an empty string.
     */
    public String getAuthorizationHeader() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("bearer ");
            sb.append(SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken());
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only while a stored call has started executing; a created but unstarted call does not
     * count.
     */
    public boolean isCallInProgress() {
        return tokenCall != null && tokenCall.isExecuted();
    }

    /**
     * Returns without calling the callback when another token call is in progress, so that caller
     * never gets a reply.
     */
    public void refreshToken(final TokenCallback callback) {
        try {
            if (isCallInProgress())
                return;
            Map<String, String> params = new HashMap<>();
            params.put("grant_type", grantTypeName(GrantType.REFRESH_TOKEN));

            tokenCall = ApiClientManager.getInstance().getTelemetryApiServices().getOutPostToken(params);

            if (Looper.myLooper() == Looper.getMainLooper()){
                tokenCall.enqueue(new Callback<AuthenticationResponse>() {
                    @Override
                    public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response_) {
                        dispatchRefreshResponse(response_, callback);
                        tokenCall = null;

                    }

                    @Override
                    public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                        if (null != callback)
                            callback.onError(AuthError.UNKNOWN_ISSUE, null, null);
                        tokenCall = null;
                    }
                });
            } else {
                // The synchronous path clears tokenCall right after dispatch; an exception clears
                // it in the catch below without notifying the callback.
                Response<AuthenticationResponse> response_ = tokenCall.execute();
                dispatchRefreshResponse(response_, callback);
                tokenCall = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            tokenCall = null;
        }
    }

    /**
     * Unlike handleTokenResponse, success passes the body to the callback without parsing a token,
     * and the error body is read as plain JSON with no decryption; a null response maps to
     * UNKNOWN_ISSUE.
     */
    private void dispatchRefreshResponse(Response<AuthenticationResponse> response_, TokenCallback callback) {
        String type = null;
        String desc = null;
        if (null != response_) {
            if (response_.isSuccessful()) {
                AuthenticationResponse tokenResp = response_.body();
                if (null != callback)
                    callback.onSuccess(tokenResp);
            } else {
                try {
                    if (response_.errorBody() != null) {
                        String jsonStr = response_.errorBody().string();
                        if (jsonStr != null) {
                            JSONObject oJson = new JSONObject(jsonStr);
                            if (oJson.has("error"))
                                type = oJson.getString("error");
                            if (oJson.has("error_description"))
                                desc = oJson.getString("error_description");
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AuthError error = AuthError.UNKNOWN_ISSUE;
                switch (response_.code()) {
                    case 400:
                        error = AuthError.INVALID_REQUEST;
                        break;
                    case 401:
                        error = AuthError.ACCESS_DENIED;
                        break;
                    case 403:
                        error = AuthError.LIMIT_EXCEEDED;
                        break;
                    case 500:
                        error = AuthError.SERVER_ERROR;
                        break;
                    case 503:
                        error = AuthError.SERVER_MAINTENANCE_BREAK;
                        break;
                    default:
                        break;
                }
                if (null != callback)
                    callback.onError(error, type, desc);
            }
        } else {
            if (null != callback)
                callback.onError(AuthError.UNKNOWN_ISSUE, null, null);
        }
    }
}
