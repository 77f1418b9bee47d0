/*
 * Stores an access token, a refresh token and an access-token timestamp in the app's default
 * shared preferences through one process-wide instance. A Context must be passed to init before
 * any getter or setter is used, and each of them throws IllegalArgumentException until then. Every
 * write uses commit, so a setter blocks until the value is saved. cleanPreferences removes all
 * three keys together.
 */
package com.weldazo.services.security.utilities;

import android.content.Context;
import android.preference.PreferenceManager;

public class SDKPreferenceHelper {

    /**
     * Created eagerly at class load, and the private constructor keeps this the only instance.
     */
    private static final SDKPreferenceHelper ourInstance = new SDKPreferenceHelper();

    private static String PREF_ACCESS_TOKEN = "access_token";
    private static String PREF_REFRESH_TOKEN = "refresh_token";
    /**
     * The value is stored under the key expire_after, and renaming any of these key strings leaves
     * values already saved under the old key unread.
     */
    private static String PREF_ACCESS_TOKEN_TIMESTAMP = "expire_after";

    /**
     * Only init sets this field, and it is shared by every caller of getInstance, so a later init
     * replaces it for all of them.
     */
    private Context context;

    public static SDKPreferenceHelper getInstance() {
        return ourInstance;
    }

    private SDKPreferenceHelper() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public String getAccessToken() {
        if (context == null) {
            throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
        }
        // Returns null when no access token has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ACCESS_TOKEN, null);
    }

    public void setPrefAccessToken(String token) {
        if (context == null) {
            throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_ACCESS_TOKEN, token).commit();
    }

    public String getPrefRefreshToken() {
        if (context == null) {
            throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_REFRESH_TOKEN, null);
    }

    public void setPrefRefreshToken(String refreshToken) {
        if (context == null) {
            throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_REFRESH_TOKEN, refreshToken).commit();
    }

    public long getPrefAccessTokenTimestamp() {
        if (context == null) {
            throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
        }
        // Returns 0 when no timestamp has been stored, for example after cleanPreferences.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_ACCESS_TOKEN_TIMESTAMP, 0);
    }

    public void setPrefAccessTokenTimestamp(long timeInMillis) {
        if (context == null) {
            throw new IllegalArgumentException("Please call PreferenceHelper.getInstance().init(context); first");
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_ACCESS_TOKEN_TIMESTAMP, timeInMillis).commit();
    }

    public void cleanPreferences() {
        // Removes only these three keys, and any other entries in the default preferences are
        // kept.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove(PREF_ACCESS_TOKEN_TIMESTAMP)
                .remove(PREF_REFRESH_TOKEN)
                .remove(PREF_ACCESS_TOKEN).commit();

    }
}
