/*
 * Copies each image named in the work input into the app's external cache and records the copies
 * as ImageSync rows, the queue that the upload worker later drains. doWork reads the path list,
 * reference id, place id and type from inputData, then handles the images one at a time. JPEGs are
 * copied and then recompressed at quality 95, while any other type is copied unchanged. A failure
 * on one image is printed and the loop moves on. A failure outside the loop, such as a missing
 * path list, ends the work as failed.
 */
package com.weldazo.maps.workers

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galvivio.app.module.http.db.MapDatabase
import com.galvivio.app.module.http.db.imagesync.ImageSync
import id.zelory.compressor.Compressor
import java.io.File
import timber.log.Timber

class CompressAndSaveFileWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    /**
     * These are input-data keys that callers use when building this worker's Data; doWork reads
     * the four EXTRA_ keys.
     */
    companion object {
        @JvmField
        var saveWorkKey = "key_file_save_work"

        // Extras for input data
        @JvmField
        var EXTRA_IMAGE_LIST = "com.weldazo.maps.extra.IMAGE_LIST"
        @JvmField
        var EXTRA_TYPE = "com.weldazo.maps.extra.TYPE"
        @JvmField
        var EXTRA_ID = "com.weldazo.maps.extra.ID"
        @JvmField
        var EXTRA_PLACE_ID = "com.weldazo.maps.extra.PLACE_ID"
    }

    override fun doWork(): Result {
        try {
            val ctx = applicationContext
            // The notification is posted as ongoing, under the same fixed id that later status
            // messages reuse.
            showNotification("Uploading. Please wait", ctx, true)

            val imageList = inputData.getStringArray(EXTRA_IMAGE_LIST)?.toList()
            val refId = inputData.getString(EXTRA_ID)
            val placeId =  inputData.getString(EXTRA_PLACE_ID)
            val type = inputData.getString(EXTRA_TYPE)
            // A missing image list makes this throw outside the per-image try, so the outer catch
            // returns failure.
            imageList!!.size.let {
                for (i in 0 until it){
                    try {
                        val source = imageList[i]
                        val uri = Uri.parse(source)
                        // The extension is taken from the source string itself: for example,
                        // "a/b/photo.jpg" gives "jpg", which maps to image/jpeg.
                        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        val mineType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        // Only JPEGs are compressed. Any other type, including an extension with
                        // no known MIME type, is queued as a plain copy, since the upload deletes
                        // the file it sends.
                        if(mineType == "image/jpeg"){

                            // The copy is named by the current time in millis plus the extension,
                            // and the row stores the path that Compressor returns, not this copy.
                            val f = File(applicationContext.externalCacheDir, "${System.currentTimeMillis()}" + "." + extension)
                            copyFile(File(source),f)
                            val compressedImageFile = Compressor(applicationContext)
                                .setQuality(95)
                                .compressToFile(f)
                            MapDatabase.getDatabase().getImageSyncDao()
                                .insert(ImageSync(0L, refId!!, placeId, compressedImageFile.absolutePath, type!!, false))

                            Timber.d("Record Inserted!id=$refId" +" | placeId=$placeId"+ " | path=${compressedImageFile.absolutePath}" + " | type=$type")
                        }else{
                            // createTempFile puts a random part between the millis prefix and the
                            // suffix, so names stay distinct.
                            val f = File.createTempFile("${System.currentTimeMillis()}", ".$extension", applicationContext.externalCacheDir)
                            copyFile(File(source), f)
                            MapDatabase.getDatabase().getImageSyncDao()
                                .insert(ImageSync(0L, refId!!, placeId, f.absolutePath, type!!, false))

                            Timber.d("Record Inserted!id=$refId" +" | placeId=$placeId"+ " | path=${f.absolutePath}" + " | type=$type")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            // This is returned even if some or all images failed, because those failures are
            // caught per image.
            return Result.success()
        } catch (throwable: Exception) {
            Timber.e(throwable)
            return Result.failure()
        }

    }

}
