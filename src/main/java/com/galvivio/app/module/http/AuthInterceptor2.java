/*
 * Acts as an OkHttp interceptor that prepares each outgoing request. It always adds a JSON Accept
 * header, and then, while holding a lock on the client passed to setClient, it asks the basic API
 * for a server public key. When the key arrives with a 200 and a body, it initialises
 * SecuritySingleton with that key and runs a handshake. Only if the handshake also succeeds does
 * it rewrite a form-encoded OAuth request into a JSON body. When the key request fails instead, it
 * rewrites the request straight away, using whatever state SecuritySingleton already holds. In
 * every case the request then proceeds down the chain.
 */
package com.galvivio.app.module.http;

import android.os.Build;

import com.google.gson.JsonObject;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.auth.global.GlobalPublicKeyResponse;
import com.evtetro.sdk.services.api.auth.handshake.HandshakeResponse;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.utilities.Enums;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class AuthInterceptor2 implements Interceptor {

    /**
     * Serves only as the lock object in intercept. setClient must be called before the first
     * request, because synchronizing on a null reference throws NullPointerException.
     */
    private OkHttpClient client;


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();

        // This header is set before any branch is taken, so even requests left otherwise untouched
        // go out with Accept set to application/json.
        requestBuilder.header("Accept", "application/json");
        // Key fetch, singleton init, handshake and payload rewrite all happen inside one block.
        // Concurrent requests through this interceptor therefore take turns, and none reads
        // SecuritySingleton while another thread is re-initialising it.
        synchronized (client) {
            retrofit2.Response<GlobalPublicKeyResponse> serverPubKeyResponse = null;
            try {
                // Any failure here is printed and swallowed. The reply stays null, and control
                // takes the else branch below.
                serverPubKeyResponse = ApiClientManager.getInstance().getBasicApiServices().getGlobalPublicKey().execute(); // Request the public key
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only an exact 200 counts, so a 201 or 204 reply also falls into the else branch.
            if (serverPubKeyResponse != null && serverPubKeyResponse.code() == 200 && serverPubKeyResponse.body() != null) {
                // The key must be set before the handshake, because the handshake payload is built
                // by the service that this singleton hands out.
                SecuritySingleton.getInstance().init(serverPubKeyResponse.body().publicKey); // initiate the SecuritySingleton class with the given key.
                // Unlike the key request, this call is not wrapped in a try. An IOException here
                // leaves intercept, and the request is never sent.
                retrofit2.Response<HandshakeResponse> handshakeResponse = ApiClientManager.getInstance().getBasicApiServices().outpostHandshake(
                        SecuritySingleton
                                .getInstance().getOutpostInteractionService()
                                .prepareHandshakePayload(EvtetroAccountManager.getInstance().getAtlasClientId(), Build.BRAND, Build.MODEL, ApiClientManager.getInstance().getDeviceId())).execute();
                // If the handshake reply is not 200, has no body, or parseHandshake returns false,
                // the original body is sent unchanged, with only the Accept header added.
                if (handshakeResponse.code() == 200 && handshakeResponse.body() != null
                        && SecuritySingleton
                            .getInstance().getOutpostInteractionService()
                            .parseHandshake(handshakeResponse.body().key)) {
                    applyOAuthPayload(original, requestBuilder);
                }
            } else {
                // This branch skips the handshake entirely, so the payload is built from whatever
                // key and session SecuritySingleton held before this call.
                applyOAuthPayload(original, requestBuilder);
            }
        }

        return chain.proceed(requestBuilder.build());
    }

    /**
     * A null payload leaves the builder alone, so the original body survives. Otherwise the body
     * becomes {"d": payload} and the method is forced to POST.
     */
    private void setJsonBody(Request.Builder requestBuilder, String outputString) {
        if (outputString != null) {
            JsonObject object = new JsonObject();
            object.addProperty("d", outputString);

            requestBuilder.post(RequestBody.create(MediaType.parse("application/json"), object.toString()));
        }
    }

    private void applyOAuthPayload(Request original, Request.Builder requestBuilder) {
        // Only FormBody bodies are inspected; JSON, multipart or empty bodies pass through as they
        // are.
        if (original.body() instanceof FormBody) {
            FormBody formBody = ((FormBody) original.body());
            String grantType = null;
            String username = null;
            String password = null;
            String socialId = null;
            String socialPlatform = null;
            int i = 0;
            // Field names are matched without regard to case. If a name appears twice, the later
            // value wins, because each match overwrites the local.
            while (i < formBody.size()) {
                if (formBody.name(i).equalsIgnoreCase("grant_type"))
                    grantType = formBody.value(i);
                else if (formBody.name(i).equalsIgnoreCase("username"))
                    username = formBody.value(i);
                else if (formBody.name(i).equalsIgnoreCase("password"))
                    password = formBody.value(i);
                else if (formBody.name(i).equalsIgnoreCase("social_id"))
                    socialId = formBody.value(i);
                else if (formBody.name(i).equalsIgnoreCase("social_platform"))
                    socialPlatform = formBody.value(i);
                i++;
            }
            // Without a grant_type field, nothing is rewritten.
            if (grantType != null) {
                try {

                    // Four grant types are recognised: client_credentials sends only the client id
                    // and secret, and password adds username and password, which are null if their
                    // fields were missing. refresh_token sends the client id and secret, and
                    // social adds the social id and platform. Any other grant type keeps the form
                    // body.
                    if (grantType.equalsIgnoreCase("client_credentials"))
                        setJsonBody(requestBuilder, SecuritySingleton
                                .getInstance().getOutpostInteractionService()
                                .prepareOAuthPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret()));

                    else if (grantType.equalsIgnoreCase("password"))
                        setJsonBody(requestBuilder, SecuritySingleton
                                .getInstance().getOutpostInteractionService()
                                .prepareOAuthPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret(), username, password));

                    else if (grantType.equalsIgnoreCase("refresh_token"))
                        setJsonBody(requestBuilder, SecuritySingleton
                                .getInstance().getOutpostInteractionService()
                                .prepareRefreshPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret()));

                    else if (grantType.equalsIgnoreCase("social"))
                        setJsonBody(requestBuilder, SecuritySingleton
                                .getInstance().getOutpostInteractionService()
                                .prepareOAuthPayload(EvtetroAccountManager.getInstance().getAtlasClientId(), EvtetroAccountManager.getInstance().getAtlasClientSecret(), socialId, Enums.SocialPlatforms.valueOf(socialPlatform)));

                } catch (Exception e) {
                    // A missing social_platform makes valueOf throw NullPointerException, and an
                    // unknown platform makes it throw IllegalArgumentException. Both are caught
                    // here and logged, and the form body is kept.
                    Timber.e(e);
                }
            }
            requestBuilder.header("Accept", "application/json");
        }
    }

    /**
     * Must be called before the interceptor handles any request, since intercept locks on this
     * value.
     */
    public void setClient(OkHttpClient client) {
        this.client = client;
    }
}
