/*
 * Builds PlaceViewModel instances from five injected providers: the place, saved-items, report and
 * homework repositories plus the API services. Each get call asks every provider for its current
 * value and passes them to newInstance, which performs the construction. The static create method
 * and the public constructor build the same factory. newInstance can also be called directly when
 * the dependencies are already at hand, skipping the providers.
 */
package com.weldazo.maps.ui.place;

import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.repository.PlaceRepository;
import com.galvivio.app.module.http.services.ApiServices;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.fragments.SavedItemsRepository;

import javax.inject.Provider;

public final class PlaceDetailsPresenterFactory
    implements Provider {
    private final Provider<ApiServices> apiServicesProvider;
    /**
     * Holds the saved-items repository provider; get passes its value as the second constructor
     * argument.
     */
    private final Provider<SavedItemsRepository> fragmentProvider;
    private final Provider<HomeworkRepository> homeworkServiceProvider;
    /**
     * Holds the report repository provider, used as the third constructor argument.
     */
    private final Provider<ReportRepository> repositoryProvider;
    /**
     * Holds the place repository provider; get passes its value as the first constructor argument.
     */
    private final Provider<PlaceRepository> userRepositoryProvider;

    public PlaceDetailsPresenterFactory(Provider<PlaceRepository> placeRepositoryProvider, Provider<SavedItemsRepository> savedItemsRepositoryProvider,
            Provider<ReportRepository> reportRepositoryProvider, Provider<HomeworkRepository> homeworkRepositoryProvider,
            Provider<ApiServices> apiServicesProvider) {
        this.userRepositoryProvider = placeRepositoryProvider;
        this.fragmentProvider = savedItemsRepositoryProvider;
        this.repositoryProvider = reportRepositoryProvider;
        this.homeworkServiceProvider = homeworkRepositoryProvider;
        this.apiServicesProvider = apiServicesProvider;
    }

    public static PlaceDetailsPresenterFactory create(Provider<PlaceRepository> placeRepositoryProvider, Provider<SavedItemsRepository> savedItemsRepositoryProvider,
            Provider<ReportRepository> reportRepositoryProvider, Provider<HomeworkRepository> homeworkRepositoryProvider,
            Provider<ApiServices> apiServicesProvider) {
        return new PlaceDetailsPresenterFactory(placeRepositoryProvider, savedItemsRepositoryProvider, reportRepositoryProvider, homeworkRepositoryProvider, apiServicesProvider);
    }

    public static PlaceViewModel newInstance(PlaceRepository placeRepository, SavedItemsRepository savedItemsRepository, ReportRepository reportRepository, HomeworkRepository homeworkRepository, ApiServices apiServices) {
        return new PlaceViewModel(placeRepository, savedItemsRepository, reportRepository, homeworkRepository, apiServices);
    }

    @Override
    public PlaceViewModel get() {
        // Providers are queried in place, saved-items, report, homework, API order, matching
        // newInstance's parameters; since newInstance calls new, each get returns a distinct view
        // model.
        return newInstance(userRepositoryProvider.get(), fragmentProvider.get(), repositoryProvider.get(), homeworkServiceProvider.get(), apiServicesProvider.get());
    }
}
