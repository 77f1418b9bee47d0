package com.galvivio.sdk.beacon.core.activityrecognization;

import android.content.Intent;

/**
 * Activity recognizer that delegates to the GMS or HMS implementation.
 */
class DelegatingActivityRecognizer implements ActivityRecognizer {

    /**
     * The factory sets this once and it is never replaced. Every call is forwarded unchanged, with
     * no checks or state added.
     */
    private final ActivityRecognitionBackend delegate;

    // package-private: the factory controls instantiation
    DelegatingActivityRecognizer(ActivityRecognitionBackend delegate) {
        this.delegate = delegate;
    }

    @Override
    public int extractActivityType(Intent intent) {
        return delegate.extractActivityType(intent);
    }

    @Override
    public void startUpdates(long detectionIntervalMillis) {
        delegate.startUpdates(detectionIntervalMillis);
    }

    @Override
    public void stopUpdates() {
        delegate.stopUpdates();
    }
}
