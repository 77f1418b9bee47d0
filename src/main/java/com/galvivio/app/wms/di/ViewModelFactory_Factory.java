/*
 * Builds a ViewModelFactory, fetching the class-to-provider map from the held provider on each
 * get, so every call yields a new factory over the map as it is at that moment.
 */
package com.galvivio.app.wms.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactory_Factory implements javax.inject.Provider<ViewModelFactory> {

    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactory_Factory(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }

    /**
     * create only wraps the map provider, while newInstance builds a factory directly from an
     * already resolved map.
     */
    public static ViewModelFactory_Factory create(
            javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory_Factory(creatorsProvider);
    }

    public static ViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }

}
