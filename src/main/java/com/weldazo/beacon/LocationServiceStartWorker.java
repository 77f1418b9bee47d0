/*
 * Runs under WorkManager and reschedules itself on every execution. Each run first enqueues its
 * successor five minutes out, requiring that the battery is not low, and then starts or stops
 * BeaconTrackerService. When the stored CoreConfig has no start and end times, the service follows
 * whether tracking is active. Otherwise it runs only inside a daily window built from those two
 * second values, and only while tracking is enabled.
 */
package com.weldazo.beacon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.weldazo.core.CoreConfig;
import com.weldazo.core.service.BeaconTrackerService;
import com.weldazo.core.utils.BeaconUtils;
import com.weldazo.core.utils.CorePreference;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import logging.util.BeaconLogger;

public class LocationServiceStartWorker extends Worker {
    public LocationServiceStartWorker(@NonNull Context appContext,
                                      @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Constraints constraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)

                .build();
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(LocationServiceStartWorker.class)
                        .setInitialDelay(5, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .build();
        // REPLACE under the class name overwrites any pending successor, so at most one follow-up
        // stays queued. stopTracking cancels by this same name to end the chain.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(LocationServiceStartWorker.class.getSimpleName(),
                        ExistingWorkPolicy.REPLACE, workRequest);
        CoreConfig coreConfig = CorePreference.getInstance().getBeaconConfiguration(getApplicationContext());
        long beaconStartTimeInSec = 0;
        long beaconEndTimeInSec = 0;
        if (coreConfig != null) {
            beaconStartTimeInSec = coreConfig.beaconStartTimeInSec;
            beaconEndTimeInSec = coreConfig.beaconEndTimeInSec;
        }

        // Both values at or below zero, which includes a missing config, mean there is no window.
        if (beaconStartTimeInSec <= 0 && beaconEndTimeInSec <= 0) {
            // An existing config with tracking active starts the service, as a foreground service
            // on API 26 and above, where background starts of plain services are restricted.
            if (coreConfig != null && GalviVioBeacon.getInstance().isTracking()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplicationContext().startForegroundService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                } else {
                    getApplicationContext().startService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                }
            } else {
                if (BeaconUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {
                    BeaconLogger.debug("Stop Service");
                    try {
                        getApplicationContext().stopService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            long currentTimeInMillis = System.currentTimeMillis();
            long startTimeInMillis = BeaconUtils.getSelectedTimeInMillis(new Date(), beaconStartTimeInSec, false);
            // A start later than the end marks an overnight window. For example, start 79200 with
            // end 21600 gives nextDay true, so the end is computed with the next-day flag.
            boolean nextDay = beaconStartTimeInSec > beaconEndTimeInSec;
            long endTimeInMillis = BeaconUtils.getSelectedTimeInMillis(new Date(), beaconEndTimeInSec, nextDay);

            // The second test covers the part of an overnight window before today's end time. That
            // span counts as inside even though today's start has not come yet.
            if ((currentTimeInMillis >= startTimeInMillis && currentTimeInMillis <= endTimeInMillis)
                    || (nextDay && currentTimeInMillis <= BeaconUtils.getSelectedTimeInMillis(new Date(), beaconEndTimeInSec, false))) {
                // Inside the window, the service starts only if tracking is enabled and the
                // service is not already running. The else log also fires when tracking is
                // disabled.
                if (CorePreference.getInstance().isBeaconEnabled(getApplicationContext()) && !BeaconUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getApplicationContext().startForegroundService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    } else {
                        getApplicationContext().startService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    }
                    BeaconLogger.debug("Start Service");

                } else {
                    BeaconLogger.debug("Service Already running");
                }
            } else {
                // Outside the window a running service is stopped. Unlike the no-window branch, an
                // exception from stopService is not caught here.
                if (BeaconUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {
                    getApplicationContext().stopService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    BeaconLogger.debug("Stop Service");
                }
            }
        }

        // Success is returned on every path. Repeated runs come from the self-enqueued successor,
        // not from WorkManager retries.
        return Result.success();
    }
}
