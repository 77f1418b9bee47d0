/*
 * Dagger provider for AppPreferences that hands each get call to AppModule.provideHttpUtils, with
 * no caching, and rejects a null result through Preconditions.
 */
package com.weldazo.maps.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilsFactory implements Provider<com.galvivio.app.module.http.utils.AppPreferences> {

    private final AppModule module;

    public HttpUtilsFactory(AppModule module) {

        this.module = module;
    }

    public static HttpUtilsFactory create(AppModule module) {
        return new HttpUtilsFactory(module);
    }

    /**
     * The static form lets callers invoke the module method without a factory object;
     * checkNotNullFromProvides throws if the module returns null.
     */
    public static com.galvivio.app.module.http.utils.AppPreferences provideHttpUtils(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpUtils());
    }

    @Override
    public com.galvivio.app.module.http.utils.AppPreferences get() {
        return provideHttpUtils(module);
    }
}
