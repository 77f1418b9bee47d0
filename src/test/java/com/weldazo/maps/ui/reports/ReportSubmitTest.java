package com.weldazo.maps.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.utils.AppUtils;
import com.google.gson.Gson;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.login.LoginRepository;
import java.net.URL;
import java.util.function.Supplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Signed in, a report on a place with a category (Traffic / Traffic jam) is stored by the backend and confirmed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Typeface shadow takes the report note font's weight (600) for its style
@RunWith(RobolectricTestRunner.class)
public class ReportSubmitTest {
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
    public void reportWithCategoryIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        Resource2<?> login = StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(), new AppUtils(app))
                .login2(new LoginRequestModel("asha", "secret1", null)));
        assertEquals(Resource2.Status2.API_SUCCESS, login.status);
        GeneralDetails place = new Gson().fromJson("{\"placeId\":\"MMI000\",\"placeName\":\"Lotus Leaf Cafe\",\"latitude\":28.6315,\"longitude\":77.2167}", GeneralDetails.class);
        MapNavigator.getInstance().showReportParentCategory(activity, new ReportAnIssueWrapper(place), false, false);
        click(await(() -> find(activity.findViewById(R.id.content), "Traffic")));
        click(await(() -> find(activity.findViewById(R.id.content), "Traffic jam")));
        click(await(() -> activity.findViewById(R.id.done_report_button)));
        assertNotNull("the report is confirmed", await(() -> activity.getSupportFragmentManager().findFragmentByTag("ReportCreated")));
        String reports = new String(new URL(backend.baseUrl() + "api/v2.1.0.0/places/MMI000/placeReport").openStream().readAllBytes());
        assertTrue(reports, reports.contains("\"addedBy\":\"U1001\",\"addedByName\":\"Asha Verma\",\"parentCategory\":\"1\",\"childCategory\":\"101\""));
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            if (found.get() != null) return found.get();
        }
        throw new AssertionError("not shown in 10 s");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
