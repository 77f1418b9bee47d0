/*
 * Holds the state of the alarm and vehicle detail screens and loads one alarm log on request.
 * requestAlarm puts an (alarm id, device id) pair into requestTrigger. switchMap turns each new
 * pair into the repository's LiveData for that alarm, and alarmResource exposes it. The vehicle
 * and alarmLog fields are plain public state that the fragments write and read directly.
 */
package com.weldazo.devices.ui.alarms.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.weldazo.devices.repository.AlarmLogRepository;
import com.weldazo.devices.util.EmptyLiveData;
import com.weldazo.devices.util.LongPair;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Resource;

public class AlarmDetailsViewModel extends ViewModel {
    public DeepLinkModel vehicle;
    public AlarmLog alarmLog;
    AlarmLogRepository repository;
    final MutableLiveData<LongPair> requestTrigger;
    public LiveData<Resource<AlarmLog>> alarmResource;

    public AlarmDetailsViewModel(AlarmLogRepository repository) {
        this.repository = repository;
        requestTrigger = new MutableLiveData<>();
        // Each value set on the trigger swaps alarmResource over to a fresh source from
        // fetchAlarm; the previous source is no longer observed.
        alarmResource = Transformations.switchMap(requestTrigger, trigger -> fetchAlarm(repository, trigger));
    }

    // Nothing is loaded while the requested ids are incomplete.
    private static LiveData<Resource<AlarmLog>> fetchAlarm(AlarmLogRepository repository, LongPair pair) {
        if (pair.isIncomplete()) return EmptyLiveData.create();
        return repository.getAlarmLog(pair.first, pair.second);
    }

    public LiveData<Resource<AlarmLog>> getAlarmResource() {
        return alarmResource;
    }

    /**
     * Setting the same pair again makes switchMap call fetchAlarm anew. Nothing happens when no
     * pair was requested yet or the pair is incomplete.
     */
    public void retry() {
        LongPair currentValue = requestTrigger.getValue();
        if (currentValue != null && !currentValue.isIncomplete()) {
            requestTrigger.setValue(currentValue);
        }
    }

    public void requestAlarm(long alarmId, long deviceId) {
        LongPair pair = new LongPair(alarmId, deviceId);
        // A pair equal to the current one is dropped, so repeated calls with the same ids cause no
        // refetch.
        if (NullSafe.objectsEqual(requestTrigger.getValue(), pair)) return;
        this.requestTrigger.setValue(pair);
    }
}
