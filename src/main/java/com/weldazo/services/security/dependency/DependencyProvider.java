package com.weldazo.services.security.dependency;

/**
 * An interface that provides a way to inject dependencies.
 */
public interface DependencyProvider {

    /**
     * Fetches the DataBinder.
     * @return an instance of the DataBinder.
     */
    DataBinder getDataBinder();

    /**
     * Fetches the Codec.
     * @return an instance of the Codec.
     */
    Codec getCodec();

    /**
     * Fetches the TokenStore.
     * @return an instance of the TokenStore.
     */
    TokenStore getTokenStore();
}
