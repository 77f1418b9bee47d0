/*
 * Creates view models by looking up the requested class in an injected map from view model class
 * to provider, falling back to the first registered class that is a subtype of the requested one.
 * The chosen provider is asked for the value on each create call. An unmatched class raises
 * IllegalArgumentException, and a provider failure is rethrown wrapped in a RuntimeException.
 */
package com.weldazo.devices.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Map View Model factory.
 */
public class MapViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public MapViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            // Fall back to the first registered class that the requested one is assignable from.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
                // Which entry counts as first depends on the map's iteration order, so two
                // subtypes of the requested class can resolve differently with another map
                // implementation.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The provider is asked again on every call, so whether the same instance comes back
            // depends on that provider's scope; the cast to T is unchecked.
            return (T) provider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
