/*
 * Background service that takes image files for one entity, copies each into the external cache
 * directory, compresses the copy and records the compressed path as a local row. It then reads
 * every row the image DAO reports as unsynced, deletes rows whose file has vanished, and uploads
 * the rest one blocking multipart call at a time. A successful upload marks its row synced and
 * merges the returned file into the entity's documents map on the disk IO executor. Dagger
 * injection in onCreate must run before any intent is handled, and a foreground progress
 * notification is raised there so that startForegroundService is satisfied. At the end, a
 * notification reports success or how many uploads failed.
 */
package com.weldazo.devices.util;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.galvivio.app.base.extensions.UriExtensionsKt;
import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.ColorResources;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.CarCareDao;
import com.weldazo.devices.db.CarImageLocalDao;
import com.weldazo.devices.vo.CarCareDetails;
import com.weldazo.devices.vo.CarCareFile;
import com.weldazo.devices.vo.CarImageLocalTable;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * As an IntentService, it handles intents one at a time on a worker thread, so the blocking
 * database calls and the synchronous Retrofit execute() here do not run on the main thread.
 */
public class ScheduleImageUpload extends IntentService implements HasAndroidInjector {

    private static final String ACTION_SCHEDULE_IMAGE_UPLOAD = "com.weldazo.maps.action.SCHEDULE_IMAGE_UPLOAD";
    private static final String EXTRA_IMAGE_LIST = "com.weldazo.maps.extra.IMAGE_LIST";
    private static final String EXTRA_ID = "com.weldazo.maps.extra.ID";
    private static final String EXTRA_TYPE = "com.weldazo.maps.extra.TYPE";
    private static final String EXTRA_PLACE_ID = "com.weldazo.maps.extra.PLACE_ID";
    /**
     * Id of the ongoing foreground progress notification, which each call to
     * showProgressNotification replaces in place.
     */
    private static final int NOTIFICATION_ID = 100;
    private static final int NOTIFICATION_ID_FAILED = 101;
    private static final String IMAGE_UPLOAD_CHANNEL_ID = "com.weldazo.maps.notification-images-upload-channel";
    private static final String ACTION_UPLOAD_PENDING = "com.weldazo.maps.action.SCHEDULE_IMAGE_UPLOAD.UPLOAD_PENDING";
    /**
     * Used only by attachToEntity to load the entity and write it back with the uploaded file
     * added.
     */
    @Inject
    CarCareDao carCareDao;

    NotificationManager notificationManager;

    @Inject
    AppExecutors appExecutors;

    @Inject
    CarImageLocalDao imageDao;

    @Inject
    DevicesService devicesApi;

