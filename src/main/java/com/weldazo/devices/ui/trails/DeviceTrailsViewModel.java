/*
 * Holds the day filter and the drive results for the trails screen, plus state the fragment reads
 * back after its view is re-created. Each new DriveID set on driveIdLiveData passes through
 * switchMap. The map asks the repository for that range, or returns empty LiveData for an
 * incomplete filter. setDriveId skips a filter equal to the current one, while refresh re-posts
 * the current filter to force a new fetch.
 */
package com.weldazo.devices.ui.trails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.repository.DrivesRepository;
import com.weldazo.devices.util.DriveID;
import com.weldazo.devices.util.EmptyLiveData;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.Resource;

import java.util.Date;

public class DeviceTrailsViewModel extends ViewModel {

    final MutableLiveData<DriveID> driveIdLiveData = new MutableLiveData<>();
    private LiveData<Resource<DrivesResponse>> resultLiveData;
    /**
     * distance and duration are totals the fragment writes for the current result.
     */
    public double distance;
    public long duration;
    public Date date;
    public long deviceId;
    public long deviceType;

    public DeviceTrailsViewModel(DrivesRepository repository) {

        resultLiveData = Transformations.switchMap(driveIdLiveData, driveId -> {
            return fetchDrives(repository, driveId);
        });
    }

    private static LiveData fetchDrives(DrivesRepository repository, DriveID driveIdFilter) {

        if(driveIdFilter.isIncomplete()){
            return EmptyLiveData.create();
        } else {
            return repository.getTrails(driveIdFilter.vehicleId, driveIdFilter.startTime, driveIdFilter.endTime);
        }
    }

    public LiveData<Resource<DrivesResponse>> getDrivesResult() {
        return resultLiveData;
    }

    public void refresh() {
        DriveID filter = driveIdLiveData.getValue();
        if (filter != null && !filter.isIncomplete()) {
            // Setting the same value still runs switchMap's function, unlike setDriveId, which
            // returns on an equal filter.
            driveIdLiveData.setValue(filter);
        }
    }

    public void setDriveId(long deviceId, long startTime, long endTime) {
        DriveID filter = new DriveID(deviceId, startTime, endTime);
        if (NullSafe.objectsEqual(driveIdLiveData.getValue(), filter)) {
            return;
        }
        driveIdLiveData.setValue(filter);
    }
}
