/*
 * Bridges TokenStore to SDKPreferenceHelper: storeTokenDetails writes the token fields into
 * preferences one by one, and getFromStorage reads them back into a new AtlasAuthToken. The
 * constructor is package-private, so outside code gets instances through DependencyProviderImpl.
 */
package com.evtetro.sdk.services.security;

import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.security.dependency.OAuthContract;
import com.evtetro.sdk.services.security.dependency.TokenStore;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;

public class TokenStoreImpl implements TokenStore {

  TokenStoreImpl() {
  }

  @Override
  public OAuthContract getFromStorage() {
    AtlasAuthToken authToken = new AtlasAuthToken();
    // The saved access-token timestamp goes back in through setExpiresIn, because
    // storeTokenDetails saves getExpiresAfter under that timestamp preference.
    authToken.setExpiresIn(SDKPreferenceHelper.getInstance().getPrefAccessTokenTimestamp());
    authToken.setAccessToken(SDKPreferenceHelper.getInstance().getAccessToken());
    authToken.setRefreshToken(SDKPreferenceHelper.getInstance().getPrefRefreshToken());

    return authToken;
  }

  @Override
  public void storeTokenDetails(OAuthContract tokenDetails) {
    // Prints a trace line to standard output before saving.
    System.out.println("storeTokenDetails");

    SDKPreferenceHelper.getInstance().setPrefAccessToken(tokenDetails.getAccessToken());
    SDKPreferenceHelper.getInstance().setPrefAccessTokenTimestamp(tokenDetails.getExpiresAfter());
    SDKPreferenceHelper.getInstance().setPrefRefreshToken(tokenDetails.getRefreshToken());
  }
}
