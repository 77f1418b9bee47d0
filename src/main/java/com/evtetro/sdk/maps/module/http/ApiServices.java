/*
 * Retrofit declarations of four security endpoints, each with an absolute URL that overrides the
 * placeholder base URL set in ApiClient.
 */
package com.evtetro.sdk.maps.module.http;

import com.evtetro.sdk.services.api.auth.model.PublicKeyToken;
import com.evtetro.sdk.services.api.auth.global.GlobalPublicKeyResponse;
import com.evtetro.sdk.services.api.auth.handshake.HandshakeResponse;
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse;
import com.evtetro.sdk.services.security.models.HandshakeModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiServices {
    @POST("https://outpost.vendor.example/api/security/be108752835631cebf37b74a9c8315f9")
    Call<GlobalPublicKeyResponse> getGlobalPublicKey();

    @POST("https://outpost.vendor.example/api/security/handshake")
    Call<HandshakeResponse> outpostHandshake(@Body HandshakeModel handshakeModel);

    /**
     * The map is sent form-encoded; SecurityInterceptor reads grant_type and the other known
     * fields from it and, for recognised grant types, swaps the form for a JSON body.
     */
    @FormUrlEncoded
    @POST("https://outpost.vendor.example/api/security/secure/token")
    Call<AuthenticationResponse> getOutPostToken(@FieldMap Map<String, String> param);

    @GET("https://outpost.vendor.example/api/vectorMaps/public")
    Call<PublicKeyToken> getVectorPublicKey();
}
