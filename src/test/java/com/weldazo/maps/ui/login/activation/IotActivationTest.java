package com.weldazo.maps.ui.login.activation;

import static com.weldazo.devices.MyDevicesTest.until;
import static com.weldazo.devices.MyDevicesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.login.LoginRepository;
import com.weldazo.maps.ui.login.v2.LoginActivity;

import androidx.work.WorkManager;

import com.weldazo.maps.ScheduleImageUpload;
import com.weldazo.maps.workers.FileUploadWorker;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signed in as asha, the home card's Activate IoT: an unknown device is refused, a known one walks the welcome, the
 * KYC details and the three documents to the submitted screen; the backend keeps the request and each document once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: each page's Next is on it
public class IotActivationTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void activateIotWalksToTheSubmittedScreen() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        AppPreferences.getInstance().setUserProfile(StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(),
                new AppUtils(RuntimeEnvironment.getApplication())).login(new LoginRequestModel("asha", "secret1", null))).data);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        waitFor(home.findViewById(com.weldazo.maps.R.id.content), "Activate IoT").performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(111, started.requestCode);
        Activity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        View screen = login.getWindow().getDecorView();

        type(screen, "IMEI number", "868001234567890");
        type(screen, "Serial number", "GV-OBD-00000");
        waitFor(screen, "Verify").performClick();
        assertNotNull(waitFor(screen, "No device with this IMEI and serial number"));
        type(screen, "Serial number", "GV-OBD-40201");
        waitFor(screen, "Verify").performClick();
        waitFor(screen, "Continue").performClick();

        String[][] kyc = {{"Name", "Asha Verma"}, {"Email", "asha@example.com"}, {"Mobile number", "9812345670"}, {"Vehicle number", "DL3CAB9999"}, {"Address", "12 Janpath, New Delhi"}};
        for (String[] field : kyc) type(screen, field[0], field[1]);
        waitFor(screen, "Next").performClick();
        File photo = File.createTempFile("doc", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) { // a photo the upload's compressor can read
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        for (String page : new String[]{"Address proof", "ID proof", "SIM agreement"}) {
            until(() -> visible(screen, page));
            visible(screen, "Add photo").performClick();
            ShadowActivity.IntentForResult picker; // the system's picker: one photo picked
            do picker = shadowOf(login).getNextStartedActivityForResult(); while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()));
            shadowOf(login).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            visible(screen, "Next").performClick();
            for (int frame = 0; frame < 2; frame++) { // the pager slides to the next page as frames are drawn
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        assertNotNull(waitFor(screen, "Activation request submitted"));
        String request = until(() -> backend.iotActivationCalls().stream().filter(c -> c.toString().contains("addCustomerDetails"))
                .map(Object::toString).findFirst().orElse(null));
        assertTrue(request, request.contains("\"customer_name\":\"Asha Verma\"") && request.contains("\"vehicle_no\":\"DL3CAB9999\""));
        // the upload service the screen started three times, run as the system does (its passes on its own thread): each
        // document reaches uploadDocs once
        org.robolectric.android.controller.ServiceController<ScheduleImageUpload> uploader = Robolectric.buildService(ScheduleImageUpload.class).create();
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (service.getComponent().getClassName().equals(ScheduleImageUpload.class.getName())) uploader.withIntent(service).startCommand(0, 1);
        }
        until(() -> uploads().size() >= 3 && uploadsFinished() ? true : null);
        assertEquals("[address_proof, id_proof, sim_agreement]", uploads().toString());
    }

    private static List<String> uploads() {
        return backend.iotActivationCalls().stream().filter(c -> c.get("rquest").getAsString().equals("uploadDocs"))
                .map(c -> c.get("document_type").getAsString()).sorted().collect(Collectors.toList());
    }

    private static boolean uploadsFinished() {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(FileUploadWorker.Companion.getWorkKey()).get()
                    .stream().allMatch(w -> w.getState().isFinished());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void type(View screen, String hint, String text) throws InterruptedException {
        ((TextView) until(() -> shown(screen, v -> hint.contentEquals(String.valueOf(v.getHint()))))).setText(text);
    }

    private static View visible(View screen, String text) {
        return shown(screen, v -> text.contentEquals(v.getText()));
    }

    /** The first shown text view that matches, on the screen (a pager's other pages lie beside it, off the screen). */
    private static View shown(View view, java.util.function.Predicate<TextView> matches) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect()) && matches.test((TextView) view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), matches);
            if (found != null) return found;
        }
        return null;
    }
}
