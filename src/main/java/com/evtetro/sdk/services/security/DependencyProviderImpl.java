/*
 * Supplies the default Base64 codec, Gson data binder and preference-backed token store to
 * anything taking a DependencyProvider, such as the service SecuritySingleton builds.
 */
package com.evtetro.sdk.services.security;

import com.evtetro.sdk.services.security.dependency.Codec;
import com.evtetro.sdk.services.security.dependency.DataBinder;
import com.evtetro.sdk.services.security.dependency.DependencyProvider;
import com.evtetro.sdk.services.security.dependency.TokenStore;

public class DependencyProviderImpl implements DependencyProvider {

  /**
   * Every getter returns a new instance on each call, never a shared one.
   */
  @Override
  public Codec getCodec() {
    return new Base64Codec();
  }

  @Override
  public DataBinder getDataBinder() {
    return new DataBinderImpl();
  }

  @Override
  public TokenStore getTokenStore() {
    return new TokenStoreImpl();
  }
}
