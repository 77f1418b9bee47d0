/*
 * Holds the inputs and results for a device's timeline and its drive events. Setting a TimelineID
 * or DriveID input makes switchMap fetch from the matching repository, and each result LiveData
 * follows only the newest input. Setters skip inputs equal to the current one, while the refresh
 * methods re-post the current complete input to force a new load. The selected index, timeline id
 * and date are plain fields for the screen, and the class also builds a URI for a timeline map
 * image.
 */
package com.weldazo.devices.ui.timeline;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.devices.repository.EventRepository;
import com.weldazo.devices.util.DriveID;
import com.weldazo.devices.util.EmptyLiveData;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.DeviceTimelineModel;
import com.weldazo.devices.vo.EventData;
import com.weldazo.devices.vo.Resource;

import java.util.Date;

public class TimelineViewModel extends ViewModel {
    final MutableLiveData<TimelineID> timelineIdInput = new MutableLiveData<>();
    final MutableLiveData<DriveID> driveIdInput = new MutableLiveData<>();
    private LiveData<Resource<DeviceTimelineModel>> timelineResult;
    private LiveData<Resource<EventData>> eventResult;
    private DeviceRepository timelineRepository;
    public int selectedIndex;
    public long selectedTimelineId;
    public Date selectedDate;

    public TimelineViewModel(DeviceRepository deviceRepository, EventRepository eventRepository) {
        timelineRepository = deviceRepository;
        // switchMap runs the loader on each new input value and drops the previous source, so
        // observers see results for the latest request only.
        timelineResult = Transformations.switchMap(timelineIdInput, input -> loadTimeline(deviceRepository, input));
        eventResult = Transformations.switchMap(driveIdInput, input -> loadEvents(eventRepository, input));
    }

    /**
     * An incomplete input returns EmptyLiveData.create() without calling the repository. A missing
     * point is sent as 0.0 for both values.
     */
    private static LiveData loadTimeline(DeviceRepository deviceRepository, TimelineID input) {
        if (input.isIncomplete()) {
            return EmptyLiveData.create();
        }
        // The repository receives the work point before the home point, the reverse of
        // setTimeline's argument order.
        return deviceRepository.getTimeline(input.deviceId, input.timeInMillis,
                input.workPoint != null ? input.workPoint.getLatitude() : 0.0,
                input.workPoint != null ? input.workPoint.getLongitude() : 0.0,
                input.homePoint != null ? input.homePoint.getLatitude() : 0.0,
                input.homePoint != null ? input.homePoint.getLongitude() : 0.0
        );
    }

    private static LiveData loadEvents(EventRepository eventRepository, DriveID input) {
        if (input.isIncomplete()) {
            return EmptyLiveData.create();
        }
        // The first argument is always false here; the vehicle id and time window come from the
        // DriveID.
        return eventRepository.getEvents(false, input.vehicleId, input.startTime, input.endTime);
    }

    /**
     * Clears the selections to -1 or null and sets zeroed inputs; whether those count as
     * incomplete is decided by DriveID and TimelineID.
     */
    public void reset() {
        selectedIndex = -1;
        selectedTimelineId = -1;
        selectedDate = null;
        setDrive(0, 0, 0);
        setTimeline(0, 0, null, null);
    }

    public LiveData<Resource<DeviceTimelineModel>> getTimeline() {
        return timelineResult;
    }

    public LiveData<Resource<EventData>> getEvents() {
        return eventResult;
    }

    public Uri buildTimelineImageUri(long startTime, long endTime, LatLng workPoint, LatLng homePoint,
                                     String caption, String accessToken) {
        // Missing points become "0"; appendQueryParameter encodes each value, including the
        // caption and access token.
        return Uri.parse("https://timeline.example/mapApp/api/").buildUpon()
                .appendEncodedPath("user")
                .appendEncodedPath("getTimelineImage")
                .appendQueryParameter("startTime", "" + startTime)
                .appendQueryParameter("endTime", "" + endTime)
                .appendQueryParameter("homeLat", homePoint != null ? "" + homePoint.getLatitude() : "0")
                .appendQueryParameter("homeLng", homePoint != null ? "" + homePoint.getLongitude() : "0")
                .appendQueryParameter("workLat", workPoint != null ? "" + workPoint.getLatitude() : "0")
                .appendQueryParameter("workLng", workPoint != null ? "" + workPoint.getLongitude() : "0")
                .appendQueryParameter("caption", caption)
                .appendQueryParameter("access_token", accessToken)
                .build();
    }

    /**
     * Setting the same complete value again still notifies switchMap, which reloads from the
     * repository; absent or incomplete inputs are left alone.
     */
    public void refreshDrive() {
        DriveID input = driveIdInput.getValue();
        if (input != null && !input.isIncomplete()) {
            driveIdInput.setValue(input);
        }
    }

    public void refreshTimeline() {
        TimelineID input = timelineIdInput.getValue();
        if (input != null && !input.isIncomplete()) {
            timelineIdInput.setValue(input);
        }
    }

    public void setDrive(long deviceId, long startTime, long endTime) {
        DriveID newInput = new DriveID(deviceId, startTime, endTime);
        // Equal inputs are dropped so repeated calls with the same values do not refetch;
        // refreshDrive forces a reload.
        if (NullSafe.objectsEqual(driveIdInput.getValue(), newInput)) {
            return;
        }
        driveIdInput.setValue(newInput);
    }

    public void setTimeline(long deviceId, long timeInMillis, LatLng homePoint, LatLng workPoint) {
        TimelineID newInput = new TimelineID(deviceId, timeInMillis, homePoint, workPoint);
        // Same rule as setDrive; refreshTimeline forces a reload of an unchanged input.
        if (NullSafe.objectsEqual(timelineIdInput.getValue(), newInput)) {
            return;
        }
        timelineIdInput.setValue(newInput);
    }
}
