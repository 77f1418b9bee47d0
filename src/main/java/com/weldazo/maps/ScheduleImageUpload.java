/*
 * Compresses picked image files, records each one in the image sync table, and queues
 * FileUploadWorker to send the records. startImageUpload starts this IntentService, as a
 * foreground service on Android O and later. onHandleIntent then, on its worker thread, copies
 * each file into the external cache, compresses it, inserts ImageSync rows and calls
 * uploadPendingImages, which deletes rows whose file is gone before enqueueing the upload work.
 * scheduleUpload instead hands the same inputs to CompressAndSaveFileWorker through WorkManager,
 * without starting this service. A foreground notification with id 100 is shown while an intent is
 * handled.
 */
package com.weldazo.maps;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galvivio.app.module.http.RequestCategory;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.db.imagesync.ImageSync;
import com.weldazo.maps.workers.CompressAndSaveFileWorker;
import com.weldazo.maps.workers.FileUploadWorker;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * An {@link IntentService} subclass that compresses images and stores them
 * for upload, on a separate handler thread.
 */

public class ScheduleImageUpload extends IntentService {
    /**
     * onHandleIntent handles this action by only re-queueing uploads for rows already in the
     * table; it returns early when the table is empty.
     */
    private static final String ACTION_UPLOAD_PENDING = "com.weldazo.maps.action.SCHEDULE_IMAGE_UPLOAD.UPLOAD_PENDING";
    private static final String ACTION_SCHEDULE_IMAGE_UPLOAD = "com.weldazo.maps.action.SCHEDULE_IMAGE_UPLOAD";
    private static final String EXTRA_IMAGE_LIST = "com.weldazo.maps.extra.IMAGE_LIST";
    private static final String EXTRA_TYPE = "com.weldazo.maps.extra.TYPE";
    private static final String EXTRA_ID = "com.weldazo.maps.extra.ID";
    private static final String EXTRA_PLACE_ID = "com.weldazo.maps.extra.PLACE_ID";
    /**
     * Channel id for the silent upload notification, which is created on Android O and later.
     */
    private static final String Channel_ID = "com.weldazo.maps.notification-images-upload-channel";
    NotificationManager notificationManager;

    public ScheduleImageUpload() {
        super("ScheduleImageUpload");
    }


    private void uploadPendingImages() {
        // Reads every stored row. A row whose file no longer exists is deleted and skipped; for
        // example, three rows with one missing file leave two models. The models only decide
        // whether upload work is enqueued: if there are none, no work is queued.
        List<ImageSync> imageSyncList = MapDatabase.getDatabase().getImageSyncDao().getAll();
        List<MySyncModel> syncModelList = new ArrayList<>();
        for (ImageSync imageSync : imageSyncList) {
            File file = new File(imageSync.getFilePath());
            if (!file.exists()) {
                deleteUploadRecord(imageSync.getImageId());
                // image no more exists
                continue;
            }
            ArrayList<File> files = new ArrayList<>();
            files.add(file);
            MySyncModel syncModel = new MySyncModel(imageSync.getImageId(), imageSync.getReferenceId(), imageSync.getPlaceId(), imageSync.getType(), files);
            syncModelList.add(syncModel);
        }
        // FileUploadWorker sends the stored records (each to its type's endpoint); one worker after another, so each
        // reads only the records the last one left and a record is sent once
        if (!syncModelList.isEmpty()) WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork(FileUploadWorker.Companion.getWorkKey(), ExistingWorkPolicy.APPEND_OR_REPLACE, FileUploadWorker.getWorkRequest());
    }


