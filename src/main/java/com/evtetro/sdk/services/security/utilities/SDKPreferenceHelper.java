/*
 * Keeps an access token, a refresh token and a long value under the key "expire_after" in the
 * app's default SharedPreferences, through one process-wide instance. init(Context) must run
 * before any getter or setter, or those methods throw IllegalArgumentException. cleanPreferences
 * makes no such check and uses the same stored context. Each write goes through commit(), so it
 * finishes on the calling thread before the method returns.
 */
package com.evtetro.sdk.services.security.utilities;

import android.content.Context;
import android.preference.PreferenceManager;

public class SDKPreferenceHelper {
  /**
   * Created eagerly, so every caller shares this instance and its context field.
   */
  private static final SDKPreferenceHelper ourInstance = new SDKPreferenceHelper();
  private static String PREF_ACCESS_TOKEN = "access_token";
  private static String PREF_REFRESH_TOKEN = "refresh_token";
  private static String PREF_ACCESS_TOKEN_TIMESTAMP = "expire_after";

  /**
   * Null until init is called. It holds whatever Context was passed for as long as the static
   * instance lives.
   */
  private Context context;

  private SDKPreferenceHelper() {
  }

  public static SDKPreferenceHelper getInstance() {
    return ourInstance;
  }

  /**
   * Removes all three keys in one commit. A key that was never stored is simply skipped.
   */
  public void cleanPreferences() {
    PreferenceManager.getDefaultSharedPreferences(context)
    .edit()
    .remove(PREF_ACCESS_TOKEN_TIMESTAMP)
    .remove(PREF_REFRESH_TOKEN)
    .remove(PREF_ACCESS_TOKEN)
    .commit();
  }

  public String getAccessToken() {
    if (context == null) {
      throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
    }
    // Returns null when no token has been stored or after cleanPreferences.
    return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ACCESS_TOKEN, null);
  }

  public long getPrefAccessTokenTimestamp() {
    if (context == null) {
      throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
    }
    // Returns 0 when no value has been stored.
    return PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_ACCESS_TOKEN_TIMESTAMP, 0);
  }

  public String getPrefRefreshToken() {
    if (context == null) {
      throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
    }
    return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_REFRESH_TOKEN, null);
  }

  /**
   * Calling it again replaces the context. Passing null makes the later checked calls throw.
   */
  public void init(Context appContext) {
    this.context = appContext;
  }

  public void setPrefAccessToken(String accessToken) {
    if (context == null) {
      throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
    }
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_ACCESS_TOKEN, accessToken).commit();
  }

  public void setPrefAccessTokenTimestamp(long timestamp) {
    if (context == null) {
      throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
    }
    PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_ACCESS_TOKEN_TIMESTAMP, timestamp).commit();
  }

  public void setPrefRefreshToken(String refreshToken) {
    if (context == null) {
      throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
    }
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_REFRESH_TOKEN, refreshToken).commit();
  }
}
