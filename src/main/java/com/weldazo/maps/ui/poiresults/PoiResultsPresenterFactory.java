/*
 * Builds PoiResultsViewModel instances from three injected providers: world-view, report and
 * search repositories. Each get call reads all three providers and passes their values to
 * newInstance, which performs the construction. The static create method and the public
 * constructor build the same factory. newInstance can be called directly when the dependencies are
 * already available.
 */
package com.weldazo.maps.ui.poiresults;

import com.galvivio.app.module.http.repository.WorldViewRepository;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.search.data.repository.SearchRepository;

import javax.inject.Provider;

public final class PoiResultsPresenterFactory
    implements Provider {
    /**
     * Holds the report repository provider, passed second to the view model.
     */
    private final Provider<ReportRepository> apiRepositoryProvider;
    /**
     * Holds the world-view repository provider, passed first to the view model.
     */
    private final Provider<WorldViewRepository> repositoryProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;

    public PoiResultsPresenterFactory(Provider<WorldViewRepository> worldViewRepositoryProvider, Provider<ReportRepository> reportRepositoryProvider,
            Provider<SearchRepository> searchRepositoryProvider) {
        this.repositoryProvider = worldViewRepositoryProvider;
        this.apiRepositoryProvider = reportRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    public static PoiResultsPresenterFactory create(Provider<WorldViewRepository> worldViewRepositoryProvider, Provider<ReportRepository> reportRepositoryProvider,
            Provider<SearchRepository> searchRepositoryProvider) {
        return new PoiResultsPresenterFactory(worldViewRepositoryProvider, reportRepositoryProvider, searchRepositoryProvider);
    }

    public static PoiResultsViewModel newInstance(WorldViewRepository worldViewRepository, ReportRepository reportRepository, SearchRepository searchRepository) {
        return new PoiResultsViewModel(worldViewRepository, reportRepository, searchRepository);
    }

    @Override
    public PoiResultsViewModel get() {
        // Values are fetched in world-view, report, search order, matching newInstance's
        // parameters; each call builds a new view model.
        return newInstance(repositoryProvider.get(), apiRepositoryProvider.get(), searchRepositoryProvider.get());
    }
}