    private void copyFile(File src, File dst) throws IOException {
        // Creates the destination if needed. FileOutputStream then opens it truncated,
        // transferFrom copies the whole source from position 0, and try-with-resources closes both
        // channels even when the copy throws.
        if (!dst.exists()) {
            dst.createNewFile();
        }
        try (FileChannel inChannel = new FileInputStream(src).getChannel();
             FileChannel outChannel = new FileOutputStream(dst).getChannel()) {
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel() {
        // IMPORTANCE_NONE keeps the channel silent; the id is returned so the builder posts to
        // this same channel.
        int importance = NotificationManager.IMPORTANCE_NONE;
        NotificationChannel channel = new NotificationChannel(Channel_ID,
                "Image Upload Background Service", importance);
        channel.setLightColor(Color.BLUE);
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        return Channel_ID;
    }

    private void stopForegroundService() {
        // Passing false takes the service out of the foreground state but leaves the notification
        // shown until the service is destroyed.
        stopForeground(false);
    }

    private void compressAndSaveImages(String uploadTimeMillis, String placeId, String type, ArrayList<File> files) {
        // The first parameter receives the EXTRA_ID string and is stored with every row of this
        // batch. A file that fails to copy or compress is printed and skipped, so the others still
        // get rows. The insert and the upload check run even when every file failed.
        List<ImageSync> imageSyncList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            try {
                File file = files.get(i);
                // The copy is named by the current time in milliseconds, and the compressor works
                // on this copy rather than on the source file.
                File outputFile = new File(getExternalCacheDir(), String.valueOf(System.currentTimeMillis()));
                copyFile(file, outputFile);
                // Compressed at quality 95; the row stores the compressed file's absolute path,
                // which uploadPendingImages later checks for existence.
                File compressedFile = new Compressor(getApplicationContext())
                        .setQuality(95)
                        .compressToFile(outputFile);
                imageSyncList.add(new ImageSync(0, uploadTimeMillis, placeId, compressedFile.getAbsolutePath(), type, false));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MapDatabase.getDatabase().getImageSyncDao().insertAll(imageSyncList);
        uploadPendingImages();
    }

    private void deleteUploadRecord(long imageId) {
        MapDatabase.getDatabase().getImageSyncDao().deleteById(imageId);
    }

    /**
     * Starts this service to compress and store the given images for upload.
     * If the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startImageUpload(Context context, ArrayList<File> imageFileList, RequestCategory type, String id, String placeId) {
        Intent intent = new Intent(context, ScheduleImageUpload.class);
        intent.setAction(ACTION_SCHEDULE_IMAGE_UPLOAD);
        intent.putExtra(EXTRA_IMAGE_LIST, imageFileList);
        intent.putExtra(EXTRA_TYPE, type.toString());
        // With no id, one is built from the current milliseconds and the place id; for example,
        // place "p7" gives the time followed by "-p7".
        intent.putExtra(EXTRA_ID, id == null ? System.currentTimeMillis() + "-" + placeId : id);
        intent.putExtra(EXTRA_PLACE_ID, placeId);
        // On O and later the service is started as a foreground service, so it must call
        // startForeground promptly, which onCreate does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(intent);
        } else {
            context.startForegroundService(intent);
        }
    }

    /**
     * Queues the images on WorkManager: CompressAndSaveFileWorker stores them for upload (the home
     * screen's watch on waiting images then enqueues FileUploadWorker), with the same extras as
     * startImageUpload.
     */
    public static void scheduleUpload(Context context, ArrayList<File> imageFileList, RequestCategory type, String id, String placeId) {
        // WorkManager Data holds only simple values, so the files are passed as absolute path
        // strings.
        String[] paths = new String[imageFileList.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = imageFileList.get(i).getAbsolutePath();
        }
        Data input = new Data.Builder()
                .putStringArray(CompressAndSaveFileWorker.EXTRA_IMAGE_LIST, paths)
                .putString(CompressAndSaveFileWorker.EXTRA_TYPE, type.toString())
                .putString(CompressAndSaveFileWorker.EXTRA_ID, id == null ? System.currentTimeMillis() + "-" + placeId : id)
                .putString(CompressAndSaveFileWorker.EXTRA_PLACE_ID, placeId)
                .build();
        // A plain enqueue with a tag, not unique work, so each call adds its own
        // CompressAndSaveFileWorker run.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(CompressAndSaveFileWorker.class)
                .setInputData(input).addTag(CompressAndSaveFileWorker.saveWorkKey).build());
    }

    private void startForegroundNotification() {
        NotificationCompat.Builder builder;
        // Before O the channel id is ignored, so an empty string is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = createNotificationChannel();
            builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(this, "");
        }
        builder.setContentTitle("Image Upload");
        builder.setContentText("Uploading. Please wait");
        builder.setSmallIcon(R.drawable.ic_common_notification).setColor(getResources().getColor(R.color.colorAccent));
        // A maximum of zero with indeterminate set to true shows a moving bar instead of a
        // percentage.
        builder.setProgress(0, 0, true);
        Notification notification = builder.build();
        // Always uses id 100, so the calls from onCreate and from each intent update one
        // notification instead of adding new ones.
        startForeground(100, notification);
    }

    public int getPendingUploadCount() {
        // Loads every row only to count them; onHandleIntent uses the count to skip empty
        // pending-upload runs.
        return MapDatabase.getDatabase().getImageSyncDao().getAll().size();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted in onCreate so that a service started with startForegroundService enters the
        // foreground before the first intent is handled.
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents are handled one at a time on the IntentService worker thread, and any action
        // other than the two below is ignored. Any exception, such as one from a missing image
        // list, is printed and the foreground state is dropped.
        if (intent != null) {
            try {
                final String action = intent.getAction();
                if (ACTION_SCHEDULE_IMAGE_UPLOAD.equals(action)) {
                    final String id = intent.getStringExtra(EXTRA_ID);
                    final String placeId = intent.getStringExtra(EXTRA_PLACE_ID);
                    final String type = intent.getStringExtra(EXTRA_TYPE);
                    final ArrayList<File> imagePath = (ArrayList<File>) intent.getSerializableExtra(EXTRA_IMAGE_LIST);
                    startForegroundNotification();
                    compressAndSaveImages(id, placeId, type, imagePath);
                    stopForegroundService();
                } else if (ACTION_UPLOAD_PENDING.equals(action)) {
                    // With nothing stored, this returns before touching the notification or
                    // WorkManager.
                    if (getPendingUploadCount() == 0)
                        return;
                    startForegroundNotification();
                    uploadPendingImages();
                    stopForegroundService();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                stopForegroundService();
            }

        }
    }

}
