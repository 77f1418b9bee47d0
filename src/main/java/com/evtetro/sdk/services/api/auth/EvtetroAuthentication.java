/*
 * Builds the token request as an AutoValue subclass of EvtetroService, binding it to
 * AuthenticationService. builder() presets the base URL, and because the baseUrl setter is
 * package-private, callers outside this package cannot change it. The endpoint's absolute URL
 * means the base URL does not change where the token request goes.
 */
package com.evtetro.sdk.services.api.auth;

import com.google.auto.value.AutoValue;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse;

import retrofit2.Call;

@AutoValue
public abstract class EvtetroAuthentication extends
        EvtetroService<AuthenticationResponse, AuthenticationService> {

  public EvtetroAuthentication() {
    super(AuthenticationService.class);
  }

  public static Builder builder() {
    return new AutoValue_EvtetroAuthentication.Builder()
            .baseUrl("https://apis.mapservice.example/advancedmaps/v1/");
  }

  @Override
  protected abstract String baseUrl();

  @Override
  protected Call<AuthenticationResponse> initializeCall() {
    // The call comes from getLoginService(), while EvtetroGlobalPublicKey uses getService(false).
    return getLoginService().getCall();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    abstract Builder baseUrl(String baseUrl);

    /**
     * Only a public wrapper around the generated autoBuild(), so the abstract build step stays
     * hidden from callers.
     */
    public EvtetroAuthentication build() throws ServicesException {
      return autoBuild();
    }

    abstract EvtetroAuthentication autoBuild();
  }
}
