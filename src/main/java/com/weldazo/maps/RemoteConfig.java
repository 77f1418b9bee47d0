package com.weldazo.maps;

import com.weldazo.maps.remoteconfig.FirebaseRemoteConfigWrapper;

/**
 * Singleton access point for remote configuration.
 */
public abstract class RemoteConfig {

    /**
     * Callback interface for the result of a remote-config fetch operation.
     */
    public interface FetchCallback {
        /**
         * Called when the fetch completed successfully.
         */
        void onSuccess();

        /**
         * Called when the fetch failed.
         */
        void onFailure(Exception exception);
    }

    /**
     * Private lock object, so outside code cannot hold the monitor that getInstance waits on.
     */
    private static final Object LOCK = new Object();
    /**
     * Assigned only inside getInstance while holding LOCK, and never reset.
     */
    private static RemoteConfig instance;

    /**
     * Gets the singleton {@link RemoteConfig} instance.
     *
     * @return the remote configuration wrapper instance
     */
    public static RemoteConfig getInstance() {
        // The whole check runs under the lock on every call. Concurrent first calls therefore
        // create exactly one FirebaseRemoteConfigWrapper, and all callers share it.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new FirebaseRemoteConfigWrapper();
            }
            return instance;
        }
    }

    /**
     * Fetches remote configuration values.
     *
     * @param callback called on success or failure of the fetch
     */
    public abstract void fetchConfig(FetchCallback callback);

    /**
     * Retrieves a boolean value from the remote configuration.
     *
     * @param key the key of the boolean value to retrieve
     * @return the boolean value retrieved from the remote configuration
     */
    public abstract boolean getBoolean(String key);

    /**
     * Retrieves a string value from the remote configuration.
     *
     * @param key the key of the string value to retrieve
     * @return the string value retrieved from the remote configuration
     */
    public abstract String getString(String key);

    /**
     * Sets the fetch timeout.
     *
     * @param seconds timeout value
     */
    public abstract void setFetchTimeout(int seconds);

    /**
     * Sets the caching expiry time.
     *
     * @param seconds cache expiry interval
     */
    public abstract void setCacheExpiry(int seconds);
}
