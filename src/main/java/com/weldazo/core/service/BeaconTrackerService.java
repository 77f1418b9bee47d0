/*
 * Runs as a started foreground service that pairs location samples with the latest motion and
 * ambient sensor values and hands each record to the storage engine. onCreate registers sensors
 * and queues an activity-recognition round at once. Each round registers a local receiver and
 * requests one result. The receiver chooses stand-by state 3 or moving state 0 and restarts
 * location updates with the matching interval when the state changes. It then unregisters itself
 * and queues the next round a minute later. The location callback drops readings that are too
 * close in distance or time and saves the rest. A watchdog on timeoutHandler saves a record with
 * no location when updates go quiet.
 */
package com.weldazo.core.service;

import android.Manifest;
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
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.os.HandlerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldazo.core.recognition.ActivityRecognitionClient;
import com.weldazo.core.recognition.ActivityRecognitionProvider;
import com.weldazo.core.location.LocationCallback;
import com.weldazo.core.location.LocationProvider;
import com.weldazo.core.location.LocationProviderFactory;
import com.weldazo.core.location.LocationRequest;
import com.weldazo.core.location.LocationResult;
import com.weldazo.core.db.LocationStorageProvider;
import com.weldazo.core.utils.BeaconUtils;
import com.weldazo.core.utils.CorePreference;
import com.weldazo.core.utils.LocationFilter;
import com.weldazo.core.utils.PhoneStateUtils;

import java.util.Iterator;
import java.util.Locale;

public class BeaconTrackerService extends Service implements SensorEventListener {
    /**
     * Built at the end of onCreate; it is read only by the location callback, which receives data
     * only after startLocationUpdates registers it.
     */
    private LocationFilter locationFilter;
    private LocationProvider locationProvider;
    private LocationCallback<LocationResult> locationCallback;

    private ActivityRecognitionClient activityRecognizer;

    /**
     * Created once and reused: each round registers it and every result unregisters it, so it is
     * attached only while a request is pending.
     */
    protected ActivityDetectionBroadcastReceiver activityReceiver;

    /**
     * Latest gyroscope X, Y, Z, overwritten in place by onSensorChanged; every saveLocation call
     * receives this same array.
     */
    double[] gyroValues = new double[3];

    /**
     * Recounted only when a location passes the drop test; records saved from the watchdog or the
     * receiver reuse the last count.
     */
    int satelliteCount = 0;
    int usedSatelliteCount = 0;
    /**
     * Only networkTimeoutTask is posted here, so clearing all of its callbacks cancels just the
     * watchdog.
     */
    Handler timeoutHandler = new Handler();
    /**
     * Set true by setNetworkTimeout, startLocationUpdates and scheduleActivityRecognizer; false
     * after stopLocationUpdates. A location arriving while it is false stops updates instead of
     * being saved.
     */
    boolean locating = false;
    SensorManager sensorManager;
    double[] accelValues = new double[3];
    Handler activityHandler = new Handler();
    /**
     * Each stays null until its sensor reports once, and a null is passed on to storage as it is.
     */
    Float ambientTemperature, light, pressure, proximity;

    /**
     * The receiver updates this only after its own saves, so a permission-denied record carries
     * the previous round's type.
     */
    private int lastActivityType;
    /**
     * Set only when entering the moving state. Starting at 0 lets the first spacing check pass.
     */
    private long lastMovementTime = 0;
    /**
     * GPS time of the last saved location. It starts at 0, so the first reading's time difference
     * is large enough to pass the time test.
     */
    private long lastLocationTime;
    /**
     * Either 0 (moving) or 3 (stand-by); starts at 0.
     */
    private int movementState;
    private Location lastLocation = null;

    /**
     * Kept as a field so the same instance can be checked with hasCallbacks and reposted.
     */
    Runnable networkTimeoutTask = this::onNetworkTimeout;

    Runnable activityTask = this::startActivityRecognition;

    /**
     * Forces the first activity result to start location updates even when its state equals the
     * initial 0.
     */
    private boolean firstRun = true;


