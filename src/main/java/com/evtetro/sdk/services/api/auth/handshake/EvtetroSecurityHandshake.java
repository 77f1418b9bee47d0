package com.evtetro.sdk.services.api.auth.handshake;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.security.models.HandshakeModel;

import retrofit2.Call;

/**
 * Request that posts a HandshakeModel as the body and yields a HandshakeResponse.
 */
@AutoValue
public abstract class EvtetroSecurityHandshake extends EvtetroService<HandshakeResponse, HandshakeService> {

    /**
     * Base url we go through to connect to our api.
     *
     * @return a string containing the base url
     */
    @Override
    protected abstract String baseUrl();


    @Override
    protected GsonBuilder getGsonBuilder() {
        // Plain Gson with no custom adapters.
        return new GsonBuilder();
    }

    /**
     * To create a builder to build this response object.
     *
     * @return an auto building builder
     */
    public static Builder builder() {
        // A default base url is set up front, so build() succeeds without calling baseUrl. Callers
        // may still override it.
        return new AutoValue_EvtetroSecurityHandshake.Builder()
                .baseUrl("https://apis.example/advancedmaps/v1/");
    }

    @Override
    protected Call<HandshakeResponse> initializeCall() {
        HandshakeService service = getService(false);
        return service.getCall(handshakeModelInternal());
    }

    public EvtetroSecurityHandshake() {
        super(HandshakeService.class);
    }


    abstract HandshakeModel handshakeModelInternal();

    /**
     * Builder subclass for building {@link EvtetroSecurityHandshake}
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Base url to connect to us.
         *
         * @param baseUrl a string containing the base url
         * @return this builder
         */
        public abstract Builder baseUrl(String baseUrl);


        abstract Builder handshakeModelInternal(HandshakeModel handshakeModel);

        /**
         * Staged here and copied into handshakeModelInternal only in build(). A missing model then
         * surfaces as ServicesException instead of the setter's NullPointerException.
         */
        HandshakeModel handshakeModel;

        /**
         * Builds the {@link EvtetroSecurityHandshake} request.
         *
         * @return the built request
         * @throws ServicesException if no handshake model was set
         */
        public EvtetroSecurityHandshake build() throws ServicesException {
            // This must run before autoBuild, which would otherwise throw IllegalStateException
            // for the unset property.
            if (handshakeModel != null) {
                handshakeModelInternal(handshakeModel);
            } else {
                throw new ServicesException("you must pass valid handshakeModel");
            }
            return autoBuild();
        }

        abstract EvtetroSecurityHandshake autoBuild();

        /**
         * Sets the handshake model sent in the request body.
         *
         * @param handshakeModel the handshake model
         * @return this builder
         */
        public Builder handshakeModel(HandshakeModel handshakeModel) {
            this.handshakeModel = handshakeModel;
            return this;
        }
    }
}
