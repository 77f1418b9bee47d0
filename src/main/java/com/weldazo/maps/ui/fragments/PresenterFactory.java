/*
 * Builds SavedItemsViewModel instances from three injected providers. The constructor or create
 * captures the providers, and each get call pulls one value from every provider and hands them to
 * newInstance, so every call returns a fresh view model.
 */
package com.weldazo.maps.ui.fragments;

import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.repository.PlaceRepository;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    /**
     * Despite its name, supplies the SavedItemsRepository passed as the view model's first
     * constructor argument.
     */
    private final Provider<SavedItemsRepository> homePresenterProvider;

    private final Provider<PlaceRepository> repositoryProvider;

    private final Provider<HomeworkRepository> apiServiceProvider;

    public PresenterFactory(Provider<SavedItemsRepository> homePresenterProvider,
                            Provider<PlaceRepository> repositoryProvider,
                            Provider<HomeworkRepository> apiServiceProvider) {
        this.homePresenterProvider = homePresenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static PresenterFactory create(Provider<SavedItemsRepository> homePresenterProvider,
                                          Provider<PlaceRepository> repositoryProvider,
                                          Provider<HomeworkRepository> apiServiceProvider) {
        return new PresenterFactory(homePresenterProvider, repositoryProvider, apiServiceProvider);
    }

    public static SavedItemsViewModel newInstance(SavedItemsRepository presenter,
                                                  PlaceRepository repository,
                                                  HomeworkRepository apiService) {
        return new SavedItemsViewModel(presenter, repository, apiService);
    }

    /**
     * Providers are read left to right in constructor order, and no result is cached, so two calls
     * give two separate view models.
     */
    @Override
    public SavedItemsViewModel get() {
        return newInstance(homePresenterProvider.get(), repositoryProvider.get(), apiServiceProvider.get());
    }
}