    @Override
    public void onCreate() {
        super.onCreate();
        PhoneStateUtils.startListen(this);
        log("Service created");
        locationProvider = LocationProviderFactory.getLocationProvider(this);
        activityRecognizer = ActivityRecognitionProvider.getInstance(this);
        // Delay 0 queues the first recognition round for the next main-looper pass; this also sets
        // locating to true.
        scheduleActivityRecognizer(0);
        Context context = getApplicationContext();
        // Sensor setup failures are printed and skipped, so the callback and the filter below are
        // still created.
        try {
            sensorManager = (SensorManager) context.getSystemService(SENSOR_SERVICE);
            if (sensorManager != null) {
                Sensor accelerationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Sensor gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                Sensor pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
                Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                Sensor ambianceTemperatureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
                Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

                // A configured sensorFrequency replaces the SENSOR_DELAY_NORMAL default;
                // registerListener takes either a SENSOR_DELAY constant or a period in
                // microseconds.
                int freq = SensorManager.SENSOR_DELAY_NORMAL;
                if (CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()) != null) {
                    freq = CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()).sensorFrequency;
                }
                sensorManager.registerListener(this, accelerationSensor, freq);
                if (gyroSensor != null) {
                    sensorManager.registerListener(this, gyroSensor, freq);
                }

                if (pressureSensor != null) {
                    sensorManager.registerListener(this, pressureSensor, freq);
                }

                if (proximitySensor != null) {
                    sensorManager.registerListener(this, proximitySensor, freq);
                }

                if (ambianceTemperatureSensor != null) {
                    sensorManager.registerListener(this, ambianceTemperatureSensor, freq);
                }

                if (lightSensor != null) {
                    // The light sensor always uses SENSOR_DELAY_GAME, whatever frequency is
                    // configured.
                    sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_GAME);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        locationCallback = new LocationCallback<LocationResult>() {
            @Override
            public void onFailure(Exception e) {
                // Delay 0 means the watchdog fires after 40 s and saves a record with no location.
                setNetworkTimeout(0);
            }

            @Override
            public void onSuccess(LocationResult result) {
                log(String.format(Locale.getDefault(), "Total Locations %d", result.getLocations().size()));
                // Only the last location of a delivered batch is considered.
                Location mLocation = result.getLastLocation();
                if (mLocation != null) {
                    if (!locating) {
                        log("This should not be called, Stopped fetching locations");
                        stopLocationUpdates();
                    } else {
                        log("onLocationChanged, latestUpdate == " + lastLocationTime + " Location = " + mLocation.toString());
                        long gpsTime = mLocation.getTime();
                        long timeSinceLastFetch;
                        // The gap is in ms. In stand-by, 5 minutes gives 5 * 60 * 1000 = 300000.
                        // When moving, a pooling time of 10 s gives 10000.
                        if (movementState == 3) {
                            timeSinceLastFetch = CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()).beaconStandByTimeInMins * 60 * 1000;
                        } else {
                            timeSinceLastFetch = CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()).locPoolingTimeMoving * 1000L;
                        }
                        // Any fix, saved or dropped below, shows the updates work, so it restarts a
                        // running watchdog for one more gap.
                        if (HandlerCompat.hasCallbacks(timeoutHandler, networkTimeoutTask)) setNetworkTimeout(timeSinceLastFetch);
                        // Drops a reading that is within 70 m of the last saved one while moving,
                        // or whose GPS time is within the gap. Example: moving, gap 10000, last
                        // saved time 100000, new time 105000; |5000| < 10000, so it is ignored. In
                        // stand-by only the time test applies.
                        if ((lastLocation != null && lastLocation.distanceTo(mLocation) < 70 && movementState != 3) ||
                                (Math.abs(gpsTime - lastLocationTime) < timeSinceLastFetch)) {
                            log("Ignoring mLocation == " + ((gpsTime - lastLocationTime) / 1000));
                        } else {
                            long readTime;
                            boolean locationGood = locationFilter.isAccurate(mLocation);
                            LocationManager mService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                            if (mService != null) {
                                GpsStatus gpsStatus = mService.getGpsStatus(null);
                                if (gpsStatus != null) {
                                    Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
                                    Iterator<GpsSatellite> satellitesIterator = satellites.iterator();

                                    // Reset before counting so each accepted reading gets a fresh
                                    // total. If gpsStatus is null the previous counts stay.
                                    satelliteCount = 0;
                                    usedSatelliteCount = 0;
                                    while (satellitesIterator.hasNext()) {
                                        GpsSatellite gpsSatellite = satellitesIterator.next();
                                        satelliteCount++;
                                        if (gpsSatellite.usedInFix()) {
                                            usedSatelliteCount++;
                                        }
                                    }
                                    timber.log.Timber.d("Count %s", usedSatelliteCount);
                                }
                            }
                            // An equal time passes the time test only when the gap is 0 or less;
                            // otherwise the record is stamped with the device clock rather than
                            // the GPS time.
                            if (gpsTime == lastLocationTime) {
                                readTime = gpsTime;
                            } else {
                                readTime = System.currentTimeMillis();
                            }
                            // Both branches save the same record. A good fix with detectDrive
                            // arms the watchdog for the gap plus 40 s; any other fix re-runs
                            // activity recognition a minute later instead.
                            if (locationGood && CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()).detectDrive) {
                                log("onLocationChanged, Got GPS mLocation will be saving. and continue to get mLocation");
                                setNetworkTimeout(timeSinceLastFetch);
                                LocationStorageProvider.getStorageEngine().saveLocation(readTime, mLocation, accelValues, usedSatelliteCount, null, null,
                                        proximity, pressure, ambientTemperature, light, lastActivityType, gyroValues, 1, null);
                                // The distance and time tests now measure from this location.
                                // lastLocationTime keeps the GPS time, not readTime.
                                lastLocationTime = gpsTime;
                                lastLocation = mLocation;
                            } else {
                                LocationStorageProvider.getStorageEngine().saveLocation(readTime, mLocation, accelValues, usedSatelliteCount, null, null,
                                        proximity, pressure, ambientTemperature, light, lastActivityType, gyroValues, 1, null);
                                lastLocationTime = gpsTime;
                                lastLocation = mLocation;
                                log("onLocationChanged, Saving stationary mLocation");
                                scheduleActivityRecognizer(60 * 1000L);
                            }
                        }
                    }
                }
            }
        };

        locationFilter = new LocationFilter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before stopping so any late location that still arrives stops updates again
        // rather than being saved.
        locating = false;
        stopLocationUpdates();
        if (activityHandler != null) {
            // Cancels a queued recognition round so none starts after destruction.
            activityHandler.removeCallbacksAndMessages(null);
        }
        activityRecognizer.removeActivityUpdates();
        if (activityReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(activityReceiver);
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        log("Service destroyed");
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only when started.
        return null;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Vector sensors copy three axes into the shared arrays in place; scalar sensors keep
        // values[0] in their Float field.
        if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelValues[0] = sensorEvent.values[0];
            accelValues[1] = sensorEvent.values[1];
            accelValues[2] = sensorEvent.values[2];
        } else if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            gyroValues[0] = sensorEvent.values[0];
            gyroValues[1] = sensorEvent.values[1];
            gyroValues[2] = sensorEvent.values[2];
        } else if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE) {
            ambientTemperature = sensorEvent.values[0];
        } else if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            light = sensorEvent.values[0];
        } else if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_PRESSURE) {
            pressure = sensorEvent.values[0];
        } else if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            proximity = sensorEvent.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is promoted to the foreground under id 1002 only when the factory returns a
        // notification.
        Notification notification = NotificationFactory.getInstance().createNotification(getApplicationContext());

        if (notification != null) {
            startForeground(1002, notification);
        }

        // START_STICKY has the system recreate the service after killing it, possibly with a null
        // intent, which is harmless here because the intent is not read.
        return START_STICKY;
    }


    /**
     * Saves a record with the device clock and a null location. It is tagged with
     * EVENT_LOCATION_PERMISSION_DENIED when neither fine nor coarse location permission is
     * granted; exceptions are printed and swallowed.
     */
    private void sendLastKnownLocation() {
        log("sendLastKnownLoc");
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(), null, accelValues, usedSatelliteCount, null, null,
                        proximity, pressure, ambientTemperature, light, lastActivityType, gyroValues, 1, null);
            } else {
                LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(), null, accelValues, usedSatelliteCount, null, null,
                        proximity, pressure, ambientTemperature, light, lastActivityType, gyroValues, 1, BeaconUtils.EVENT_LOCATION_PERMISSION_DENIED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startActivityRecognition() {

        log("Recognizer Runnable called");

        if (activityReceiver == null) {
            activityReceiver = new ActivityDetectionBroadcastReceiver();
        }
        // Registered on every round because the receiver unregisters itself after each result.
        LocalBroadcastManager.getInstance(this).registerReceiver(activityReceiver, new IntentFilter("com.weldazo.beacon.BROADCAST_ACTION"));

        activityRecognizer.requestActivityUpdates();
    }

    /**
     * Runs only when neither a location nor a failure has reset the countdown within the gap plus
     * 40 s.
     */
    private void onNetworkTimeout() {
        log("Network Timeout");
        sendLastKnownLocation();
    }

    void stopLocationUpdates() {
        log("stopLocationUpdate");
        // Also cancels any pending watchdog, so stopping updates never leaves a stale timeout
        // queued.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (locationProvider != null && locationCallback != null) {
            locationProvider.removeLocationUpdates(locationCallback);
        }
        locating = false;
    }

    public static void log(String message) {
        timber.log.Timber.d(message);
    }

    /**
     * Each call restarts the countdown, so onNetworkTimeout fires only after the update interval
     * in ms plus 40 s without a reset.
     */
    void setNetworkTimeout(long interval) {
        log("setNetworkTimeout");
        // Arming the watchdog also marks the service as locating.
        locating = true;
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.postDelayed(networkTimeoutTask, interval + 40 * 1000L);
    }

    private void startLocationUpdates(long locationFetchingDuration, int accuracyRequired) {
        try {
            // Removes any earlier registration and watchdog first, so only one callback is active.
            // Starting updates does not arm the watchdog; the first good location or a failure
            // does.
            stopLocationUpdates();
            // Seconds to ms: 10 gives a 10000 ms interval, a 5000 ms fastest interval and a 10000
            // ms max wait. accuracyRequired is used as the smallest displacement in meters.
            long move = locationFetchingDuration * 1000;
            LocationRequest request = new LocationRequest.Builder(move)
                    .setFastestInterval(move / 2)
                    .setMaxWaitTime(move)
                    .setSmallestDisplacement((float) accuracyRequired)
                    .setPriority(0).build();
            // Results are delivered on the calling thread's looper; the receiver calls this from
            // its onReceive, which LocalBroadcastManager runs on the main thread.
            locationProvider.requestLocationUpdates(request, locationCallback, Looper.myLooper());
            locating = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void scheduleActivityRecognizer(long timeBetweenActivityRecognition) {
        log("setActivityRecognizer");
        locating = true;
        // Drops any queued round so only one recognition run is ever pending.
        activityHandler.removeCallbacksAndMessages(null);
        activityHandler.postDelayed(activityTask, timeBetweenActivityRecognition);
    }


    public class ActivityDetectionBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                // A missing extra counts as type 4 and so leads to stand-by.
                int activityType = intent.getIntExtra("com.weldazo.beacon.ACTIVITY_EXTRA", 4);

                // With location disabled a location-less record is saved. With both location
                // permissions missing a permission-denied record is saved. Each of the three cases
                // updates the notification with different flags.
                if (!BeaconUtils.isLocationEnabled(getApplicationContext())) {
                    sendLastKnownLocation();
                    NotificationFactory.getInstance().updateLocationNotification(getApplicationContext(), true, true);
                } else if (ActivityCompat.checkSelfPermission(BeaconTrackerService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BeaconTrackerService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    LocationStorageProvider.getStorageEngine().saveLocation(System.currentTimeMillis(), null, accelValues, usedSatelliteCount, null, null,
                            proximity, pressure, ambientTemperature, light, lastActivityType, gyroValues, 1, BeaconUtils.EVENT_LOCATION_PERMISSION_DENIED);
                    NotificationFactory.getInstance().updateLocationNotification(getApplicationContext(), true, false);
                } else {
                    NotificationFactory.getInstance().updateLocationNotification(getApplicationContext(), false, false);
                }
                lastActivityType = activityType;
                // Activity types 3 and 4 put the tracker into the stand-by state 3, all others into state 0
                int locationState = (activityType == 3 ||
                        activityType == 4) ? 3 : 0;
                // Switches only on a state change (or the first run) and when at least
                // timeBetweenMovementsInMillis has passed since the last entry into moving.
                // Example: limit 120000, entered moving at 1000000, now 1060000; 60000 < 120000,
                // so the state is kept and checked again in a minute.
                if ((firstRun || locationState != movementState) &&
                        System.currentTimeMillis() - lastMovementTime >= CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()).timeBetweenMovementsInMillis) {
                    firstRun = false;
                    if ((activityType == 3
                            || activityType == 4)
                    ) {
                        // Minutes times 60 gives seconds, for example 5 gives 300, with a
                        // displacement of 0 m.
                        startLocationUpdates(CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()).beaconStandByTimeInMins * 60, 0);
                    } else {
                        lastMovementTime = System.currentTimeMillis();
                        // Moving uses the pooling time in seconds with a 70 m displacement, the
                        // same distance the callback uses to drop readings.
                        startLocationUpdates(CorePreference.getInstance().getBeaconConfiguration(getApplicationContext()).locPoolingTimeMoving, 70);
                    }
                    // Updated only when a switch happens, so a blocked change is retried on the
                    // next round.
                    movementState = locationState;
                    scheduleActivityRecognizer(60000L);
                } else {
                    scheduleActivityRecognizer(60000L);
                }
                // Each result ends the round: updates are removed and the receiver is detached
                // until the next scheduled run.
                activityRecognizer.removeActivityUpdates();
                LocalBroadcastManager.getInstance(BeaconTrackerService.this).unregisterReceiver(activityReceiver);
            } catch (Exception e) {
                // Failures get the same cleanup and still queue the next round, so the recognition
                // loop keeps going.
                e.printStackTrace();
                activityRecognizer.removeActivityUpdates();
                LocalBroadcastManager.getInstance(BeaconTrackerService.this).unregisterReceiver(activityReceiver);
                scheduleActivityRecognizer(60000L);
            }
        }
    }
}
