/*
 * Turns a request for a view model class into an instance, taken from the matching provider in the
 * injected map.
 */
package com.weldazo.maps.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> tClass) {
        Provider<ViewModel> creator = creators.get(tClass);
        if (creator == null) {
            // No exact match: take the first registered class that is a subtype of the requested one
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // Example: a request for class A, where only its subclass B is registered, matches
                // here and returns B's instance. If two subclasses of A are registered, the map's
                // iteration order decides which one wins.
                if (tClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // Reached when neither lookup found a provider, as with an empty map or an unrelated
        // class.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + tClass);
        }
        // Any exception the provider throws, checked or unchecked, comes back wrapped in a
        // RuntimeException.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
