/*
 * Builds the public-key request as an AutoValue subclass of EvtetroService tied to
 * GlobalPublicKeyService. builder() presets a base URL, which callers may replace through the
 * public setter. The request URL is absolute, so it does not depend on that base URL. The Gson
 * used is a default GsonBuilder rather than the inherited one.
 */
package com.evtetro.sdk.services.api.auth.global;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.ServicesException;

import retrofit2.Call;

@AutoValue
public abstract class EvtetroGlobalPublicKey extends
    EvtetroService<GlobalPublicKeyResponse, GlobalPublicKeyService> {

  public EvtetroGlobalPublicKey() {
    super(GlobalPublicKeyService.class);
  }

  public static Builder builder() {
    return new AutoValue_EvtetroGlobalPublicKey.Builder()
        .baseUrl("https://apis.mapservice.example/advancedmaps/v1/");
  }

  @Override
  protected abstract String baseUrl();

  @Override
  protected Call<GlobalPublicKeyResponse> initializeCall() {
    return getService(false).getCall();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Unlike the one in EvtetroAuthentication, this setter is public, so callers can replace the
     * default base URL.
     */
    public abstract Builder baseUrl(String baseUrl);

    public EvtetroGlobalPublicKey build() throws ServicesException {
      return autoBuild();
    }

    abstract EvtetroGlobalPublicKey autoBuild();
  }

  @Override
  protected GsonBuilder getGsonBuilder() {
    // A fresh GsonBuilder with no options, so the reply is parsed with Gson defaults instead of
    // any settings from the base class.
    return new GsonBuilder();
  }
}
