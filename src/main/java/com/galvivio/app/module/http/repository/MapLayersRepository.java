/*
 * Serves map layer data through a NetworkBoundResource: it observes the cached ApiResponseEntity
 * row, uses shouldFetch to decide whether to call getMapLayers, and on success stores the response
 * as JSON in the same table. Shared state lives in AppPreferences as a fetch timestamp in seconds.
 * That timestamp gates refetches, is sent with each request, and is rewritten after both success
 * and failure. A per-instance RateLimiter keyed by name adds a further gate before any refetch
 * when a cached row exists.
 */
package com.galvivio.app.module.http.repository;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.galvivio.app.base.utils.AppExecutors;
import com.galvivio.app.module.http.ApiResponse2;
import com.galvivio.app.module.http.DataResource;
import com.galvivio.app.module.http.NetworkBoundResource;
import com.galvivio.app.module.http.db.ApiResponseDao;
import com.galvivio.app.module.http.db.DbConstants;
import com.galvivio.app.module.http.db.MapsHttpDatabase;
import com.galvivio.app.module.http.db.entity.ApiResponseEntity;
import com.galvivio.app.module.http.model.maplayers.MapLayersResponse;
import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.devices.util.RateLimiter;

import java.util.concurrent.TimeUnit;

public class MapLayersRepository {

    /**
     * Keyed by the name passed to fetchMapLayers and built with 15 seconds. Because it is an
     * instance field, a new repository starts with a fresh limiter.
     */
    private final RateLimiter<String> mapLayersLimiter = new RateLimiter<>(15, TimeUnit.SECONDS);
    private final MapsHttpDatabase database;
    private final ApiResponseDao dao;
    private final ApiServices apiServices;
    private final AppExecutors appExecutors;

    public MapLayersRepository(AppExecutors appExecutors, MapsHttpDatabase database, ApiResponseDao dao, ApiServices apiServices) {
        this.database = database;
        this.dao = dao;
        this.apiServices = apiServices;
        this.appExecutors = appExecutors;
    }


    /**
     * Returns a new NetworkBoundResource on each call. loadFromDb observes the row whose id is
     * name, while saveCallResult writes the row under DbConstants.mapLayerName. The saved response
     * reaches this LiveData only when name equals that id.
     */
    public LiveData<DataResource<ApiResponseEntity>> fetchMapLayers(String name) {
        return new NetworkBoundResource<ApiResponseEntity, MapLayersResponse>(appExecutors) {

            @Override
            protected void saveCallResult(MapLayersResponse item) {
                // The stored map layer style is reset each time a fetched response is saved,
                // before the new row is written.
                AppPreferences.getInstance().setStyleOfTheMapLayer("");
                ApiResponseEntity apiResponseEntity = new ApiResponseEntity();
                apiResponseEntity.setId(DbConstants.mapLayerName);
                // lastSyncTime is kept in milliseconds, unlike the preference timestamp below,
                // which is in seconds.
                apiResponseEntity.setLastSyncTime(System.currentTimeMillis());
                // The whole response is serialized to a JSON string, so readers must parse data
                // back into MapLayersResponse with Gson.
                apiResponseEntity.setData(new Gson().toJson(item));
                dao.insert(apiResponseEntity);
                // Integer division by 1000 converts to whole seconds, for example 5,000,999 ms
                // becomes 5,000 s. This keeps the unit that shouldFetch compares against its
                // 1,800-second window.
                long timeOfSyncOfMapLayer = System.currentTimeMillis() / 1000;
                AppPreferences.getInstance().setMapLayerFetchedTimestamp(timeOfSyncOfMapLayer);
            }

            @Override
            protected boolean shouldFetch(ApiResponseEntity data) {
                // A missing cached row always triggers a fetch. Short-circuiting means tryAcquire
                // is not called in that case. Otherwise the limiter must admit this name, and the
                // stored timestamp must be null or the difference in seconds must exceed 30 * 60 =
                // 1,800.
                return data == null || (mapLayersLimiter.tryAcquire(name) && (
                        AppPreferences.getInstance().getMapLayerFetchedTimestamp() == null ||
                                System.currentTimeMillis() / 1000 - AppPreferences.getInstance().getMapLayerFetchedTimestamp() > 30 * 60));

            }

            @Override
            protected LiveData<ApiResponse2<MapLayersResponse>> createCall() {
                // The last fetch timestamp in seconds goes with the request and is null before the
                // first successful or failed fetch.
                return apiServices.getMapLayers("9.10.1",AppPreferences.getInstance().getMapLayerFetchedTimestamp());
            }

            @Override
            protected void onFetchFailed() {
                // A failed call also records the current time, so when a cached row exists,
                // shouldFetch holds off retries for the same 1,800 seconds as after a success.
                AppPreferences.getInstance().setMapLayerFetchedTimestamp(System.currentTimeMillis() / 1000);
            }

            @Override
            protected LiveData<ApiResponseEntity> loadFromDb() {
                return dao.observeById(name);
            }
        }.asLiveData();
    }
}
