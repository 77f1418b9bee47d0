package com.evtetro.sdk.services.security.dependency;

/**
 * The dependency provider to provide various dependencies to outpost.
 */
public interface DependencyProvider {

  /**
   * Returns a codec implementation.
   *
   * @return the codec
   */
  Codec getCodec();

  /**
   * Access to data binder implementation.
   *
   * @return the data binder
   */
  DataBinder getDataBinder();

  /**
   * Storage for oauth token.
   *
   * @return the storage
   */
  TokenStore getTokenStore();

}
