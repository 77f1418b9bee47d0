/*
 * Serves device data to the UI as LiveData from three sources: a reverse geocoding request whose
 * first Place is cached in this instance, a video URL call to DevicesService wrapped in a
 * Resource, and device details loaded through NetworkBoundResource, which shows the
 * DeviceDetailsDao row and refreshes it from the network. reverseGeocode and isSameLocation share
 * cachedPlace, so after a successful lookup, a repeat lookup at the same normalized coordinates
 * returns the cached Place without a request. getDeviceDetails and its resetFetchState share
 * rateLimiter, which decides whether a device that already has a stored row is fetched again.
 */
package com.weldazo.devices.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.ApiResponse;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DeviceDetailsDao;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.util.RateLimiter;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceVideoModel;
import com.weldazo.devices.vo.Resource;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class DeviceRepository2 {

    /**
     * Keyed by device id and built with 3 seconds; each repository instance has its own limiter,
     * so it only affects calls made on the same instance.
     */
    private RateLimiter<Long> rateLimiter = new RateLimiter<>(3, TimeUnit.SECONDS

    );
    private final DeviceDatabase database;
    private final DeviceDetailsDao deviceDetailsDao;
    private final DevicesService devicesService;
    private final AppExecutors appExecutors;
    /**
     * Holds the first Place from the latest successful reverse geocode, whatever its coordinates;
     * later successes overwrite it and nothing clears it.
     */
    private Place cachedPlace  =null;


    public DeviceRepository2(AppExecutors appExecutors, DeviceDatabase database, DeviceDetailsDao deviceDetailsDao,
                             DevicesService devicesService
    ) {
        this.database = database;
        this.deviceDetailsDao = deviceDetailsDao;
        this.devicesService = devicesService;
        this.appExecutors = appExecutors;

    }

    /**
     * Null becomes 0. reverseGeocode only reaches isSameLocation when both coordinates are above
     * 0, so a Place missing a coordinate can never match.
     */
    private double toDouble(Double val){
        try {
            return val == null ? 0 : val.doubleValue();
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Counts as a match only when both coordinates compare exactly equal with Double.compare, so
     * it relies on reverseGeocode having normalized the incoming LatLng first; with no cached
     * Place the answer is false.
     */
    private boolean isSameLocation(LatLng latLng) {
        boolean hasPlace = cachedPlace != null;
        if(hasPlace) {
            boolean isSameLocation = Double.compare(toDouble(cachedPlace.getLat()), latLng.getLatitude()) == 0 && Double.compare(toDouble(cachedPlace.getLng()), latLng.getLongitude()) == 0;
            return isSameLocation;
        }

        return  false;
    }

    /**
     * Sets loading synchronously and then posts the outcome, so observers see loading before
     * success or error; setValue must run on the main thread, which MediatorLiveData source
     * callbacks use. A null response becomes an error with no message, and a successful body is
     * cast to DeviceVideoModel.
     */
    private static void postVideoResponse(MediatorLiveData deviceVideoModelLiveData, ApiResponse response) {
        deviceVideoModelLiveData.setValue(Resource.loading(null));

        if (response == null) {
            deviceVideoModelLiveData.postValue(Resource.error(null, null));
            return;
        }

        if (response.isSuccessful()) {
            deviceVideoModelLiveData.postValue(Resource.success((DeviceVideoModel) response.body));

        } else {

            deviceVideoModelLiveData.postValue(Resource.error(response.message, null));
        }
    }

    /**
     * Returns a new LiveData on each call. Both coordinates of the caller's LatLng are overwritten
     * in place with the value parsed back from DeviceFormatUtils.formatFourDecimals, so the
     * caller's object is changed as well.
     */
    public LiveData<Place> reverseGeocode(@Nonnull LatLng location) {
        MutableLiveData liveData = new MutableLiveData();
        location.setLatitude(Double.parseDouble(DeviceFormatUtils.formatFourDecimals(location.getLatitude())));
        location.setLongitude(Double.parseDouble(DeviceFormatUtils.formatFourDecimals(location.getLongitude())));

        // A latitude or longitude at or below 0 posts null at once, with no cache check and no
        // request.
        if (location.getLatitude() <= 0 || location.getLongitude() <= 0) {
            liveData.postValue(null);
        } else {
              // For example, once a lookup has succeeded, a second call with the same normalized
              // pair posts cachedPlace and sends no request.
              if (isSameLocation(location)) {
                liveData.postValue(cachedPlace);
            } else {
                EvtetroReverseGeoCode req = EvtetroReverseGeoCode.builder().setLocation(location.getLatitude(), location.getLongitude()).build();
                req.enqueueCall(new Callback<PlaceResponse>() {
                    @Override
                    public void onFailure(Call<PlaceResponse> call, Throwable t) {
                        // On failure, only the stack trace is printed and nothing is posted to
                        // liveData.
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<PlaceResponse> call, Response<PlaceResponse> response) {
                        // Only a successful response with a non-empty place list updates the cache
                        // and posts a value, and the first Place is used; any other response
                        // leaves liveData without a value.
                        if (response.isSuccessful() && response.body() != null && response.body().getPlaces() != null
                                && !response.body().getPlaces().isEmpty()) {
                            cachedPlace = response.body().getPlaces().get(0);
                            liveData.postValue(cachedPlace);
                        }
                    }
                });

            }
        }

        return liveData;
    }

    public LiveData<Resource<DeviceVideoModel>> getVideoUrl(Long deviceId, int videoType) {
        MediatorLiveData<Resource<DeviceVideoModel>> videoUrlLiveData = new MediatorLiveData<>();
        // The device id is sent as a string, so a null deviceId throws here before any call is
        // made.
        LiveData<ApiResponse<DeviceVideoModel>> r = devicesService.getDeviceVideoUrlOnTypeBasis(deviceId.toString(), videoType);
        // Each emission of the service LiveData runs postVideoResponse. The source is never
        // removed, so every later emission posts a new result.
        videoUrlLiveData.addSource(r, response -> {
            postVideoResponse(videoUrlLiveData, response);
        });

        return videoUrlLiveData;
    }

    /**
     * Builds one NetworkBoundResource per call, and its callbacks capture deviceId and type.
     */
    public LiveData<Resource<DeviceDetails>> getDeviceDetails(long deviceId, int type) {
        return new NetworkBoundResource<DeviceDetails, DeviceDetails>(appExecutors) {

            @Override
            protected void saveFetchResult(DeviceDetails item) {


                // Runs on the disk IO executor. Null items and items with a non-positive entityId
                // are dropped, but NetworkBoundResource still reloads from the DB afterwards and
                // reports success with whatever row exists.
                if (item == null)
                    return;

                if (item.entityId <= 0)
                    return;

                Timber.d("Insert into DB -- Time :" + System.currentTimeMillis());
                // Type 0 inserts the full item. Any other type updates only latitude, longitude,
                // heading, gpsTime, gprsTime and speed for the row with item.entityId.
                if (type == 0)
                    deviceDetailsDao.insert(item);
                else
                    deviceDetailsDao.update(item.latitude,item.longitude,item.heading,item.gpsTime,item.gprsTime,item.speed,item.entityId);
            }

            @Override
            protected boolean shouldFetch(DeviceDetails data) {
                // A non-positive id never fetches. With no stored row a fetch always runs; with a
                // row, a fetch runs only when rateLimiter.tryAcquire grants this id.
                return deviceId > 0 && (data == null || rateLimiter.tryAcquire(deviceId));
            }

            @Override
            protected LiveData<ApiResponse<DeviceDetails>> createCall() {
                return devicesService.getEntityDetailsByID(String.valueOf(deviceId), type);
            }

            @Override
            protected LiveData<DeviceDetails> loadFromDb() {
                return deviceDetailsDao.loadById(deviceId);
            }

            @Override
            protected void resetFetchState() {
                // NetworkBoundResource calls this on a failed response, and it clears this device
                // id from the limiter.
                rateLimiter.remove(deviceId);
            }
        }.asLiveData();
    }
}
