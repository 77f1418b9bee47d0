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
     * A single lazily created instance. Its repository fields stay null until
     * AppComponentMembersInjector.injectMembers has run on it.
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
     * The constructor stores itself as the instance, so only getInstance creates one.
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
     * Each getter's return type, not its name, tells which repository it yields. For example,
     * getApiRepository returns the UserSavedListRepository.
     */
    public CategoryRepository getUserListRepository() {
        return listItemRepository;
    }

    public DrivingEtaRepository getListItemRepository() {
        return settingsRepository;
    }

    public EvStatusRepository getSettingsRepository() {
        return apiRepository;
    }

    public PlaceRepository getRouteRepository() {
        return routeRepository;
    }

    public SearchRepository getMapRepository() {
        return mapRepository;
    }

    public ErrorMessages getAppPreferences() {
        return appPreferences;
    }

    public UserSavedListRepository getApiRepository() {
        return userListRepository;
    }

    public ViaPointResultRepository getPlaceRepository() {
        return placeRepository;
    }
}
