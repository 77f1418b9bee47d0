/*
 * Turns the current alarm query into a stream of repository results. Each DriveID set on
 * driveIdSource is switch-mapped to a fresh repository call, so alarmsResult follows only the
 * newest query. loadAlarms sets a new query unless it equals the current one. refresh re-sets the
 * current query to force a new fetch. entityId and selectedDate are plain fields the fragment
 * reads and writes.
 */
package com.weldazo.devices.ui.alarms;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.repository.AlarmsRepository;
import com.weldazo.devices.util.DriveID;
import com.weldazo.devices.util.EmptyLiveData;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.Resource;

import java.util.Date;

import javax.inject.Inject;

public class AlarmsViewModel extends ViewModel {

    final MutableLiveData<DriveID> driveIdSource = new MutableLiveData<>();
    public long entityId;
    public Date selectedDate;
    private LiveData<Resource<AlarmResponse>> alarmsResult;

    @Inject
    public AlarmsViewModel(final AlarmsRepository repository){

        alarmsResult = Transformations.switchMap(driveIdSource, input -> {
            return fetchAlarms(repository, input);
        });
    }

    private static LiveData fetchAlarms(AlarmsRepository repository, DriveID input) {

        // An incomplete query yields EmptyLiveData instead of a repository call.
        if(input.isIncomplete()){
            return EmptyLiveData.create();
        }

        return repository.getAlarms(input.vehicleId, input.startTime,input.endTime);
    }

    public LiveData<Resource<AlarmResponse>> getAlarmsResult() {
        return alarmsResult;
    }

    public void refresh(){
        DriveID id = driveIdSource.getValue();
        if(id != null && !id.isIncomplete()){
            // Setting the same value again still re-runs the switchMap, which starts a new fetch.
            driveIdSource.setValue(id);
        }
    }

    public void loadAlarms(long vehicleId, long startTime, long endTime) {

        DriveID driveID = new DriveID(vehicleId, startTime, endTime);
        // A query equal to the current one, as judged by NullSafe.objectsEqual, is dropped so
        // existing results aren't refetched.
        if(NullSafe.objectsEqual(driveIdSource.getValue(), driveID)) {
            return;
        }

        driveIdSource.setValue(driveID);
    }
}
