/*
 * Supplies AppExecutors through the javax.inject Provider interface; the provider itself is a
 * lazily created singleton held in a nested holder class.
 */
package com.weldazo.devices;

import javax.inject.Provider;

public final class AppExecutorsProvider implements Provider<AppExecutors> {
    public static AppExecutorsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call builds a new AppExecutors with fresh thread pools; nothing is cached between
     * calls.
     */
    @Override
    public AppExecutors get() {
        return createAppExecutors();
    }

    public static AppExecutors createAppExecutors() {
        return new AppExecutors();
    }

    private static final class InstanceHolder {
        private static final AppExecutorsProvider INSTANCE = new AppExecutorsProvider();
    }
}
