/*
 * Provider for MapLayersRepository that holds four dependency providers and resolves all of them
 * on every get(). Each call therefore yields a new repository with its own RateLimiter, so rate
 * limiting only holds across calls that reuse the same instance. create wraps the providers, and
 * newInstance builds from resolved dependencies. Arguments are passed in the repository
 * constructor's order: executors, database, DAO, then services.
 */
package com.galvivio.app.module.http.repository;

import com.galvivio.app.base.utils.AppExecutors;
import com.galvivio.app.module.http.db.ApiResponseDao;
import com.galvivio.app.module.http.db.MapsHttpDatabase;
import com.galvivio.app.module.http.services.ApiServices;

import javax.inject.Provider;

public final class MapLayersRepositoryFactory implements Provider<MapLayersRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<MapsHttpDatabase> databaseProvider;
    private final Provider<ApiResponseDao> daoProvider;
    private final Provider<ApiServices> servicesProvider;

    public MapLayersRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
                                       Provider<MapsHttpDatabase> databaseProvider,
                                       Provider<ApiResponseDao> daoProvider,
                                       Provider<ApiServices> servicesProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.databaseProvider = databaseProvider;
        this.daoProvider = daoProvider;
        this.servicesProvider = servicesProvider;
    }

    public static MapLayersRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider, Provider<MapsHttpDatabase> databaseProvider, Provider<ApiResponseDao> daoProvider, Provider<ApiServices> servicesProvider) {
        return new MapLayersRepositoryFactory(appExecutorsProvider, databaseProvider, daoProvider, servicesProvider);
    }

    public static MapLayersRepository newInstance(AppExecutors appExecutors, MapsHttpDatabase database, ApiResponseDao dao, ApiServices services) {
        return new MapLayersRepository(appExecutors, database, dao, services);
    }

    @Override
    public MapLayersRepository get() {
        // Each of the four providers is queried on every call, so their scoping decides which
        // dependencies are shared between repositories.
        return newInstance(appExecutorsProvider.get(), databaseProvider.get(), daoProvider.get(), servicesProvider.get());
    }
}
