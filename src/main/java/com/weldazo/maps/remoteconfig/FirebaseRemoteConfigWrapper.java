/*
 * Adapts Firebase Remote Config to the app's RemoteConfig type. Every operation is forwarded to
 * the default Firebase instance. A fetch is asynchronous, and its outcome is reported through the
 * supplied FetchCallback.
 */
package com.weldazo.maps.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.weldazo.maps.RemoteConfig;

public class FirebaseRemoteConfigWrapper extends RemoteConfig {
    private FirebaseRemoteConfig remoteConfig;

    public FirebaseRemoteConfigWrapper() {
        // Holds the default FirebaseRemoteConfig instance, which is shared process-wide.
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /**
     * Any successful task calls onSuccess, whether its Boolean result is true or false. A failed
     * task calls onFailure with the task's exception.
     */
    private static void handleFetchResult(RemoteConfig.FetchCallback callback, Task<Boolean> task) {
        if (task.isSuccessful()) {
            callback.onSuccess();
        } else {
            Exception e = task.getException();
            callback.onFailure(e);
        }
    }

    @Override
    public void fetchConfig(RemoteConfig.FetchCallback callback) {
        // Fetches and activates in one step. The callback runs later on the task's completion
        // listener, not before this method returns.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task ->
                        handleFetchResult(callback, task));
    }

    @Override
    public boolean getBoolean(String key) {
        // Reads from the currently activated values. Until a fetch has been activated, this
        // returns Firebase's defaults.
        return remoteConfig.getBoolean(key);
    }

    @Override
    public String getString(String key) {
        return remoteConfig.getString(key);
    }

    @Override
    public void setFetchTimeout(int seconds) {
        remoteConfig.setDefaultsAsync(seconds);
    }

    @Override
    public void setCacheExpiry(int seconds) {
        // The cache expiry becomes the minimum fetch interval. For example, 3600 means fetches
        // within an hour reuse cached values.
        FirebaseRemoteConfigSettings.Builder settings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(seconds);

        // Settings are applied asynchronously, so the new interval may not affect a fetch started
        // at once.
        remoteConfig.setConfigSettingsAsync(settings.build());
    }
}
