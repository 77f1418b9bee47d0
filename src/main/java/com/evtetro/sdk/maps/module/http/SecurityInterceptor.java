/*
 * Runs on the token client. Before each token request it fetches the server's global public key,
 * initialises the security singleton with it and performs a device handshake through ApiClient's
 * outpost services. When the handshake is trusted, or when the key fetch itself fails, the
 * form-encoded token request is rewritten into a JSON body. That body carries a payload prepared
 * by the interaction service for the request's grant type. The exchange runs under a lock on the
 * client given to setClient, so concurrent token requests fetch and handshake one after another.
 */
package com.evtetro.sdk.maps.module.http;

import android.os.Build;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.evtetro.sdk.maps.Evtetro;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.global.GlobalPublicKeyResponse;
import com.evtetro.sdk.services.api.auth.handshake.HandshakeResponse;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.utilities.Enums;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import timber.log.Timber;

public class SecurityInterceptor implements Interceptor {

    /**
     * Used only as the lock object and must be set before the first request, as ApiClient does
     * right after building the token client.
     */
    private OkHttpClient client;

    /**
     * A non-form body, or no body at all, leaves the request unchanged.
     */
    private void addOAuthPayload(Request chainInput, Request.Builder updatedInput) {
        if (!(chainInput.body() instanceof FormBody)) {
            return;
        }
        String grantType = null;
        String username = null;
        String password = null;
        String socialId = null;
        String socialPlatform = null;
        FormBody loginBody = (FormBody) chainInput.body();
        // Names match ignoring case, a later duplicate overwrites an earlier one, and unrecognised
        // fields are not carried into the new payload.
        for (int i = 0; i < loginBody.size(); i++) {
            if (loginBody.name(i).equalsIgnoreCase("grant_type")) {
                grantType = loginBody.value(i);
            } else if (loginBody.name(i).equalsIgnoreCase("username")) {
                username = loginBody.value(i);
            } else if (loginBody.name(i).equalsIgnoreCase("password")) {
                password = loginBody.value(i);
            } else if (loginBody.name(i).equalsIgnoreCase("social_id")) {
                socialId = loginBody.value(i);
            } else if (loginBody.name(i).equalsIgnoreCase("social_platform")) {
                socialPlatform = loginBody.value(i);
            }
        }
        // A null or unrecognised grant_type keeps the original form body.
        try {
            if (null != grantType) {
                if (grantType.equalsIgnoreCase("client_credentials")) {

                    //build payload if grant type is client_credentials
                    String oAuthPayload = SecuritySingleton.getInstance().getOutpostInteractionService().prepareOAuthPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret());
                    addJsonPayload(updatedInput, oAuthPayload);

                } else if (grantType.equalsIgnoreCase("password")) {

                    //build payload if grant type is password

                    String oAuthPayload = SecuritySingleton.getInstance().getOutpostInteractionService().prepareOAuthPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret(), username, password);
                    addJsonPayload(updatedInput, oAuthPayload);

                } else if (grantType.equalsIgnoreCase("refresh_token")) {

                    //build payload if grant type is refresh_token
                    String oAuthPayload = SecuritySingleton.getInstance().getOutpostInteractionService().prepareRefreshPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret());
                    addJsonPayload(updatedInput, oAuthPayload);

                } else if (grantType.equalsIgnoreCase("social")) {

                    //build payload if grant type is social
                    String oAuthPayload = SecuritySingleton.getInstance().getOutpostInteractionService().prepareOAuthPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret(), socialId, Enums.SocialPlatforms.valueOf(socialPlatform));
                    addJsonPayload(updatedInput, oAuthPayload);
                }
            }
        } catch (Exception e) {
            // Any failure while preparing a payload is logged and leaves the original form body in
            // place. This includes Enums.SocialPlatforms.valueOf rejecting a missing or unknown
            // social_platform.
            Timber.e(e);
        }
        updatedInput.header("Accept", "application/json");
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request chainInput = chain.request();
        Request.Builder updatedInput = chainInput.newBuilder();
        updatedInput.header("Accept", "application/json");
        retrofit2.Response<GlobalPublicKeyResponse> globalKeyResponse = null;
        // Serialises the key fetch, handshake and payload preparation across concurrent token
        // requests on this client.
        synchronized (this.client) {
            try {
                // The outpost client has no SecurityInterceptor, so this call does not re-enter
                // here; any exception is printed and treated as a failed fetch.
                globalKeyResponse = ApiClient.getInstance().getOutpostServices().getGlobalPublicKey().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After an exception, a non-200 status or an empty body, the handshake is skipped and
            // the body is still rewritten below.
            if (globalKeyResponse != null && globalKeyResponse.code() == HttpURLConnection.HTTP_OK && globalKeyResponse.body() != null) {
                SecuritySingleton.getInstance().init(globalKeyResponse.body().publicKey);
                // The handshake payload carries the client id, device brand and model, and the
                // ANDROID_ID setting. An IOException here is not caught and fails the token
                // request.
                retrofit2.Response<HandshakeResponse> handshakeResponse = ApiClient.getInstance().getOutpostServices().outpostHandshake(SecuritySingleton.getInstance().getOutpostInteractionService().prepareHandshakePayload(EvtetroAccountManager.getInstance().getAtlasClientId(), Build.BRAND, Build.MODEL, Settings.Secure.getString(Evtetro.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID))).execute();
                if (handshakeResponse.code() == HttpURLConnection.HTTP_OK && handshakeResponse.body() != null) {
                    boolean trust_status = SecuritySingleton.getInstance().getOutpostInteractionService().parseHandshake(handshakeResponse.body().key);
                    // A failed or untrusted handshake sends the request on with its original form
                    // body.
                    if (trust_status) {
                        addOAuthPayload(chainInput, updatedInput);
                    }
                }
            } else {
                addOAuthPayload(chainInput, updatedInput);
            }
        }

        // Proceeds once, outside the lock, with whichever body was chosen.
        return chain.proceed(updatedInput.build());
    }

    /**
     * Wraps the payload as the single property "d" of a JSON object and sets it as a POST body, so
     * "abc" becomes {"d":"abc"}; a null payload leaves the body unchanged.
     */
    private void addJsonPayload(Request.Builder updatedInput, String payload) {
        if (null != payload) {
            RequestBody body;

            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("d", payload);
            body = RequestBody.create(MediaType.parse("application/json"), requestBody.toString());
            updatedInput.post(body);
        }

    }
}
