/*
 * Holds replay state for one drive. Each DriveID pushed into driveIdSource is turned by a
 * switchMap into an event query on the repository, or into an empty LiveData while any part of the
 * id is zero. loadVehicleModel reads the current vehicle id, so setDriveId must run before it. The
 * index, count, timestamp and selected-position fields are not read here.
 */
package com.weldazo.devices.ui.trails.replay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.weldazo.devices.repository.DevicesRepository;
import com.weldazo.devices.repository.EventRepository;
import com.weldazo.devices.ui.trails.filter.DeviceFilterEnableDisableModel;
import com.weldazo.devices.util.DriveID;
import com.weldazo.devices.util.EmptyLiveData;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.EventData;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.VehicleModelDetails;

public class TrailReplayViewModel extends ViewModel {

    public DriveID driveId;
    public DeviceFilterEnableDisableModel deviceFilter;
    DevicesRepository vehicleRepository;
    MutableLiveData<DriveID> driveIdSource = new MutableLiveData<>();
    private LiveData<Resource<EventData>> events;

    public int eventIndex = 0;

    public int eventCount = 0;

    public long timestamp = 0;
    MutableLiveData<Integer> selectedPosition;

    public TrailReplayViewModel(EventRepository eventRepository, DevicesRepository vehicleRepository) {
        this.selectedPosition = new MutableLiveData<>();
        this.selectedPosition.setValue(0);

        this.vehicleRepository = vehicleRepository;
        // switchMap drops the previous query's LiveData when a new id arrives, so getEvents
        // observers only see events for the latest id.
        events = Transformations.switchMap(driveIdSource, input -> loadEvents(eventRepository, input));
    }

    /**
     * Removing the source after its first value makes the merged LiveData deliver a single details
     * value; later repository updates are ignored.
     */
    private static void mergeDetails(MediatorLiveData merged, LiveData modelDetails, VehicleModelDetails details){
        merged.removeSource(modelDetails);
        merged.postValue(details);
    }

    private static LiveData loadEvents(EventRepository eventRepository, DriveID driveId) {
        if (driveId.isIncomplete()) {
            return EmptyLiveData.create();
        }
        return eventRepository.getEvents(false, driveId.vehicleId, driveId.startTime, driveId.endTime);
    }

    public LiveData<Resource<EventData>> getEvents() {
        return events;
    }

    public LiveData<VehicleModelDetails> loadVehicleModel() {
        MediatorLiveData merged = new MediatorLiveData();
        LiveData modelDetails = vehicleRepository.observeVehicleModelDetails(driveIdSource.getValue().vehicleId);
        merged.addSource(modelDetails, (Observer<VehicleModelDetails>) details -> mergeDetails(merged, modelDetails, details));
        return merged;
    }

    /**
     * Setting the same value again still makes switchMap rerun loadEvents, which forces a fresh
     * query; nothing happens when no id or an incomplete one is set.
     */
    public void reloadDriveId() {
        DriveID value = driveIdSource.getValue();
        if (value != null && !value.isIncomplete()) {
            driveIdSource.setValue(value);
        }
    }

    public void setDriveId(long vehicleId, long startTime, long endTime) {
        DriveID newDriveId = new DriveID(vehicleId, startTime, endTime);
        // Equal ids are skipped so the same drive is not queried again.
        if (NullSafe.objectsEqual(driveIdSource.getValue(), newDriveId)) {
            return;
        }
        driveIdSource.setValue(newDriveId);
    }

}
