package com.evtetro.geocam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.DependencyProviderImpl;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * The geo-tagged camera opened for a result near Lotus Leaf Cafe: it finds the nearby places on the
 * stand-in backend, and a tap on capture saves a JPEG to the media store and hands back its file
 * with that place attached.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoCamTest {

    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty(ApiClientManager.BASE_URL_PROPERTY);
        ApiClientManager.getInstance().reset();
        if (server != null) server.stop();
    }

    @Test
    public void pictureIsSavedWithTheNearbyPlace() throws Exception {
        // the camera screen inflates through the app's binder mapper, which enters the build with the app's bindings
        assumeTrue(exists("androidx.databinding.DataBinderMapperImpl"));
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        SDKPreferenceHelper.getInstance().init(app);
        SecuritySingleton.getInstance().initWithDependencyProvider(new DependencyProviderImpl());
        EvtetroAccountManager.getInstance().setAtlasClientId("maps-android-client");
        EvtetroAccountManager.getInstance().setAtlasClientSecret("maps-android-secret");
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, server.baseUrl());
        ApiClientManager.getInstance().setApplication(app);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

        Location here = new Location("gps");
        here.setLatitude(28.6316);
        here.setLongitude(77.2168);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        Bundle[] result = new Bundle[1];
        activity.getSupportFragmentManager().setFragmentResultListener("startForResult", activity, (key, b) -> result[0] = b);
        GeoCamFragment fragment = GeoCamFragment.newInstanceStatic(here, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (long end = System.currentTimeMillis() + 20000; fragment.binding.addressText.getText().length() == 0
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        fragment.binding.captureButton.performClick();
        for (long end = System.currentTimeMillis() + 10000; result[0] == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(result[0]);
        EvtetroPinObj place = result[0].getParcelable("selected_place");
        assertEquals("MMI000", place.getELoc());
        File image = new File(((Uri) result[0].getParcelable("image_uri")).getPath());
        byte[] jpeg = Files.readAllBytes(image.toPath());
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }

    @Test
    public void videoTimerShowsHoursAfterAnHour() {
        assumeTrue(exists("androidx.databinding.DataBinderMapperImpl"));
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        GeoCamFragment fragment = GeoCamFragment.newInstancePostStatic(false, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.videoModeButton.performClick();
        fragment.binding.captureButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3661));
        String shown = fragment.binding.videoTimer.getText().toString();
        assertTrue(shown, shown.matches("01:\\d\\d:\\d\\d"));
    }

    @Test
    public void videoPageOpensItsFileThroughTheFileProvider() throws Exception {
        assumeTrue(exists("androidx.databinding.DataBinderMapperImpl"));
        // as on a phone, the public folders lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Evtetro Camera");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[]{0, 0, 0, 24});
        // not shown, so the pager is not laid out: its page is bound by hand below
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        PreviewFragment fragment = PreviewFragment.Factory.newInstance(null, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FilePreviewAdapter pages = (FilePreviewAdapter) fragment.mBinding.viewPagerPreview.getAdapter();
        RecyclerView.ViewHolder page = pages.createViewHolder((RecyclerView) fragment.mBinding.viewPagerPreview.getChildAt(0), 0);
        pages.bindViewHolder(page, 0);
        page.itemView.findViewById(com.evtetro.geocam.R.id.image_view_play).performClick();
        // a file: URI handed to another app throws FileUriExposedException on Android 7 and later
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", viewer.getData().getScheme());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Stands in for the device's media store: one image row whose data is a file in the cache. */
    public static class MediaProvider extends ContentProvider {
        private File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri row = Uri.withAppendedPath(uri, "1");
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
