/*
 * A Provider whose get builds a new AppExecutors, with its own threads, on each call rather than
 * returning AppExecutors.getInstance. The provider itself is a singleton created lazily through a
 * holder class.
 */
package com.galvivio.app.base.utils;

import javax.inject.Provider;

public final class AppExecutorsProvider implements Provider<AppExecutors> {

    private static final class SingletonHolder {
        private static final AppExecutorsProvider INSTANCE = new AppExecutorsProvider();
    }

    public static AppExecutorsProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AppExecutors createAppExecutors() {
        return new AppExecutors();
    }

    @Override
    public AppExecutors get() {
        return AppExecutorsProvider.createAppExecutors();
    }

}
