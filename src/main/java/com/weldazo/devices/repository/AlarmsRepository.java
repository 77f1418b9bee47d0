/*
 * Serves the alarm list for one id and time range as LiveData of a Resource, with AlarmsDao as the
 * observed source and DevicesService.getAlarms as the refresh. AlarmResponse is both the stored
 * row and the network result, so saveFetchResult stamps the query parameters onto it before the
 * insert. A repository-wide rate limiter keyed by id, from and to holds back repeat network calls.
 */
package com.weldazo.devices.repository;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.api.ApiResponse;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.AlarmsDao;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.util.RateLimiter;
import com.weldazo.devices.vo.Resource;

import java.util.concurrent.TimeUnit;

public class AlarmsRepository {
    /**
     * Created with a 15-second window and shared by every getAlarms call on this instance.
     */
    private RateLimiter<String> rateLimiter = new RateLimiter<>(15, TimeUnit.SECONDS);
    private final DeviceDatabase database;
    private final AlarmsDao alarmsDao;
    private final DevicesService devicesService;
    private final AppExecutors appExecutors;

    public AlarmsRepository(AppExecutors appExecutors, DeviceDatabase database, AlarmsDao alarmsDao, DevicesService devicesService) {
        this.database = database;
        this.alarmsDao = alarmsDao;
        this.devicesService = devicesService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<AlarmResponse>> getAlarms(long id, long from, long to) {

        // For id 3, from 1000 and to 2000 the key is "3_1000_2000", so each distinct range is
        // limited on its own.
        final String cacheKey = id + "_" + from + "_" + to;

        return new NetworkBoundResource<AlarmResponse, AlarmResponse>(appExecutors) {

            @Override
            protected void saveFetchResult(AlarmResponse item) {
                // Writes the request's to, from and id into the response so that
                // alarmsDao.loadById(id, from, to) finds the inserted row.
                item.to = to;
                item.from = from;
                item.id = id;
                alarmsDao.insert(item);
            }

            /**
             * call api only if db is null OR
             * we haven't called api for this request in last 15 seconds - rate limit
             */
            @Override
            protected boolean shouldFetch(AlarmResponse data) {
                // A null row short-circuits the ||, so the limiter is not touched.
                return (data == null ||
                        rateLimiter.tryAcquire(cacheKey));
            }

            @Override
            protected LiveData<ApiResponse<AlarmResponse>> createCall() {
                return devicesService.getAlarms(id, from, to);
            }

            @Override
            protected LiveData<AlarmResponse> loadFromDb() {
                return alarmsDao.loadById(id, from, to);
            }

            @Override
            protected void resetFetchState() {
                // Removes the same cacheKey that tryAcquire uses.
                rateLimiter.remove(cacheKey);
            }

        }.asLiveData();
    }
}
