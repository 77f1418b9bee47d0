/*
 * Self-rescheduling WorkManager job that keeps BeaconTrackerService in line with stored settings.
 * A run that continues past the early checks reschedules itself two minutes out as unique work. A
 * pending manual location stops the service. A cleared beacon flag stops the service and tracking
 * without rescheduling. Otherwise the service starts when the SDK reports it is not running,
 * either at any time or only inside the configured epoch-second window.
 */
package com.galvivio.sdk.beacon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galvivio.sdk.beacon.base.SdkManagerFactory;
import com.galvivio.sdk.beacon.core.BeaconConfig;
import com.galvivio.sdk.beacon.core.service.BeaconTrackerService;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.beacon.utils.FileLogger;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LocationServiceStartWorker extends Worker {


    public LocationServiceStartWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void scheduleNextTask(Context context) {
        FileLogger.log("LocationServiceStartWorker->scheduleNextTask");
        // Empty constraints: the run is not held back for network, charging or similar conditions.
        Constraints constraints = new Constraints.Builder()
                .build();
        OneTimeWorkRequest MyWorkRequest =
                new OneTimeWorkRequest.Builder(LocationServiceStartWorker.class)
                        .setInitialDelay(2, TimeUnit.MINUTES)
                        .addTag("beacon")
                        .setConstraints(constraints)
                        .build();

        // REPLACE under the class's simple name swaps out any pending run, so two calls in a row
        // leave one run, two minutes after the later call.
        WorkManager
                .getInstance(context)
                .enqueueUniqueWork(LocationServiceStartWorker.class.getSimpleName(), ExistingWorkPolicy.REPLACE, MyWorkRequest);

    }


    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        // Set by BeaconManager.setManualLocation for five seconds. The worker keeps rescheduling
        // but yields, and stops the service only when both the system check and the service's own
        // flag agree it is running.
        if (BeaconManager.manualLocationPending) {
            scheduleNextTask(getApplicationContext());

            if (CoreUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {
                if(BeaconTrackerService.isServiceRunning){
                    getApplicationContext().stopService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                }
            }

            return Result.success();
        }

        // Beacon disabled: no reschedule here, so no further run is queued by this job. Tracking
        // is stopped only if the service was found running.
        if (!PreferenceStore.getInstance().isBeaconEnabled(getApplicationContext())) {
            if (CoreUtils.isServiceRunning(getApplicationContext(), BeaconTrackerService.class)) {
                Timber.d("Stop Service");
                getApplicationContext().stopService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                SdkManagerFactory.create(getApplicationContext()).stopTracking();
            }

            return ListenableWorker.Result.success();
        }

        FileLogger.log("LocationServiceStartWorker->doWork");
        DebugLog.logMessage("doWork");
        // Queued before the service logic, so the next run is in place whichever branch follows.
        scheduleNextTask(getApplicationContext());

        BeaconConfig beaconConfig = PreferenceStore.getInstance().getBeaconConfig(getApplicationContext());
        long startTime = 0;
        long endTime = 0;
        // A missing config leaves both bounds at 0, which selects the no-window branch.
        if (beaconConfig != null) {
            startTime = beaconConfig.initialDelay;
        }
        if (beaconConfig != null) {
            endTime = beaconConfig.minDistance;
        }

        DebugLog.logMessage("startTime:-" + startTime);
        DebugLog.logMessage("endTime:-" + endTime);

        // Both bounds at or below 0 means no window: the service starts whenever the SDK reports
        // it is not running.
        if (startTime <= 0 && endTime <= 0) {

            if (!SdkManagerFactory.create(getApplicationContext()).isRunning()) {
                FileLogger.log("LocationServiceStartWorker->doWork->Inside else start->starting service");
                DebugLog.logMessage("Inside Else start");
                // From API 26 (O), a start from the background needs startForegroundService;
                // earlier versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplicationContext().startForegroundService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                } else {
                    getApplicationContext().startService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                }
            } else {
                FileLogger.log("LocationServiceStartWorker->doWork->Inside else start->already running exiting");
                DebugLog.logMessage("Inside else else");
                // Reached only when the SDK reports running; tracking stops only if the flag was
                // cleared after the check near the top.
                if (SdkManagerFactory.create(getApplicationContext()).isRunning()) {
                    if (!PreferenceStore.getInstance().isBeaconEnabled(getApplicationContext())) {
                        SdkManagerFactory.create(getApplicationContext()).stopTracking();
                    }

                }
            }

        } else {

            FileLogger.log("LocationServiceStartWorker->doWork->Inside Time Config");
            long currentTime = System.currentTimeMillis();
            DebugLog.logMessage("Inside Time Config");
            // Bounds in seconds times 1000 are compared with current millis. For example, start
            // 1000000000 and end 1000003600 give a one-hour window, and a current time of
            // 1000001800000 ms is inside. With end 0 and a start set, no current time qualifies;
            // with start 0 and an end set, the window runs up to the end.
            if (currentTime >= (startTime * 1000) && currentTime <= (endTime * 1000)) {
                //Valid time

                if (!SdkManagerFactory.create(getApplicationContext()).isRunning()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getApplicationContext().startForegroundService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    } else {
                        getApplicationContext().startService(new Intent(getApplicationContext(), BeaconTrackerService.class));
                    }

                    DebugLog.logMessage("Start Service");
                } else {
                    DebugLog.logMessage("Service Already running");
                }

            } else {
                // Outside the window, a running tracker is not stopped because of the time; it
                // stops only if the beacon flag was cleared meanwhile.
                if (SdkManagerFactory.create(getApplicationContext()).isRunning()) {
                    if (!PreferenceStore.getInstance().isBeaconEnabled(getApplicationContext())) {
                        SdkManagerFactory.create(getApplicationContext()).stopTracking();
                    }
                }
            }
        }

        // Every return reports success, so WorkManager does not retry; the next run comes from
        // scheduleNextTask.
        return ListenableWorker.Result.success();
    }

}
