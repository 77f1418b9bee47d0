/*
 * Drains the ImageSync queue by uploading each stored file and removing what was sent. doWork
 * first drops rows whose file is gone and wraps the rest as one-file MySyncModel items. It then
 * sends each item to one of three upload calls, chosen by its type string. A successful upload
 * deletes both the file and its row through deleteUploadedFile, while a failed one is logged and
 * left in place for a later run. Progress and the final tally are reported through the shared
 * showNotification helper.
 */
package com.weldazo.maps.workers

import android.content.Context
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galvivio.app.module.http.ImageUploader
import com.galvivio.app.module.http.RequestCategory
import com.galvivio.app.module.http.db.MapDatabase
import com.weldazo.maps.MySyncModel
import com.weldazo.maps.api.IotApi
import java.io.File
import timber.log.Timber

class FileUploadWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    /**
     * workRequest builds a fresh request on each access, tagged with workKey, the tag WorkManager
     * can later query or cancel by.
     */
    companion object {
        private var uploadWorkKey = "key_file_upload_work"

        /**
         * @return OneTimeWorkRequest tagged with the upload work key
         */
        @JvmStatic
        val workRequest: OneTimeWorkRequest
            get() = OneTimeWorkRequest.Builder(FileUploadWorker::class.java)
                .addTag(workKey).build()

        val workKey: String
            get() = uploadWorkKey
    }

    /**
     * This reads the row first to learn its file path, removes the file if present, then deletes
     * the row; the row is removed even when its file is already missing.
     */
    private fun deleteUploadedFile(imageId: Long) {
        val imageSync = MapDatabase.getDatabase().getImageSyncDao().getById(imageId)
        val file = File(imageSync?.filePath ?: "")
        if(file.exists()){
            file.delete()
        }
        MapDatabase.getDatabase().getImageSyncDao().deleteById(imageId)
    }

    override fun doWork(): Result {
        return try {
            val ctx = applicationContext
            showNotification("Uploading. Please wait", ctx, true)

            val imageSyncList = MapDatabase.getDatabase().getImageSyncDao().getAll()
            var successCount = 0
            val syncModelList = ArrayList<MySyncModel>()
            // Rows whose file no longer exists are deleted here and are never counted in the tally
            // below.
            for (syncImage in imageSyncList){
                val file = File(syncImage.filePath)
                if(!file.exists()){
                    MapDatabase.getDatabase().getImageSyncDao().deleteById(syncImage.imageId)
                    continue
                }
                val list = ArrayList<File>()
                list.add(file)
                val syncModel = MySyncModel(idDb = syncImage.imageId,referenceId = syncImage.referenceId, type = syncImage.type, placeId = syncImage.placeId, files = list)

                syncModelList.add(syncModel)
            }

            // Each response is read right after execute(), so uploads run one after another on the
            // worker thread. Any exception from a call jumps to the outer catch: items already
            // sent stay deleted, the rest stay queued, and no summary notification is shown.
            for (item in syncModelList){

                with(item){
                    if(type == RequestCategory.IOT_ADDRESS_PROOF.toString() ||
                        type == RequestCategory.IOT_ID_PROOF.toString() ||
                        type == RequestCategory.IOT_SIM_AGREEMENT.toString()
                    ){
                        // When an upload fails, the row and file are kept, so a later run
                        // retries them.
                        val response = IotApi.uploadImages(type, placeId, files).execute()
                        if(response.isSuccessful){
                            //delete uploaded file
                            successCount++
                            deleteUploadedFile(item.idDb)

                        }else{
                            val errorBody = response.errorBody()?.string() ?: ""
                            Timber.e("Call Failed - ${response.code()} - Error Body: $errorBody")
                        }
                    }else if(type == RequestCategory.EVENTS_BANNER.toString() ||
                            type == RequestCategory.EVENTS_PREVIEW.toString()){
                        // Event images are keyed by referenceId rather than placeId.
                        val response = ImageUploader.create(applicationContext).uploadEventImages(referenceId, files, type).execute()
                        if(response.isSuccessful){
                            //delete uploaded file
                            successCount++
                            deleteUploadedFile(item.idDb)

                        }else{
                            val errorBody = response.errorBody()?.string() ?: ""
                            Timber.e("Call Failed - ${response.code()} - Error Body: $errorBody")
                        }
                    }
                    else{
                        // Every other type goes to the general upload with the place, type and
                        // reference ids.
                        val response = ImageUploader.create(applicationContext).uploadImages(placeId, type, referenceId, files).execute()
                        if(response.isSuccessful){
                            //delete uploaded file
                            successCount++
                            deleteUploadedFile(item.idDb)
                        }else{
                            val errorBody = response.errorBody()?.string() ?: ""
                            Timber.e("Call Failed - ${response.code()} - Error Body: $errorBody")
                        }
                    }
                }

            }

            if(syncModelList.size == successCount){
                showNotification("File(s) uploaded successfully!", applicationContext,false)
            }else{
                // For example, 5 queued items with 3 successes give failedCount 5 − 3 = 2 and the
                // message "2 File(s) failed to upload."
                val failedCount = syncModelList.size - successCount
                showNotification("$failedCount File(s) failed to upload.",applicationContext,false)
            }
            // The result is success even with failed uploads, so WorkManager does not retry this
            // run; the kept rows wait for the next one.
            Result.success()
        } catch (throwable: Throwable) {
            Log.e("UploadWorker", "Error executing work: ${throwable.message}", throwable)

            Result.failure()
        }

    }

}
