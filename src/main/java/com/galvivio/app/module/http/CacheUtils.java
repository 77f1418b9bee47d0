package com.galvivio.app.module.http;

import java.io.IOException;

import okhttp3.Cache;
import timber.log.Timber;

/**
 * Drops the cached HTTP replies, so data of the previous user is not served again.
 */
public class CacheUtils {

    private CacheUtils() {
    }

    public static void clear() {
        Cache cache = ApiClientManager.getInstance().getCachedClient().cache();
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                Timber.e(e, "could not clear the HTTP cache");
            }
        }
    }
}
