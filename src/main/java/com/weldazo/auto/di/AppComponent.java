/*
 * Holds one process-wide set of repositories and helpers, reached through getInstance. The fields
 * are package-private and start as null. AppComponentMembersInjector writes them, so every getter
 * returns null until injectMembers has run on the instance.
 */
package com.weldazo.auto.di;

import com.weldazo.auto.ErrorMessages;
import com.weldazo.auto.repository.CategoryRepository;
import com.weldazo.auto.repository.DrivingEtaRepository;
import com.weldazo.auto.repository.EvStatusRepository;
import com.weldazo.auto.repository.PlaceRepository;
import com.weldazo.auto.repository.SearchRepository;
import com.weldazo.auto.repository.UserSavedListRepository;
import com.weldazo.auto.repository.ViaPointResultRepository;

/**
 * <p>AppComponent</p>
 * <p>Purpose: Singleton holder of the repositories used throughout the application lifecycle.
 * The fields are set through {@link AppComponentMembersInjector}.</p>
 */
public class AppComponent {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AppComponent instance;

    UserSavedListRepository userListRepository;

    CategoryRepository listItemRepository;

    DrivingEtaRepository settingsRepository;

    EvStatusRepository apiRepository;

    PlaceRepository routeRepository;

    SearchRepository mapRepository;

    ErrorMessages appPreferences;

    ViaPointResultRepository placeRepository;

    /**
     * Private, so getInstance is the only way to create one.
     */
    private AppComponent() {
        instance = this;
    }

    public static AppComponent getInstance() {
        if (instance == null) {
            instance = new AppComponent();
        }
        return instance;
    }

    /**
     * Getters are named after the returned type, not the field. This one returns the field
     * listItemRepository, getDrivingEtaRepository returns settingsRepository, and the rest follow
     * the same pattern.
     */
    public CategoryRepository getCategoryRepository() {
        return listItemRepository;
    }

    public DrivingEtaRepository getDrivingEtaRepository() {
        return settingsRepository;
    }

    public EvStatusRepository getEvStatusRepository() {
        return apiRepository;
    }

    public PlaceRepository getPlaceRepository() {
        return routeRepository;
    }

    public SearchRepository getSearchRepository() {
        return mapRepository;
    }

    /**
     * Returns the ErrorMessages held in the field appPreferences.
     */
    public ErrorMessages getStringUtil() {
        return appPreferences;
    }

    public UserSavedListRepository getUserSavedListRepository() {
        return userListRepository;
    }

    public ViaPointResultRepository getViaPointResultRepository() {
        return placeRepository;
    }
}
