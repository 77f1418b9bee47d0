/*
 * Serves drive trails for one id and time range as LiveData of a Resource, with DrivesDao as the
 * observed source and DevicesService.getDrives as the refresh. DrivesResponse is both the stored
 * row and the network result, so saveFetchResult stamps the query parameters onto it before
 * inserting. A repository-wide rate limiter keyed by the request limits repeat calls.
 */
package com.weldazo.devices.repository;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.api.ApiResponse;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DrivesDao;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.util.RateLimiter;
import com.weldazo.devices.vo.Resource;

import java.util.concurrent.TimeUnit;

public class DrivesRepository {
    /**
     * 15-second limiter shared by every getTrails call on this instance.
     */
    private RateLimiter<String> rateLimiter = new RateLimiter<>(15, TimeUnit.SECONDS);
    private final DeviceDatabase database;
    private final DrivesDao drivesDao;
    private final DevicesService devicesService;
    private final AppExecutors appExecutors;

    public DrivesRepository(AppExecutors appExecutors, DeviceDatabase database, DrivesDao drivesDao, DevicesService devicesService) {
        this.database = database;
        this.drivesDao = drivesDao;
        this.devicesService = devicesService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<DrivesResponse>> getTrails(long id, long from, long to) {

        // For id 5, from 0 and to 86400 the key is "trails_5_0_86400", so each range is limited
        // separately.
        final String cacheKey = "trails_" + id + "_" + from + "_" + to;

        return new NetworkBoundResource<DrivesResponse, DrivesResponse>(appExecutors) {

            @Override
            protected void saveFetchResult(DrivesResponse item) {
                // Writes to, from and id into the response so that drivesDao.loadById(id, from,
                // to) matches the inserted row.
                item.to = to;
                item.from = from;
                item.id = id;
                drivesDao.insert(item);
            }

            /**
             * call api only if db is null OR
             * we haven't called api for this request in last 15 seconds - rate limit
             */
            @Override
            protected boolean shouldFetch(DrivesResponse data) {
                // A null row short-circuits the ||, so the limiter is not consulted.
                return (data == null ||
                        rateLimiter.tryAcquire(cacheKey));
            }

            @Override
            protected LiveData<ApiResponse<DrivesResponse>> createCall() {
                return devicesService.getDrives(id, from, to);
            }

            @Override
            protected LiveData<DrivesResponse> loadFromDb() {
                return drivesDao.loadById(id, from, to);
            }

            @Override
            protected void resetFetchState() {
                // Removes the same key that tryAcquire uses.
                rateLimiter.remove(cacheKey);
            }

        }.asLiveData();
    }
}
