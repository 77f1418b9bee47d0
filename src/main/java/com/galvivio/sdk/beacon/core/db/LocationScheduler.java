/*
 * Collects sensor and device readings into LocationModel rows and persists them, persists TCP
 * records, and schedules uploads through WorkManager. onLocationData enriches each reading with
 * network, GPS, battery, Wi-Fi and cell details on the calling thread, then writes it on the
 * background executor. Uploads run in a loop: enqueueWorker schedules DbScheduler, and
 * uploadPendingRecords either sends the stored records or calls scheduleNext to try again a minute
 * later. initialize must be called before any other method, since the database and context fields
 * stay null until then.
 */
package com.galvivio.sdk.beacon.core.db;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galvivio.sdk.beacon.core.TaskExecutors;
import com.galvivio.sdk.beacon.core.callbacks.ITcpScheduler;
import com.galvivio.sdk.beacon.core.db.vo.LocationModel;
import com.galvivio.sdk.beacon.core.db.vo.RecordModel;
import com.galvivio.sdk.beacon.core.model.AcceleroSensorData;
import com.galvivio.sdk.beacon.core.model.GyroSensorData;
import com.galvivio.sdk.beacon.core.model.TcpContent;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.NetworkStateUtils;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class LocationScheduler implements ITcpScheduler {

    /**
     * Also serves as the unique WorkManager work name, so every enqueue replaces the same single
     * pending job.
     */
    private final String tag = LocationScheduler.class.getSimpleName();
    private static LocationScheduler instance;
    private BeaconDatabase database;
    private Context context;
    private final List<LocationModel> pendingLocations = new ArrayList<>();
    private long lastUpdateTime = 0;
    private boolean running = false;

    private LocationScheduler() {
    }

    void initialize(Context context) {
        this.context = context;
        // Keeps the context passed in as-is; later system-service lookups go through its
        // application context.
        database = BeaconDatabase.getInstance(context);
    }

    public void removeRecord(long timeStamp) {
        // Runs on the caller's thread, unlike saveLocation, which goes through the background
        // executor.
        this.database.locationDao().deleteRecord(timeStamp);
    }

    void onLocationData(long timeStamp, Location location, double[] collectedDataArray, int maxIndex,
                        ArrayList<AcceleroSensorData> accelerometers,
                        ArrayList<GyroSensorData> gyroscopeData, Float proximity, Float barometer,
                        Float temperature, Float light, int deviceState, double[] batterInfo, int tripStatus,
                        Integer phoneEvenet) {
        recordLocation(timeStamp, location, collectedDataArray, maxIndex, accelerometers, gyroscopeData, proximity, barometer, temperature, light, deviceState, batterInfo, tripStatus, phoneEvenet);
    }

    public void saveRecord(TcpContent tcpContent) {
        database.locationDao().addRecord(new RecordModel(tcpContent.getTimestamp(), tcpContent.getCode(), tcpContent.getContent()));
    }

    void enqueueWorker(int secs) {
        DebugLog.logMessage("Scheduler called");
        // The delay is given in minutes, so secs = 5 starts the worker no earlier than five
        // minutes later, and only once a network connection is available.
        OneTimeWorkRequest uploadWorkerRequest =
                new OneTimeWorkRequest.Builder(DbScheduler.class)
                        .setInitialDelay(secs, TimeUnit.MINUTES)
                        .setConstraints(new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build())
                        .build();
        // REPLACE cancels any still-pending upload job with the same name, so repeated calls move
        // the single scheduled run rather than adding more.
        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, uploadWorkerRequest);
    }

    void triggerUpload() {
        DebugLog.logMessage("outside Schedular data method");
        // Reading the database must stay off the main thread, so the upload check runs on the
        // shared thread pool.
        TaskExecutors.getInstance().getThreadPoolExecutor().execute(this::uploadPendingRecords);
    }

    @Override
    public void scheduleNext(int secs) {
        DebugLog.logMessage("Scheduler call back called");
        enqueueWorker(secs);
    }

    private void recordLocation(long timeStamp, Location location, double[] collectedDataArray, int maxIndex,
                                ArrayList<AcceleroSensorData> accelerometers,
                                ArrayList<GyroSensorData> gyroscopeData, Float proximity, Float barometer,
                                Float temperature, Float light, int deviceState, double[] batterInfo,
                                int tripStatus, Integer phoneEvenet) {
        DeviceResponse response = PreferenceStore.getInstance().getDeviceResponse(context);
        LocationModel locationModel = new LocationModel(
                response != null ? response.getTrackingCode() : null,
                location,
                collectedDataArray,
                maxIndex,
                batterInfo);
        // Incoming timestamps are milliseconds and the stored key is seconds, so 1,234,567 ms
        // becomes 1,234. Two readings in the same second share one primary key.
        locationModel.setTimestamp(timeStamp / 1000);
        boolean isGprsRecord = NetworkStateUtils.isConnected(context);
        locationModel.setGprsState(isGprsRecord ? 1 : 0);
        locationModel.setGpsState(CoreUtils.isLocationEnabled(context) ? 1 : 0);
        locationModel.setMockLocation(isMockLocation(context, location) ? 1 : 0);
        locationModel.setLight_sensor(light);
        locationModel.setBarometer_sensor(barometer);
        locationModel.setTemperature_sensor(temperature);
        locationModel.setProximity_sensor(proximity);
        locationModel.setDevice_state(deviceState);
        locationModel.setAirplanemode(CoreUtils.isAirplaneModeOn(context));
        locationModel.setWifiStrength(NetworkStateUtils.getWifiSignalLevel(context) + "");
        locationModel.setTripStatus(tripStatus);
        // While location services are off, the caller's phone event is replaced with the
        // provider-off event code.
        locationModel.setPhoneEvent(CoreUtils.isLocationEnabled(context) ? phoneEvenet : CoreUtils.EVENT_LOCATION_PROVIDER_OFF);
        addBatteryInfo(context, locationModel);
        addWifiInfo(context, locationModel);
        addCellInfo(context, locationModel);
        // The model is fully filled in before being handed to the background executor, so the
        // insert never sees a half-built row.
        TaskExecutors.getInstance().getBackgroundExecutor().execute(() -> saveLocation(locationModel));
    }

    private boolean isMockLocation(Context context, Location location) {
        return location != null && location.isFromMockProvider();
    }

    private void saveLocation(LocationModel locationModel) {
        database.locationDao().addLocation(locationModel);
    }

    @SuppressLint("MissingPermission")
    private void addWifiInfo(Context context, LocationModel locationModel) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String wifiSSID;
                // An SSID is taken only when the Wi-Fi supplicant has finished connecting.
                // Otherwise wifissid keeps whatever value the model already had.
                if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    wifiSSID = wifiInfo.getSSID();
                } else {
                    wifiSSID = null;
                }
                if (wifiSSID != null) {
                    locationModel.setWifissid(wifiSSID);
                }
            }
        } catch (Exception exception) {
            DebugLog.logException(exception);
        }
    }

    @SuppressLint("MissingPermission")
    private void addCellInfo(Context context, LocationModel locationModel) {
        try {
            TelephonyManager tm = (TelephonyManager) context.
                    getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Without fine or coarse location permission the method returns early, leaving
                // service provider, cell id and area code unset.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                String simOperatorName = "" + tm.getNetworkOperatorName();
                locationModel.setServiceProvider(simOperatorName);
                GsmCellLocation cellLocation = (GsmCellLocation) tm.getCellLocation();
                // When no cell location is available, cell id and area code are stored as the text
                // "0".
                int cid = 0;
                int lac = 0;
                if (cellLocation != null) {
                    cid = cellLocation.getCid();
                    lac = cellLocation.getLac();
                }
                locationModel.setCellId("" + cid);
                locationModel.setAreaCode("" + lac);
            }
        } catch (Exception exception) {
            DebugLog.logException(exception);
        }
    }

    private void uploadPendingRecords() {
        DebugLog.logMessage("Inside Schedular data method");
        List<RecordModel> recordModels = database.locationDao().getRecords();
        // Uploads only when at least one record exists and the device is connected. An empty table
        // or no connection reschedules another check one minute later.
        if (recordModels != null
                && recordModels.size() > 0
                && NetworkStateUtils.isConnected(context)) {
            // upload
            RecordSyncer.INSTANCE.sendRecords(recordModels);
        } else {
            scheduleNext(1);
        }
    }

    private void addBatteryInfo(Context context, LocationModel locationModel) {
        // All three stay -1 if no battery broadcast is available. In that case power is 0 and
        // voltage and level are stored as -1.
        int status = -1;
        int voltage = -1;
        int level = -1;
        try {
            // Passing a null receiver only reads the last sticky battery broadcast, so nothing is
            // left registered.
            Intent batteryStatus = context.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            // Are we charging / charged?
            if (batteryStatus != null) {
                level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            }
            // EXTRA_PLUGGED is 0 when running on battery and positive for any charger type, so
            // power is 1 only while plugged in.
            locationModel.setPower(status > 0 ? 1 : 0);
            locationModel.setInternalBatteryVoltage(voltage);
            locationModel.setInternalBatteryLevel(level);
        } catch (Exception exception) {
            DebugLog.logException(exception);
        }
    }

    public static LocationScheduler getInstance() {
        // Created lazily without locking and shared by DbCallbackImpl for the life of the process.
        if (instance == null) {
            instance = new LocationScheduler();
        }
        return instance;
    }
}
