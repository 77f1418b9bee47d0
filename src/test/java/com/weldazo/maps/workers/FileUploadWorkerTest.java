package com.weldazo.maps.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Environment;
import android.provider.Settings;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import backend.BackendServer;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.DependencyProviderImpl;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.RequestCategory;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.db.imagesync.ImageSync;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A queued review photo is sent by the upload worker to the place-asset endpoint of the stand-in
 * backend; once it is accepted the queue row and the compressed copy are gone and the notification
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadWorkerTest {

    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty(ApiClientManager.BASE_URL_PROPERTY);
        ApiClientManager.getInstance().reset();
        server.stop();
    }

    private Application start() throws Exception {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        SDKPreferenceHelper.getInstance().init(app);
        SecuritySingleton.getInstance().initWithDependencyProvider(new DependencyProviderImpl());
        EvtetroAccountManager.getInstance().setAtlasClientId("maps-android-client");
        EvtetroAccountManager.getInstance().setAtlasClientSecret("maps-android-secret");
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, server.baseUrl());
        ApiClientManager.getInstance().setApplication(app);
        MapDatabase.buildDatabase(app);
        return app;
    }

    @Test
    public void queuedImageIsUploadedAndLeavesTheQueue() throws Exception {
        Application app = start();
        File image = new File(app.getCacheDir(), "review-1.jpg");
        Files.write(image.toPath(), "JPEGDATA".getBytes(StandardCharsets.US_ASCII));
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        FileUploadWorker worker = new FileUploadWorker(app, params);

        ListenableWorker.Result result = Executors.newSingleThreadExecutor().submit(() -> {
            MapDatabase.getDatabase().getImageSyncDao().insert(new ImageSync(7L, "pin-42", "MMI000", image.getPath(),
                    RequestCategory.review.toString(), false));
            return worker.doWork();
        }).get(30, TimeUnit.SECONDS);

        assertEquals(ListenableWorker.Result.success(), result);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(200);
        assertEquals("File(s) uploaded successfully!", shadowOf(shown).getContentText());
        assertFalse(image.exists());
        assertNull(Executors.newSingleThreadExecutor().submit(() ->
                MapDatabase.getDatabase().getImageSyncDao().getById(7L)).get(10, TimeUnit.SECONDS));
    }

    /** A camera's PNG queued for a review is sent from a copy, the camera's file kept; a photo the backend refuses stays queued. */
    @Test
    public void cameraPhotoIsKeptAndARefusedUploadStaysQueued() throws Exception {
        Application app = start();
        File camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Evtetro Camera");
        camera.mkdirs();
        File photo = new File(camera, "IMG_20260101_101010.png");
        Files.write(photo.toPath(), "PNGDATA".getBytes(StandardCharsets.US_ASCII));
        File refused = new File(app.getCacheDir(), "review-2.jpg");
        Files.write(refused.toPath(), "JPEGDATA".getBytes(StandardCharsets.US_ASCII));
        Data input = new Data.Builder() // as ScheduleImageUpload.scheduleUpload queues a picked photo
                .putStringArray(CompressAndSaveFileWorker.EXTRA_IMAGE_LIST, new String[]{photo.getAbsolutePath()})
                .putString(CompressAndSaveFileWorker.EXTRA_TYPE, RequestCategory.review.toString())
                .putString(CompressAndSaveFileWorker.EXTRA_ID, "pin-42")
                .putString(CompressAndSaveFileWorker.EXTRA_PLACE_ID, "MMI000").build();
        CompressAndSaveFileWorker save = new CompressAndSaveFileWorker(app, new WorkerParameters(UUID.randomUUID(), input,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null));
        FileUploadWorker worker = new FileUploadWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null));

        Executors.newSingleThreadExecutor().submit(() -> {
            save.doWork();
            MapDatabase.getDatabase().getImageSyncDao().insert(new ImageSync(8L, "pin-43", "NOPLACE", refused.getPath(),
                    RequestCategory.review.toString(), false));
            return worker.doWork();
        }).get(30, TimeUnit.SECONDS);

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(200);
        assertEquals("1 File(s) failed to upload.", shadowOf(shown).getContentText());
        assertTrue(photo.exists());
        assertTrue(refused.exists());
        assertNotNull(Executors.newSingleThreadExecutor().submit(() ->
                MapDatabase.getDatabase().getImageSyncDao().getById(8L)).get(10, TimeUnit.SECONDS));
        Executors.newSingleThreadExecutor().submit(() -> MapDatabase.getDatabase().getImageSyncDao().deleteById(8L))
                .get(10, TimeUnit.SECONDS); // the other case's queue starts empty
    }
}
