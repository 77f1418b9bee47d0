/*
 * WorkManager worker that, on each run, logs and asks the location scheduler to trigger an upload,
 * then reports success.
 */
package com.galvivio.sdk.beacon.core.db

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galvivio.sdk.beacon.core.utils.DebugLog
import com.galvivio.sdk.beacon.utils.FileLogger

class DbScheduler(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): ListenableWorker.Result {
        FileLogger.log("DbScheduler->doWork")
        DebugLog.logMessage("Scheduler Do Work")
        // Success is returned once triggerUpload returns, so WorkManager does not retry this run.
        LocationScheduler.getInstance().triggerUpload()

        return ListenableWorker.Result.success()
    }
}
