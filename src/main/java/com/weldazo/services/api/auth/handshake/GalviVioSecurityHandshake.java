package com.weldazo.services.api.auth.handshake;

import com.google.gson.GsonBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.security.models.HandshakeModel;

import retrofit2.Call;

public abstract class GalviVioSecurityHandshake extends
  GalviVioService<HandshakeResponse, HandshakeService> {

  public GalviVioSecurityHandshake() {
    super(HandshakeService.class);
  }

  /**
   * Required method for creating a {@link GalviVioSecurityHandshake} object.
   *
   * @return An instance of the {@link GalviVioSecurityHandshake} Builder
   */
  public static Builder builder() {
    // Starts with a default base URL that callers may override; the handshake request itself uses
    // the absolute endpoint.
    return new AutoValue_GalviVioSecurityHandshake.Builder()
      .baseUrl("https://apis.galvivio.com/advancedmaps/v1/");

  }

  @Override
  protected abstract String baseUrl();

  abstract HandshakeModel handshakeModelInternal();

  @Override
  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder();
  }

  @Override
  protected Call<HandshakeResponse> initializeCall() {
    return getService(false).getCall(handshakeModelInternal());
  }

  /**
   * Build this {@link GalviVioSecurityHandshake} with {@link Builder#build()}.
   */
  public static abstract class Builder {

    /**
     * the handshakeModel
     */
    HandshakeModel handshakeModel;

    public abstract Builder baseUrl(String baseUrl);

    abstract Builder handshakeModelInternal(HandshakeModel handshakeModel);

    /**
     * Required before calling build. The handshake model object created client side
     *
     * @param handshakeModel the handshake params object
     * @return this builder for chaining options together
     */
    public Builder handshakeModel(HandshakeModel handshakeModel) {
      // Only stored here; build copies it into the required property.
      this.handshakeModel = handshakeModel;
      return this;
    }

    abstract GalviVioSecurityHandshake autoBuild();

    /**
     * Build a new {@link GalviVioSecurityHandshake} object.
     *
     * @return a new {@link GalviVioSecurityHandshake} using the provided values in this builder
     * @throws ServicesException when the handshakeModel is null
     */
    public GalviVioSecurityHandshake build() throws ServicesException {
      // Checked first so a missing model raises ServicesException instead of the
      // IllegalStateException from autoBuild.
      if (handshakeModel == null) {
        throw new ServicesException("you must pass valid handshakeModel");
      }
      // Must run before autoBuild, which rejects an unset model.
      handshakeModelInternal(handshakeModel);
      return autoBuild();
    }
  }
}
