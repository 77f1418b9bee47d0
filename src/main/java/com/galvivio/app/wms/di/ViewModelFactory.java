/*
 * Creates ViewModels from a map of class to provider, using an exact class match first and
 * otherwise the first entry whose class is a subclass of the requested type; an unknown type
 * throws IllegalArgumentException.
 */
package com.galvivio.app.wms.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        javax.inject.Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // fall back to the first registered subclass of the requested type
            for (Map.Entry<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> entry : creators.entrySet()) {
                // When several entries match, the winner depends on the map's iteration order;
                // asking for ViewModel itself matches any entry.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Each call asks the provider for a new instance and rethrows any failure wrapped in a
        // RuntimeException.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default delegates to create(Class), so the extras go unused here.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
