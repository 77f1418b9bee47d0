/*
 * Provider that builds a new ImagesViewModel on every get call from the value of a single
 * place-repository provider; newInstance does the construction and can also be called directly.
 */
package com.weldazo.maps.ui.place.images;

import com.galvivio.app.module.http.repository.PlaceRepository;

import javax.inject.Provider;

public final class ImagePresenterFactory
    implements Provider {
    private final Provider<PlaceRepository> repositoryProvider;

    public ImagePresenterFactory(Provider<PlaceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ImagePresenterFactory create(Provider<PlaceRepository> repositoryProvider) {
        return new ImagePresenterFactory(repositoryProvider);
    }

    public static ImagesViewModel newInstance(PlaceRepository placeRepository) {
        return new ImagesViewModel(placeRepository);
    }

    @Override
    public ImagesViewModel get() {
        // Asks the repository provider on each call instead of keeping its value.
        return newInstance(repositoryProvider.get());
    }
}