    /**
     * Returned from androidInjector() so that Dagger's HasAndroidInjector lookup can find it.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    public ScheduleImageUpload() {
        super("ScheduleImageUpload");
    }

    /**
     * id must parse as a number, or onHandleIntent catches the failure and nothing is
     * stored. carCareId becomes the record's fileType and is later parsed as an int for the upload
     * call.
     */
    public static void enqueue(Context context, ArrayList<File> files, String id, String placeId, String carCareId) {
        Intent intent = new Intent(context, ScheduleImageUpload.class);
        intent.setAction(ACTION_SCHEDULE_IMAGE_UPLOAD);
        // The ArrayList of File is passed as a Serializable extra and cast back in onHandleIntent.
        intent.putExtra(EXTRA_IMAGE_LIST, files);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_PLACE_ID, placeId);
        intent.putExtra(EXTRA_TYPE, carCareId);
        // From Android O on, a service started with startForegroundService must call
        // startForeground soon after, which onCreate does through showProgressNotification.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            context.startService(intent);
        } else {
            context.startForegroundService(intent);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection has to finish before onHandleIntent runs, because every DAO, the API and the
        // executors come from it.
        AndroidInjection.inject(this);

        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Enters the foreground as soon as the service is created, before any intent is handled.
        showProgressNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent does nothing, and the service stops when the queue is empty.
        if (intent != null) {
            try {
                final String action = intent.getAction();
                if (ACTION_SCHEDULE_IMAGE_UPLOAD.equals(action)) {
                    String id = intent.getStringExtra(EXTRA_ID);
                    String placeId = intent.getStringExtra(EXTRA_PLACE_ID);
                    String type = intent.getStringExtra(EXTRA_TYPE);
                    ArrayList<File> files = (ArrayList<File>) intent.getSerializableExtra(EXTRA_IMAGE_LIST);

                    showProgressNotification();
                    // Long.parseLong throws if id is null or not numeric, and that lands in the
                    // catch below before any file is stored. The final 0 stores each new row as
                    // not yet synced, so collectPendingUploads picks it up.
                    compressAndStore(Long.parseLong(id), type, files, 0);
                    // stopForeground(false) leaves the notification on screen while the service
                    // leaves the foreground state.
                    stopForegroundNotification();
                } else if (ACTION_UPLOAD_PENDING.equals(action)) {
                    final int pendingCount = pendingCount();
                    if (pendingCount == 0) {
                        return;
                    }
                    showProgressNotification();
                    collectPendingUploads();
                    stopForegroundNotification();
                }
            } catch (Exception e) {
                e.printStackTrace();
                stopForegroundNotification();
            }
        }

    }

    /**
     * Copies the full contents of sourceFile into destFile, creating the destination first if it
     * is missing. Both channels are closed in the finally block even when the transfer throws.
     */
    private void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * For each file, the service copies it into a cache file named by the current time in
     * milliseconds and compresses that copy at quality 90, so the caller's original is never
     * touched. It then stores a row for the compressed file. A failure on one file is logged and
     * the loop moves on to the next.
     */
    private void compressAndStore(long entityId, String carCareId, ArrayList<File> files, int isSynced) {
        for (int i = 0; i < files.size(); i++) {
            try {
                File file = files.get(i);
                File tempFile = new File(getExternalCacheDir(), String.valueOf(System.currentTimeMillis()));
                copyFile(file, tempFile);
                File compressedImage = new Compressor(getApplicationContext())
                        .setQuality(90)
                        .compressToFile(tempFile);
                saveLocalRecord(entityId, compressedImage, carCareId, isSynced);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Uploads every unsynced row, including rows left over from earlier runs, not just the
        // files stored in this call.
        collectPendingUploads();
    }

    private void saveLocalRecord(long entityId, File file, String carCareId, int isSynced) {
        CarImageLocalTable localTable = new CarImageLocalTable();
        localTable.entityId = entityId;
        // Stores the path of the compressed cache file, not the caller's original, and that is the
        // file that collectPendingUploads checks and uploads.
        localTable.filePath = file.getPath();
        localTable.fileType = carCareId;
        localTable.isSynced = isSynced;
        imageDao.insert(localTable);
    }

    private void deleteRecord(long idDb) {
        // The row id is narrowed to int because deleteById takes an int.
        imageDao.deleteById((int) idDb);
    }

    /**
     * Turns each unsynced row into one PendingUpload that holds exactly one file. If no rows
     * remain, nothing is uploaded and no result notification is posted.
     */
    private void collectPendingUploads() {
        List<CarImageLocalTable> images = imageDao.getAllUnsyncedFile();
        ArrayList<PendingUpload> pendingUploads = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            CarImageLocalTable image = images.get(i);
            File imageFile = new File(image.filePath);
            // A row whose file is gone cannot be uploaded, so it is deleted from the table instead
            // of being retried forever.
            if (!imageFile.exists()) {
                deleteRecord(image.idDb);
                continue;
            }
            PendingUpload pendingUpload = new PendingUpload();
            pendingUpload.dbId = image.idDb;
            pendingUpload.entityId = image.entityId;
            pendingUpload.fileType = image.fileType;
            pendingUpload.synced = image.isSynced;
            pendingUpload.files = new ArrayList<>();
            pendingUpload.files.add(imageFile);
            pendingUploads.add(pendingUpload);
        }
        if (pendingUploads.size() > 0) {
            uploadBatch(pendingUploads);
        }
    }

    // Uploads each pending record and reports the overall result in a notification.
    private void uploadBatch(ArrayList<PendingUpload> pendingUploads) {
        // Counts records, not files, but each record here holds one file, so the two numbers
        // match.
        final int totalFiles = pendingUploads == null ? 0 : pendingUploads.size();
        int totalUploaded = 0;
        if (totalFiles > 0) {
            showProgressNotification();
        }
        for (int i = 0; i < pendingUploads.size(); i++) {
            PendingUpload pendingUpload = pendingUploads.get(i);
            ArrayList<File> files = pendingUpload.files;
            ArrayList<Uri> images = new ArrayList<>();
            for (int j = 0; j < files.size(); j++) {
                images.add(Uri.fromFile(pendingUpload.files.get(j)));
            }
            List<File> fileList = UriExtensionsKt.toFiles(images);
            // Parts are named by index, file[0], file[1] and so on, in the order the files appear
            // in fileList.
            MultipartBody.Part[] body = new MultipartBody.Part[fileList.size()];
            for (int imgCount = 0; imgCount < fileList.size(); imgCount++) {
                File imageFile = fileList.get(imgCount);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
                body[imgCount] = MultipartBody.Part.createFormData(
                        "file[" + imgCount + "]",
                        fileList.get(imgCount).getName() + ".png",
                        requestFile);
            }
            Call<CarCareFile> fileCall = devicesApi.uploadImageCarCare(
                    pendingUpload.entityId,
                    Integer.parseInt(pendingUpload.fileType),
                    body
            );
            try {
                // This is a synchronous call, which is allowed only because this code runs on the
                // IntentService worker thread.
                Response<CarCareFile> response = fileCall.execute();
                // Only an exact 200 counts as success. Any other status leaves the row unsynced,
                // so a later run tries it again.
                if (response != null && response.isSuccessful() && response.code() == 200) {
                    CarCareFile carCareFile = response.body();
                    if (carCareFile != null) {
                        // Merging runs asynchronously on the disk IO executor while the loop goes
                        // on, so markSynced below may run before the entity is updated. A 200 with
                        // an empty body still marks the row synced.
                        appExecutors.getDiskIoExecutor().execute(() -> {
                            attachToEntity(pendingUpload, carCareFile);
                        });
                    }
                    totalUploaded++;
                    markSynced(pendingUpload.dbId);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // For example, with 3 records and 2 successful uploads, the failure notification reports 1
        // failed image.
        if (totalFiles != 0) {
            if (totalFiles == totalUploaded) {
                showSuccessNotification();
            } else {
                showFailureNotification(totalFiles - totalUploaded);
            }
        }
    }

    /**
     * If the entity does not exist, the file is dropped. Otherwise it is appended to the list
     * under fileType, and the list, or the whole map, is created when missing. The updated entity
     * is then written back with insert.
     */
    private void attachToEntity(PendingUpload pendingUpload, CarCareFile carCareFile) {
        CarCareDetails carCareDetails = carCareDao.loadEntity(pendingUpload.entityId);
        if (carCareDetails != null) {
            if (carCareDetails.documents != null) {
                if (carCareDetails.documents.containsKey(pendingUpload.fileType)) {
                    carCareDetails.documents.get(pendingUpload.fileType).add(carCareFile);
                } else {
                    ArrayList<CarCareFile> carCareFiles = new ArrayList<>();
                    carCareFiles.add(carCareFile);
                    carCareDetails.documents.put(pendingUpload.fileType, carCareFiles);
                }
            } else {
                HashMap<String, List<CarCareFile>> carCareFileMap = new HashMap<>();
                ArrayList<CarCareFile> carCareFiles = new ArrayList<>();
                carCareFiles.add(carCareFile);
                carCareFileMap.put(pendingUpload.fileType, carCareFiles);
                carCareDetails.documents = carCareFileMap;
            }
            carCareDao.insert(carCareDetails);
        }
    }

    private int pendingCount() {
        return 0;
    }

    private void markSynced(long dbId) {
        imageDao.updateById((int) dbId);
    }

    private void stopForegroundNotification() {
        // Passing false keeps the last notification visible after the service leaves the
        // foreground.
        stopForeground(false);
    }

    private void showProgressNotification() {
        NotificationCompat.Builder mBuilder;
        // On Android O and later, the channel must exist before a notification can be posted to
        // it, so it is created first. Before O, the channel id is ignored, which is why an empty
        // string is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = createChannel();
            mBuilder = new NotificationCompat.Builder(this, channelId);
        } else {
            mBuilder = new NotificationCompat.Builder(this, "");
        }
        mBuilder.setContentTitle("Image Upload");
        mBuilder.setContentText("Uploading. Please wait");
        mBuilder.setSmallIcon(DrawableResources.ic_common_notification);
        mBuilder.setColor(getResources().getColor(ColorResources.colorAccent));
        // setProgress(0, 0, true) shows an indeterminate progress bar, because the total is not
        // known here.
        mBuilder.setProgress(0, 0, true);
        startForeground(NOTIFICATION_ID, mBuilder.build());
    }

    private void showSuccessNotification() {
        NotificationCompat.Builder mBuilder;
        // Posts to the upload channel, which showProgressNotification already created on Android O
        // and later during this service's lifetime.
        mBuilder = new NotificationCompat.Builder(this, IMAGE_UPLOAD_CHANNEL_ID);
        mBuilder.setContentTitle("Image Upload");
        String message = "Image(s) uploaded successfully!";
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(DrawableResources.ic_file_upload_white_24dp);
        mBuilder.setStyle(
                new NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setBigContentTitle("Image Upload")
        );
        NotificationManager mNotifyManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The success and failure notifications share one id, so the newest result replaces the
        // previous one, and it stays after the foreground notification is released.
        mNotifyManager.notify(NOTIFICATION_ID_FAILED, mBuilder.build());
    }

    private void showFailureNotification(int failedCount) {
        // For example, a failedCount of 2 gives "2 image(s) failed to upload. Will attempt to send
        // files again after sometime!".
        String message = failedCount + " image(s) failed to upload. " + "Will attempt to send files again after sometime!";
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, IMAGE_UPLOAD_CHANNEL_ID);
        mBuilder.setContentTitle("Uploading");
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(DrawableResources.ic_file_upload_white_24dp);
        mBuilder.setStyle(
                new NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setBigContentTitle("Image Upload")
        );
        NotificationManager mNotifyManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyManager.notify(NOTIFICATION_ID_FAILED, mBuilder.build());
    }

    @TargetApi(Build.VERSION_CODES.O)
    @NonNull
    private String createChannel() {
        // IMPORTANCE_LOW posts notifications on this channel without sound.
        NotificationChannel notificationChannel = new NotificationChannel(IMAGE_UPLOAD_CHANNEL_ID, "Image Upload Background Service", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The same fixed id is returned on every call, so the builders here and in the result
        // notifications all target one channel.
        return IMAGE_UPLOAD_CHANNEL_ID;
    }

    /**
     * Holds one upload job built from one local row, where dbId is the row to mark synced and
     * fileType is the numeric type string that is sent to the API and used as the documents map
     * key.
     */
    private static class PendingUpload {
        long entityId;

        String fileType;

        int synced;

        int dbId;

        ArrayList<File> files;
    }
}
