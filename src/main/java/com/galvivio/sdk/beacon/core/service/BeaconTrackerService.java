/*
 * Runs as a sticky foreground service that streams location, sensor readings and heartbeats
 * through TcpController. On creation it picks one of two paths: without Google Play services it
 * polls location at a fixed interval and sends a heartbeat every two minutes; with them it starts
 * activity recognition, and each detected activity arrives as a local broadcast that switches
 * between a slow still-mode request and a faster moving-mode request. Sensor callbacks keep the
 * latest accelerometer, gyroscope, pressure, proximity, temperature and light values in fields
 * that every location send reads. A 40 second timer reports a fix-less location after an engine
 * failure, and isFetchingLocation gates whether delivered fixes are still accepted.
 */
package com.galvivio.sdk.beacon.core.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.DetectedActivity;
import com.galvivio.sdk.beacon.core.activityrecognization.ActivityRecognizer;
import com.galvivio.sdk.beacon.core.activityrecognization.ActivityRecognizerFactory;
import com.galvivio.sdk.beacon.core.BeaconConfig;
import com.galvivio.sdk.beacon.core.location.LocationClient;
import com.galvivio.sdk.beacon.core.location.LocationCallback;
import com.galvivio.sdk.beacon.core.location.LocationClientProvider;
import com.galvivio.sdk.beacon.core.location.LocationEngineRequest;
import com.galvivio.sdk.beacon.core.location.LocationEngineResult;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.PhoneStateMonitor;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.beacon.core.utils.Utils;
import com.galvivio.sdk.beacon.utils.FileLogger;
import com.galvivio.sdk.beacon.utils.LocationUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BeaconTrackerService extends Service implements SensorEventListener {
    /**
     * Set true only after onStartCommand has gone foreground and back to false in onDestroy; it is
     * static, so it describes the process rather than one instance.
     */
    public static boolean isServiceRunning;
    Handler heartBeatHandler = null;
    Handler noFixHandler = new Handler(Looper.getMainLooper());
    /**
     * Boxed so they stay null until their sensor reports; a device lacking a sensor keeps sending
     * null for it.
     */
    Float ambientTemperature;
    Float lightLevel;
    Float pressure;
    Float proximity;
    SensorManager sensorManager;
    private LocationClient locationEngine;
    private ActivityRecognizer activityRecognitionManager;
    /**
     * Overwritten in place by onSensorChanged and passed as-is to each send; they stay all zeros
     * until the first reading arrives.
     */
    double[] accelerometerValues = new double[3];
    double[] gyroscopeValues = new double[3];
    private int activityType;
    /**
     * Last motion state seen by handleUserActivity: DetectedActivity.STILL for still or unknown
     * activity, 0 for any other.
     */
    private int motionState;
    int counter = 0;
    int satelliteCount = 0;
    private BeaconConfig config;
    /**
     * Device time of the last delivered fix, compared against each new fix's time in the location
     * callback.
     */
    private long lastLocationTime;
    /**
     * Starts true so the first handled activity always builds a location request regardless of
     * state change or elapsed interval; handleUserActivity then replaces it with its fallback
     * argument.
     */
    private boolean isActivityRecognitionMode = true;
    Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Single final instance because removeLocationUpdates must receive the same callback that
     * requestLocationUpdates registered.
     */
    private final LocationCallback<LocationEngineResult> locationCallback = new LocationCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {
            log("LocationEngineCallback->" + "onSuccess");
            log(String.format(Locale.getDefault(), "Total Locations %d", result.getLocations().size()));
            // Empty batches are dropped before the fetching check, so they never stop updates.
            if (result.getLocations().size() < 1) {
                return;
            }

            // A batch arriving after stopLocationUpdates cleared the flag is discarded and the
            // request removed again.
            if (!isFetchingLocation) {
                log("This should not be called, Stopped fetching locations");
                stopLocationUpdates();
                return;
            }
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Counted once per batch and reused for the accuracy level of every fix in it.
            satelliteCount = LocationUtils.countUsedSatellites(locationManager);

            for (int i = 0; i < result.getLocations().size(); i++) {
                Location location = result.getLocations().get(i);
                log("onLocationChanged, " + "latestUpdate == " + lastLocationTime + " Location = " + location.toString());
                long locationBaseTime = location.getTime();

                // a fix repeating the previous time keeps it, any other fix is stamped with the current time
                if (locationBaseTime != lastLocationTime) {
                    locationBaseTime = System.currentTimeMillis();
                }

                TcpController.getInstance().sendLocation(locationBaseTime, location, accelerometerValues, LocationUtils.resolveAccuracyLevel(location, satelliteCount), proximity, pressure, ambientTemperature, lightLevel, activityType,gyroscopeValues, 1, null,null);

                logLocation(location, true);
                // Stores the fix's own time, not the substituted current time; e.g. fixes stamped
                // 1000 then 1000 keep 1000 on the second, while a following 2000 is sent with the
                // current time.
                lastLocationTime = location.getTime();
            }
        }

        @Override
        public void onFailure(Exception exception) {
            log("LocationEngineCallback->" + "onFailure");
            // A failure arms the 40 second timer; unless a new request or stop clears it first,
            // onNoLocationTimeout then sends a report without a fix.
            startLocationTimeout();
        }
    };
    private long lastActivityUpdateTime;

    public BeaconTrackerService() {
    }

    private static void log(String message) {
        DebugLog.logMessage(message);
        FileLogger.log("BeaconTrackerService->" + message);
    }

    /**
     * Writes one file-log line per report; a null location is written with zero coordinates and
     * the current time.
     */
    private static void logLocation(Location location, boolean locationPermission){

        if(location == null){
            FileLogger.log("time:- " + System.currentTimeMillis() + ", lat:- " + 0.0 + ", lng:- " + 0.0 + ", speed:- " + 0 + ", accuracy:- " + 0 + ", heading:- " + 0 + ", altitude:- " + 0  + ", locationPermission:- " + locationPermission);

        }
        else {
            FileLogger.log("time:- " + location.getTime() + ", lat:- " + location.getLatitude() + ", lng:- " + location.getLongitude() + ", speed:- " + location.getSpeed() + ", accuracy:- " + location.getAccuracy() + ", heading:- " + location.getBearing() + ", altitude:- " + location.getAltitude() + ", locationPermission:- " + locationPermission);

        }
    }

    /**
     * Has three outcomes: location services off sends a fix-less report and calls the notifier
     * with (true, true); services on but no location permission sends a report tagged
     * EVENT_LOCATION_PERMISSION_DENIED with (true, false); otherwise the notifier gets (false,
     * false).
     */
    private void checkLocationState() {
        log("checkLocationState");
        if (!CoreUtils.isLocationEnabled(getApplicationContext())) {
            sendNoLocation();
            BeaconNotifier.getInstance().hideShowPermissionNotification(getApplicationContext(), true, true);
        } else {
            // Both permissions must be missing; either one granted counts as permitted.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                TcpController.getInstance().sendLocation(System.currentTimeMillis(), null, accelerometerValues, LocationUtils.resolveAccuracyLevel(null, satelliteCount), proximity, pressure, ambientTemperature, lightLevel, activityType,gyroscopeValues, 1, CoreUtils.EVENT_LOCATION_PERMISSION_DENIED,null);
                BeaconNotifier.getInstance().hideShowPermissionNotification(getApplicationContext(), true, false);

            } else {
                BeaconNotifier.getInstance().hideShowPermissionNotification(getApplicationContext(), false, false);
            }
        }
    }

    /**
     * Sends a heartbeat and rechecks location state on every call, then decides whether to rebuild
     * the location request; STILL and UNKNOWN map to still mode, every other type to moving mode.
     */
    private void handleUserActivity(int event, boolean fallback) {
        log("handleUserActivity");
        TcpController.getInstance().sendHeartbeat(getApplicationContext());
        long priority = getConfig().priority;

        // Re-issue period for still mode: 30 minutes when priority is below 60, one hour
        // otherwise; e.g. priority 30 gives 1800000 ms.
        long tenHoursInMillis = priority < 60 ? TimeUnit.MINUTES.toMillis(30) : TimeUnit.HOURS.toMillis(1);
        checkLocationState();
        activityType = event;
        int newMotionState = 0;
        if (event == DetectedActivity.STILL || event == DetectedActivity.UNKNOWN) {

            newMotionState = DetectedActivity.STILL;
        }

        // Rebuilds when in recognition mode, or when the motion state changed and
        // updateIntervalMillis has passed since the last moving switch. With 60000 and a moving
        // switch at t=0, a still event at t=30000 fails this test, yet motionState still becomes
        // STILL, so another still event at t=70000 is no longer a change and only reaches the
        // re-issue check below.
        if (isActivityRecognitionMode || (newMotionState != motionState
                && System.currentTimeMillis() - lastActivityUpdateTime >= getConfig().updateIntervalMillis)) {
            isActivityRecognitionMode = fallback;
            if (event == DetectedActivity.STILL || event == DetectedActivity.UNKNOWN) {

                // Still mode uses interval priority*60 with accuracy 0; e.g. priority 5 gives 300,
                // which setLocationModeAccuracy turns into a 300000 ms interval.
                setLocationModeAccuracy(priority * 60 , 0);

            } else {
                // Only moving switches reset the clock that the interval test above reads.
                lastActivityUpdateTime = System.currentTimeMillis();
                setLocationModeAccuracy(getConfig().fastestIntervalMillis, 70);

            }
        } else {
            // While staying still, the still request is rebuilt once the re-issue period has
            // passed since the last request was built.
            if (newMotionState == DetectedActivity.STILL && System.currentTimeMillis() - lastModeChangeTime >= tenHoursInMillis) {
                setLocationModeAccuracy(priority * 60, 0);
            }
        }
        // Updated on every call, including calls that changed no request.
        motionState = newMotionState;
    }

    private void handleNonGpsHeartBeat() {
        log("heartBeatSchedulerNonGPService");
        TcpController.getInstance().sendHeartbeat(getApplicationContext());
        // Re-posting from here makes heartbeats repeat every two minutes until onDestroy clears
        // the handler.
        scheduleNextHeartBeat();
    }

    /**
     * Runs from timeoutHandler 40 seconds after startLocationTimeout unless stopLocationUpdates
     * removes it first.
     */
    private void onNoLocationTimeout() {
        log("No location found in 40000");
        sendNoLocation();
    }

    /**
     * Registers this service for accelerometer readings, and for gyroscope, pressure, proximity,
     * temperature and light only when the device has them; light uses the faster game rate, and
     * any exception is printed and ends registration.
     */
    private void registerSensors(Context context) {
        log("handleUserActivity");
        try {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                Sensor pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
                Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                Sensor ambientTemperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
                Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
                if (gyroscopeSensor != null) {
                    sensorManager.registerListener(this, gyroscopeSensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                if (pressureSensor != null) {
                    sensorManager.registerListener(this, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                if (proximitySensor != null) {
                    sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                if (ambientTemperatureSensor != null) {
                    sensorManager.registerListener(this, ambientTemperatureSensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                if (lightSensor != null) {
                    sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_GAME);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected ActivityDetectionBroadcastReceiver activityReceiver;
    private long lastModeChangeTime;

    /**
     * One receiver instance is kept so unregisterUserActivityReceiver removes the same object that
     * was registered.
     */
    private void registerUserActivityReceiver() {
        log("registerUserActivityBroadcast");
        if (activityReceiver == null) {
            activityReceiver = new ActivityDetectionBroadcastReceiver();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(activityReceiver, new IntentFilter("com.weldazo.beacon.BROADCAST_ACTION"));
    }

    private void unregisterUserActivityReceiver() {
        log("unregisterUserActivityBroadcast");
        if (activityReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(activityReceiver);
        }
    }

    /**
     * Clearing pending callbacks first keeps at most one heartbeat queued, so repeated calls
     * restart the two minute delay instead of stacking posts.
     */
    private void scheduleNextHeartBeat() {
        log("scheduleNextHeartBeat");
        if (heartBeatHandler == null) {
            heartBeatHandler = new Handler(Looper.getMainLooper());
        }
        heartBeatHandler.removeCallbacksAndMessages(null);
        heartBeatHandler.postDelayed(heartBeatRunnable, 2 * 60 * 1000);

    }

    /**
     * Sends the cached last fix once at startup, stamped with the fix's own time rather than the
     * current time; a null fix or a failure sends nothing.
     */
    private void sendLastKnownLocation() {
        log("sendLastKnownLocation");

        locationEngine.requestLastLocation(new LocationCallback<LocationEngineResult>() {
            @Override
            public void onSuccess(LocationEngineResult result) {
                log("sendLastKnownLocation->" + "onSuccess");
                Location location = result.getLastLocation();
                if (location != null) {
                    TcpController.getInstance().sendLocation(location.getTime(), location, accelerometerValues, LocationUtils.resolveAccuracyLevel(location, satelliteCount), proximity, pressure, ambientTemperature, lightLevel, activityType,gyroscopeValues, 1, null,null);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                log("sendLastKnownLocation->" + "onFailure");
            }
        })
        ;
    }

    /**
     * Sends a report without a fix, tagged as permission denied when neither location permission
     * is granted, and logs it with zero coordinates; exceptions are printed and swallowed.
     */
    private void sendNoLocation() {
        log("sendNoLocation");
        try {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                TcpController.getInstance().sendLocation(System.currentTimeMillis(), null, accelerometerValues, LocationUtils.resolveAccuracyLevel(null, satelliteCount), proximity, pressure, ambientTemperature, lightLevel, activityType,gyroscopeValues, 1, CoreUtils.EVENT_LOCATION_PERMISSION_DENIED,null);
                logLocation(null, false);

            } else {
                TcpController.getInstance().sendLocation(System.currentTimeMillis(), null, accelerometerValues, LocationUtils.resolveAccuracyLevel(null, satelliteCount), proximity, pressure, ambientTemperature, lightLevel, activityType,gyroscopeValues, 1, null,null);
                logLocation(null, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Runnable heartBeatRunnable = this::handleNonGpsHeartBeat;

    /**
     * Registers the receiver before starting recognizer updates, so local broadcasts produced by
     * those updates have a receiver to reach.
     */
    void startActivityRecognition() {
        log("setActivityRecognizer");
        isFetchingLocation = true;
        registerUserActivityReceiver();
        activityRecognitionManager.startUpdates(30000L);
    }

    Runnable noLocationRunnable = this::onNoLocationTimeout;

    /**
     * Replaces any pending timer, so only the latest failure's 40 second window counts.
     */
    void startLocationTimeout() {
        log("setLocationTimeout");
        isFetchingLocation = true;
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.postDelayed(noLocationRunnable, 1000 * 40);
    }

    /**
     * Set by every start path and cleared by stopLocationUpdates; the location callback drops
     * batches while it is false.
     */
    boolean isFetchingLocation = false;

    /**
     * Stops current updates first, which also cancels a pending timeout, then records
     * lastModeChangeTime and requests new updates. The interval is multiplied by 1000 for interval
     * and fastest interval and by 2000 for max wait, e.g. 30 gives 30000, 30000 and 60000.
     * Callbacks run on the calling thread's looper; an exception is printed and leaves updates
     * stopped.
     */
    @SuppressLint("RestrictedApi")
    private void setLocationModeAccuracy(long interval, int accuracy) {
        try {
            log("setLocationModeAccuracy:- " + interval);
            stopLocationUpdates();
            lastModeChangeTime = System.currentTimeMillis();
            LocationEngineRequest request = new LocationEngineRequest.LocationEngineRequestBuilder(interval * 1000)
                    .setFastestInterval(interval * 1000)
                    .setMaxWaitTime(interval * 2 * 1000)
                    .setPriority(accuracy)
                    .setMinDistance(0)
                    .build();
            locationEngine.requestLocationUpdates(request, locationCallback, Looper.myLooper());

            isFetchingLocation = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Also cancels any pending no-location timer, and accepts a locationEngine that is still null.
     */
    void stopLocationUpdates() {
        log("stopLocationUpdate");
        timeoutHandler.removeCallbacksAndMessages(null);


        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
        isFetchingLocation = false;

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileLogger.log("onCreate");
        // TcpController is started before any send, and the engine and recognizer are created
        // before sendLastKnownLocation and the mode requests that use them.
        TcpController.getInstance().start(getApplicationContext());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PhoneStateMonitor.startListening(this);
        }

        locationEngine = LocationClientProvider.getClient(this);
        activityRecognitionManager = ActivityRecognizerFactory.create(this);
        sendLastKnownLocation();
        // The classpath checks run first and the OR short-circuits, so GoogleApiAvailability is
        // only touched when its class is present; any result other than SUCCESS also takes the
        // non-Play path.
        if (!Utils.isOnClasspath("com.google.android.gms.location.LocationServices")
                || !Utils.isOnClasspath("com.google.android.gms.common.GoogleApiAvailability")
                || GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext())
                != ConnectionResult.SUCCESS) {
            log("Start non Google Play location request");
            // No activity receiver is registered on this path, so a fixed request plus the two
            // minute heartbeat loop replace activity-driven switching.
            setLocationModeAccuracy(getConfig().fastestIntervalMillis, 0);
            scheduleNextHeartBeat();
        } else {
            log("Start Google Play location request");
            // Forces an initial moving-mode request; fallback true keeps isActivityRecognitionMode
            // true, so the first real broadcast also applies unconditionally.
            handleUserActivity(DetectedActivity.IN_VEHICLE, true);
            startActivityRecognition();

        }

        registerSensors(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before removal so batches still in flight are ignored; stopLocationUpdates also
        // clears the timeout handler.
        isFetchingLocation = false;
        stopLocationUpdates();
        noFixHandler.removeCallbacksAndMessages(null);
        if (heartBeatHandler != null) {
            heartBeatHandler.removeCallbacksAndMessages(null);
        }
        if (activityRecognitionManager != null) {
            activityRecognitionManager.stopUpdates();
        }
        unregisterUserActivityReceiver();
        // Passing true removes the foreground notification along with the foreground state.
        stopForeground(true);
        isServiceRunning = false;
        unregisterSensors();
        log("onDestroy");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each sensor type overwrites only its own field: three axes for accelerometer and
        // gyroscope, values[0] for the single-value sensors.
        if (event != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues[0] = event.values[0];
            accelerometerValues[1] = event.values[1];
            accelerometerValues[2] = event.values[2];
        } else if (event != null && event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            gyroscopeValues[0] = event.values[0];
            gyroscopeValues[1] = event.values[1];
            gyroscopeValues[2] = event.values[2];
        } else if (event != null && event.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE) {
            ambientTemperature = event.values[0];
        } else if (event != null && event.sensor.getType() == Sensor.TYPE_LIGHT) {
            lightLevel = event.values[0];
        } else if (event != null && event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            pressure = event.values[0];
        } else if (event != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            proximity = event.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private void unregisterSensors() {
        log("unRegisterSensors");
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log("onStartCommand");
        // If getNotification returns null the service stays in the background and isServiceRunning
        // stays unset; START_STICKY asks the system to recreate the service after it is killed.
        Notification notification = BeaconNotifier.getInstance().getNotification(getApplicationContext());
        if (notification != null) {
            startForeground(1002, notification);
            isServiceRunning = true;
        }
        return START_STICKY;
    }

    /**
     * Loaded on first use and cached; later changes in PreferenceStore are not seen by this
     * instance.
     */
    public BeaconConfig getConfig() {
        if (config == null) {
            config = PreferenceStore.getInstance().getBeaconConfig(getApplicationContext());
        }
        return config;
    }

    public class ActivityDetectionBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            log("ActivityDetectionBroadcastReceiver->onReceive");
            try {
                // A missing extra defaults to UNKNOWN, which handleUserActivity treats as still;
                // fallback false ends the initial recognition mode.
                int type = intent.getIntExtra("com.weldazo.beacon.ACTIVITY_EXTRA", DetectedActivity.UNKNOWN);
                handleUserActivity(type, false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
