/*
 * Supplies DirectionsViewModel instances built from five injected providers: the application, the
 * directions repository, the report repository, the fuel/toll repository and the team repository.
 * get resolves each provider and passes the results to newInstance. newInstance calls the view
 * model constructor with the arguments in that same order.
 */
package com.weldazo.maps.ui.directions.ui.drive;

import android.app.Application;

import com.galvivio.app.module.http.repository.TeamRepository;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.directions.data.repository.DirectionsRepository;
import com.weldazo.maps.ui.directions.data.repository.FuelTollRepository;

import javax.inject.Provider;

public final class DirectionsViewModelFactory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<DirectionsRepository> repositoryProvider;

  /**
   * Supplies the ReportRepository that is passed as the third constructor argument.
   */
  private final Provider<ReportRepository> routeRepositoryProvider;

  private final Provider<FuelTollRepository> dataSourceProvider;

  /**
   * Supplies the TeamRepository that is passed last to the view model.
   */
  private final Provider<TeamRepository> httpUtilsProvider;

  public DirectionsViewModelFactory(Provider<Application> applicationProvider,
      Provider<DirectionsRepository> repositoryProvider,
      Provider<ReportRepository> routeRepositoryProvider,
      Provider<FuelTollRepository> dataSourceProvider,
      Provider<TeamRepository> httpUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.httpUtilsProvider = httpUtilsProvider;
  }

  /**
   * No caching: each call resolves all five providers and returns a new view model.
   */
  @Override
  public DirectionsViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get(), routeRepositoryProvider.get(), dataSourceProvider.get(), httpUtilsProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the five providers in the same order.
   */
  public static DirectionsViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DirectionsRepository> repositoryProvider,
      Provider<ReportRepository> routeRepositoryProvider,
      Provider<FuelTollRepository> dataSourceProvider,
      Provider<TeamRepository> httpUtilsProvider) {
    return new DirectionsViewModelFactory(applicationProvider, repositoryProvider, routeRepositoryProvider, dataSourceProvider, httpUtilsProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies, passing them in constructor order.
   */
  public static DirectionsViewModel newInstance(Application application,
      DirectionsRepository repository, ReportRepository routeRepository,
      FuelTollRepository dataSource, TeamRepository httpUtils) {
    return new DirectionsViewModel(application, repository, routeRepository, dataSource, httpUtils);
  }
}
