/*
 * Keeps geofences in step between the server and GeoFenceDao. Saving and deleting call
 * DevicesService first and change the local table only after a success code. They report through a
 * MediatorLiveData that starts at loading and ends with one success or error. Listing uses
 * NetworkBoundResource with the DAO as the observed source and one shared limiter key, and it
 * replaces the whole local table with each fetched list. The database writes after a save or
 * delete run on newly started threads, off the thread that delivers the response.
 */
package com.weldazo.devices.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.weldazo.devices.api.ApiResponse;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.api.GeoFenceCreationResponse;
import com.weldazo.devices.api.GeoFencesResponse;
import com.weldazo.devices.api.SimpleResponse;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.GeoFenceDao;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.util.RateLimiter;
import com.weldazo.devices.vo.Geofence;
import com.weldazo.devices.vo.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Repository to interact with geofence data
 */
public class GeofenceRepository {
    /**
     * One 15-second limiter per repository; getGeofences always uses the same key, so every list
     * request on this instance shares it.
     */
    private RateLimiter<String> rateLimiter = new RateLimiter<>(15, TimeUnit.SECONDS);
    private final DeviceDatabase database;
    private final GeoFenceDao geoFenceDao;
    private final DevicesService devicesService;
    private final AppExecutors appExecutors;

    public GeofenceRepository(AppExecutors appExecutors, DeviceDatabase database,
                              GeoFenceDao geoFenceDao, DevicesService devicesService) {
        this.database = database;
        this.geoFenceDao = geoFenceDao;
        this.devicesService = devicesService;
        this.appExecutors = appExecutors;
    }

    private void insertGeofence(Geofence geofence) {
        geoFenceDao.insert(geofence);
    }

    private void handleSaveResponse(MediatorLiveData<Resource<GeoFenceCreationResponse>> apiEventLiveData,
                                    LiveData<ApiResponse<GeoFenceCreationResponse>> source,
                                    Geofence geofence,
                                    ApiResponse<GeoFenceCreationResponse> response) {

        // Detaching the source first means only the first response from this call is handled.
        apiEventLiveData.removeSource(source);
        // 200 and 201 count as success; 304 has its own branch, and any other code becomes an
        // error carrying the response message.
        if (response.code == 201 || response.code == 200) {
            // A new geofence has a null id or one below 1, so it takes the server-assigned id from
            // the body before it is stored; an existing id is kept.
            if (geofence.id == null || geofence.id < 1) {
                geofence.id = response.body.getId();
            }
            // The insert runs on a new thread once the id is settled, while the success value is
            // set straight away without waiting for it.
            new Thread(() -> insertGeofence(geofence)).start();
            apiEventLiveData.setValue(Resource.success(response.body));

        } else if (response.code == 304) {
            // 304 is reported as an error whose message is the literal "304", with no data.
            apiEventLiveData.setValue(Resource.error("304", null));
        } else {
            apiEventLiveData.setValue(Resource.error(response.message, null));
        }
    }

    public LiveData<Resource<GeoFenceCreationResponse>> saveGeofence(Geofence geofence) {
        LiveData<ApiResponse<GeoFenceCreationResponse>> source;
        // Form fields for the request. Numbers become text by string concatenation, e.g. latitude
        // 12.5 becomes "12.5", and the geofence's buffer is sent as "radius".
        Map<String, String> inputMap = new HashMap<>();
        inputMap.put("name", geofence.name);
        inputMap.put("latitude", "" + geofence.latitude);
        inputMap.put("longitude", "" + geofence.longitude);
        inputMap.put("radius", "" + geofence.buffer);
        inputMap.put("type", geofence.type);

        // An id of 1 or more selects an update of that id; null, 0 or a negative id selects
        // create.
        if (geofence.id != null && geofence.id >= 1) {
            source = devicesService.updateGeoFence(geofence.id, inputMap);
        } else {
            source = devicesService.createGeoFence(inputMap);
        }

        MediatorLiveData<Resource<GeoFenceCreationResponse>> result = new MediatorLiveData<>();
        // postValue queues the loading state rather than setting it at once.
        result.postValue(Resource.loading(null));
        // The geofence object goes to the handler so it can receive the server id and be stored.
        result.addSource(source, response -> handleSaveResponse(result, source, geofence, response));
        return result;
    }

    private void deleteGeofenceFromDb(long geofenceId) {
        geoFenceDao.deleteGeoFence(geofenceId);
    }

    private void handleDeleteResponse(MediatorLiveData<Resource<SimpleResponse>> result,
                                      LiveData<ApiResponse<SimpleResponse>> source,
                                      long geofenceId,
                                      ApiResponse<SimpleResponse> response) {
        result.removeSource(source);
        // Any code from 200 to 304 inclusive counts as success, e.g. 204 or 304 deletes the local
        // row while 305 or 404 returns an error; unlike save, 304 is a success here.
        if (response.code >= 200 && response.code < 305) {
            // The local row is removed only after the server accepts the delete, on a new thread.
            new Thread(() -> deleteGeofenceFromDb(geofenceId)).start();
            result.setValue(Resource.success(response.body));

        } else {
            result.setValue(Resource.error(response.message, null));
        }
    }

    public LiveData<Resource<SimpleResponse>> deleteGeofence(long geofenceId) {
        LiveData<ApiResponse<SimpleResponse>> source = devicesService.deleteGeoFence(geofenceId);

        MediatorLiveData<Resource<SimpleResponse>> result = new MediatorLiveData<>();
        result.postValue(Resource.loading(null));
        result.addSource(source, response ->
                handleDeleteResponse(result, source, geofenceId, response));
        return result;
    }

    public LiveData<Resource<List<Geofence>>> getGeofences(boolean isRefresh) {
        // Fixed key, so unlike the other repositories the limit does not depend on request
        // parameters.
        final String cacheKey = "GeoFence";
        return new NetworkBoundResource<List<Geofence>, GeoFencesResponse>(appExecutors) {

            @Override
            protected void saveFetchResult(GeoFencesResponse item) {
                // Clears every stored geofence before inserting the fetched list, so the table
                // ends up holding exactly the server's list and local rows missing from it are
                // gone.
                geoFenceDao.deleteGeoFences();
                geoFenceDao.insertGeoFences(item.geofence);
            }

            /**
             * call api only if db is null or empty OR
             * we haven't called api for this request in last 15 seconds - rate limit
             * OR a refresh is requested
             */
            @Override
            protected boolean shouldFetch(List<Geofence> data) {
                // Order matters: null or empty data short-circuits before the limiter. With
                // isRefresh true and data present, tryAcquire is still called first and may use up
                // the key's slot.
                return (data == null ||
                        data.isEmpty() ||
                        rateLimiter.tryAcquire(cacheKey) ||
                        isRefresh);
            }

            @Override
            protected LiveData<ApiResponse<GeoFencesResponse>> createCall() {
                return devicesService.getGeoFences();
            }

            @Override
            protected LiveData<List<Geofence>> loadFromDb() {
                return geoFenceDao.loadGeoFences();
            }

            @Override
            protected void resetFetchState() {
                rateLimiter.remove(cacheKey);
            }

        }.asLiveData();
    }

}
