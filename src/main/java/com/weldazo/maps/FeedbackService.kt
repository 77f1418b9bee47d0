/*
 * Moves app feedback through a local database and a background upload. submitFeedback stores a
 * FeedbackRequest through the feedback DAO on a background executor. A WorkManager job built by
 * createWorkRequest runs this worker, which reads every stored FeedbackPayload and hands each one
 * to FeedbackUploader. The uploader posts each payload's fields and image files as a multipart
 * call and deletes the stored record only after a successful response. The database is therefore
 * the shared state that holds pending feedback between submission and upload.
 */
package com.weldazo.maps

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galvivio.app.base.utils.AppExecutors
import com.galvivio.app.module.http.ApiClientManager
import com.galvivio.app.module.http.db.MapDatabase
import com.galvivio.app.module.http.db.feedback.FeedbackPayload
import com.galvivio.app.module.http.db.feedback.FeedbackRequest
import com.galvivio.module.telemetry.AnalyticsTracker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * FeedbackService uploads the app feedback stored in the database to the server as a background job.
 */
class FeedbackService(private val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    /**
     * Runs on WorkManager's background thread, so the blocking uploads happen here one after
     * another. The result is success whether or not each upload went through, and payloads that
     * were not uploaded stay stored.
     */
    override fun doWork(): Result {
        val uploader = FeedbackUploader(context)
        val pendingRequests = uploader.pendingRequests
        if (pendingRequests.isNotEmpty()) {
            for (feedbackRequest in pendingRequests) {
                uploader.uploadRequest(feedbackRequest)
            }
            return Result.success()
        }
        return Result.success()
    }

    class FeedbackUploader(private val context: Context) {

        /**
         * Queried anew from the database on every access rather than cached.
         */
        val pendingRequests: List<FeedbackPayload>
            get() = MapDatabase.getDatabase().feedbackDao.getAllFeedback()

        fun uploadRequest(request: FeedbackPayload) {
            val master = request.master
            // Payloads without a master are skipped entirely and remain in the database.
            master?.let {
                val map = request.toFieldMap()
                // One multipart slot per image. For example, three images give three parts, all
                // named "file" and typed image/jpg, and no images give an empty array.
                val files = arrayOfNulls<MultipartBody.Part>(request.images?.size ?: 0)
                request.images?.let { images ->
                    for (i in images.indices) {
                        val imageItem = images[i]
                        val file = File(imageItem.filePath)
                        val requestBody = RequestBody.create("image/jpg".toMediaType(), file)
                        files[i] = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    }
                }

                // This is a synchronous call. The record is deleted by the master's id only when
                // the response is successful; otherwise it is kept.
                val response = ApiClientManager.getInstance().getCachedApiServices().appFeedback(map, files).execute()
                if (response.isSuccessful) {
                    AnalyticsTracker.getInstance().trackClick("Feedback Screen", "Feedback Submitted", "Feedback Submitted")
                    deleteById(it.id)
                }
            }
        }

        private fun deleteById(id: Long) {
            MapDatabase.getDatabase().feedbackDao.deleteById(id)
        }
    }

    companion object {

        /**
         * Hands the request to the feedback DAO on a background executor, then invokes the callback.
         */
        @JvmStatic
        fun submitFeedback(request: FeedbackRequest, callback: () -> Unit) {
            AppExecutors.getInstance().backgroundExecutor.execute {
                removeRequest(request, callback)
            }
        }

        /**
         * Inserts the request into the feedback table, then invokes the callback on the executor's
         * thread, not the caller's.
         */
        private fun removeRequest(request: FeedbackRequest, callback: () -> Unit) {
            MapDatabase.getDatabase().feedbackDao.insertFeedback(request)
            callback()
        }

        // Builds a one-time work request that runs this worker.
        @JvmStatic
        fun createWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(FeedbackService::class.java).build()
        }
    }
}
