/*
 * Serves one alarm's log as LiveData of a Resource by handing a NetworkBoundResource the hooks it
 * needs: AlarmDetailsDao is the source the caller observes, and DevicesService.getAlarmDetails is
 * the refresh. The network call runs when no row is stored or when the limiter grants the key, and
 * the first entry of the reply is written back through the DAO. The rate limiter is shared by
 * every getAlarmLog call on the same repository instance.
 */
package com.weldazo.devices.repository;

import androidx.lifecycle.LiveData;

import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.api.ApiResponse;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.AlarmDetailsDao;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.util.RateLimiter;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Resource;

import java.util.concurrent.TimeUnit;

public class AlarmLogRepository {

    /**
     * Built with a 15-second window, one per repository instance; shouldFetch and resetFetchState
     * both change it, across all requests.
     */
    private RateLimiter<String> rateLimiter = new RateLimiter<>(15, TimeUnit.SECONDS);
    private final DeviceDatabase database;
    private final AlarmDetailsDao alarmDetailsDao;
    private final DevicesService devicesService;
    private final AppExecutors appExecutors;

    public AlarmLogRepository(AppExecutors appExecutors, DeviceDatabase database, AlarmDetailsDao alarmDetailsDao, DevicesService devicesService) {
        this.database = database;
        this.alarmDetailsDao = alarmDetailsDao;
        this.devicesService = devicesService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<AlarmLog>> getAlarmLog(long deviceId, long alarmId) {

        // Limiter key built from both ids, e.g. deviceId 7 and alarmId 42 give "7_42".
        final String cacheKey = deviceId + "_" + alarmId;

        return new NetworkBoundResource<AlarmLog, AlarmResponse>(appExecutors) {

            @Override
            protected void saveFetchResult(AlarmResponse item) {
                // A null or empty log list saves nothing; otherwise only the first entry is
                // stored.
                if (item.alarmLog != null && item.alarmLog.size() > 0) {
                    // Stamps the requested alarmId onto the entry so the stored row matches the
                    // alarmId that loadFromDb queries.
                    item.alarmLog.get(0).alarmId = alarmId;
                    alarmDetailsDao.insert(item.alarmLog.get(0));
                }
            }

            /**
             * call api only if db is null OR
             * we haven't called api for this request in last 15 seconds - rate limit
             */
            @Override
            protected boolean shouldFetch(AlarmLog data) {
                // When data is null the || short-circuits, so the limiter is not consulted for
                // this key.
                return (data == null ||
                        rateLimiter.tryAcquire(cacheKey));
            }

            @Override
            protected LiveData<ApiResponse<AlarmResponse>> createCall() {
                return devicesService.getAlarmDetails(deviceId, alarmId);
            }

            @Override
            protected LiveData<AlarmLog> loadFromDb() {
                return alarmDetailsDao.loadById(alarmId);
            }

            @Override
            protected void resetFetchState() {
                // Removes the same cacheKey that tryAcquire uses above.
                rateLimiter.remove(cacheKey);
            }

        }.asLiveData();
    }
}
