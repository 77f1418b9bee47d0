/*
 * Fills an AppComponent's fields from eight providers. injectMembers calls get on each provider
 * once and hands the value to a matching static inject method, which assigns one package-private
 * field. The static methods can also be called alone to set a single field. The class sits in the
 * same package as AppComponent because it writes those fields directly.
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

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponentMembersInjector implements MembersInjector<AppComponent> {
  // Provider names match the AppComponent field each one fills, not the repository type it
  // supplies.
  private final Provider<ErrorMessages> appPreferencesProvider;

  private final Provider<CategoryRepository> listItemRepositoryProvider;

  private final Provider<SearchRepository> mapRepositoryProvider;

  private final Provider<PlaceRepository> routeRepositoryProvider;

  private final Provider<DrivingEtaRepository> settingsRepositoryProvider;

  private final Provider<UserSavedListRepository> userListRepositoryProvider;

  private final Provider<EvStatusRepository> apiRepositoryProvider;

  private final Provider<ViaPointResultRepository> placeRepositoryProvider;

  // Only stores the providers; no provider is called until injectMembers runs.
  public AppComponentMembersInjector(Provider<ErrorMessages> appPreferencesProvider,
      Provider<CategoryRepository> listItemRepositoryProvider,
      Provider<SearchRepository> mapRepositoryProvider,
      Provider<PlaceRepository> routeRepositoryProvider,
      Provider<DrivingEtaRepository> settingsRepositoryProvider,
      Provider<UserSavedListRepository> userListRepositoryProvider,
      Provider<EvStatusRepository> apiRepositoryProvider,
      Provider<ViaPointResultRepository> placeRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.listItemRepositoryProvider = listItemRepositoryProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userListRepositoryProvider = userListRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  // Assigns all eight fields in a fixed order. If a provider throws, the fields set before it keep
  // their new values and the rest keep their old ones. Calling it again overwrites every field
  // with fresh provider results.
  @Override
  public void injectMembers(AppComponent instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectListItemRepository(instance, listItemRepositoryProvider.get());
    injectMapRepository(instance, mapRepositoryProvider.get());
    injectRouteRepository(instance, routeRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectUserListRepository(instance, userListRepositoryProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
    injectPlaceRepository(instance, placeRepositoryProvider.get());
  }

  // Writes the value as given, so a null here leaves the field null and the matching AppComponent
  // getter then returns null.
  public static void injectAppPreferences(AppComponent instance, ErrorMessages appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectListItemRepository(AppComponent instance,
      CategoryRepository listItemRepository) {
    instance.listItemRepository = listItemRepository;
  }

  public static void injectMapRepository(AppComponent instance, SearchRepository mapRepository) {
    instance.mapRepository = mapRepository;
  }

  // The PlaceRepository goes into the field named routeRepository, which getPlaceRepository reads.
  public static void injectRouteRepository(AppComponent instance, PlaceRepository routeRepository) {
    instance.routeRepository = routeRepository;
  }

  public static void injectSettingsRepository(AppComponent instance,
      DrivingEtaRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectUserListRepository(AppComponent instance,
      UserSavedListRepository userListRepository) {
    instance.userListRepository = userListRepository;
  }

  public static void injectApiRepository(AppComponent instance,
      EvStatusRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  // The ViaPointResultRepository goes into the field named placeRepository, which
  // getViaPointResultRepository reads.
  public static void injectPlaceRepository(AppComponent instance,
      ViaPointResultRepository placeRepository) {
    instance.placeRepository = placeRepository;
  }
}
