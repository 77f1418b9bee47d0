package com.weldazo.maps.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import androidx.fragment.app.DialogFragment;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.google.gson.Gson;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.ReportDetailsBaseBinding;
import com.weldazo.maps.ui.fragments.ReportDetailsFragment;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import java.io.File;
import java.io.FileOutputStream;
import com.weldazo.maps.ui.login.LoginRepository;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * Signed in, a report on a place with a category (Traffic / Traffic jam) and a photo is stored by the backend and
 * confirmed; the photo is queued and uploaded under the new report, and the report's details (opened from the
 * confirmation) show its category and photo; its Like is kept by the backend and counted; the place's sheet lists it once, as hers, Edit offered; the place's reports list's Share offers a link and its More options a menu. A report on a street point
 * (no place) is stored as ONMAP with its photo. Another's report opened
 * from its shared link is flagged with a reason, which the backend keeps. A report from navigation's categories is sent when
 * its countdown runs out.
 */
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
    public void reportWithCategoryAndPhotoShowsInItsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // a returning user: signed in as the login screen does (tokens, then the stored profile)
        Resource2<UserProfileData> login = StandInBackendTest.await(new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(), new AppUtils(app))
                .login(new LoginRequestModel("asha", "secret1", null)));
        assertEquals(Resource2.Status2.API_SUCCESS, login.status);
        AppPreferences.getInstance().setUserProfile(login.data);
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        GeneralDetails place = new Gson().fromJson("{\"placeId\":\"MMI000\",\"placeName\":\"Lotus Leaf Cafe\",\"latitude\":28.6315,\"longitude\":77.2167}", GeneralDetails.class);
        String details = reportWithPhoto(activity, new ReportAnIssueWrapper(place));
        String reports = new String(new URL(backend.baseUrl() + "api/v2.1.0.0/places/MMI000/placeReport").openStream().readAllBytes());
        assertTrue(reports, reports.contains("\"addedBy\":\"asha\",\"addedByName\":\"Asha Verma\",\"parentCategory\":\"1\",\"childCategory\":\"101\""));
        String reportId = reports.replaceAll("(?s).*\"id\":\"(P[0-9]+)\".*", "$1");
        assertTrue(details, details.contains("\"childCategory\":\"101\""));
        DialogFragment created = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportCreated");
        click(created.requireDialog().findViewById(R.id.action_button)); // "View reported issue"
        ReportDetailsFragment shown = await(() -> (ReportDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag(ReportDetailsFragment.screenClassName));
        ReportDetailsBaseBinding screen = await(() -> shown.binding.get().reportDetailsRecyclerView.getChildCount() > 0
                && shown.binding.get().reportTitleText.getText().toString().contains("Traffic jam") ? shown.binding.get() : null);
        assertEquals("Asha Verma posted Traffic jam at Lotus Leaf Cafe", screen.reportTitleText.getText().toString());
        assertEquals("the photo's tile", 1, screen.reportDetailsRecyclerView.getChildCount());
        View tile = screen.reportDetailsRecyclerView.getChildAt(0).findViewById(R.id.image);
        await(() -> tile.getWidth() > 0 && tile.getHeight() > 0 ? tile : null); // the tile laid out with a size, the photo in it
        click(screen.likeButton); // Like: the backend keeps it and the details count it
        await(() -> {
            try {
                return new String(new URL(backend.baseUrl() + "api/v2.1.0.0/places/" + reportId + "/reports/").openStream().readAllBytes()).contains("\"likeCount\":1") ? reportId : null;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        assertEquals("1", screen.likeCountText.getText().toString());
        click(screen.reportDetailsUserImage); // her picture opens her profile; back shows the details again, bound and refreshed
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("UserProfileFragment"));
        activity.onBackPressed();
        ReportDetailsBaseBinding again = await(() -> shown.getView() != null && shown.binding.get() != screen
                && shown.binding.get().reportDetailsRecyclerView.getChildCount() > 0 ? shown.binding.get() : null);
        for (int i = 0; i < 40; i++, Thread.sleep(50)) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals("the photo's tile, once", 1, again.reportDetailsRecyclerView.getChildCount());
        MapNavigator.getInstance().showPlaceDetailsById(activity, "MMI000"); // the place's sheet lists the report
        TextView row = await(() -> activity.findViewById(R.id.report_text));
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("You posted Traffic jam"));
        await(() -> activity.findViewById(R.id.report_footer)); // the others' reports loaded: hers is not among them
        assertNull(find(activity.findViewById(R.id.content), "Asha Verma posted Traffic jam"));
        click(((View) row.getParent().getParent()).findViewById(R.id.more_option)); // her row's More options offers Edit
        assertTrue(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_edit).isVisible());
        MapNavigator.getInstance().showCmmonReviewsBasic(activity, null, "asha", true, "Lotus Leaf Cafe", "MMI000"); // the place's reports list
        View post = await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonReviewsFragment").getView() == null ? null
                : activity.getSupportFragmentManager().findFragmentByTag("CommonReviewsFragment").getView().findViewById(R.id.item_world_view_action_share_txt));
        click(post); // its row's Share offers the place's link
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        click(((View) post.getParent().getParent()).findViewById(R.id.more_option)); // its More options offers Flag, no Edit it has no action for
        assertTrue(!org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_edit).isVisible());
    }

    @Test
    public void reportOnAStreetPointKeepsItsPhoto() throws Exception {
        StandInBackendTest.signInAsha();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // a long-pressed street point: its address, no place id
        PlaceRevGeocode point = new Gson().fromJson("{\"lat\":28.6266,\"lng\":77.2133,\"type\":\"STREET\",\"street\":\"Baba Kharak Singh Marg\"}", PlaceRevGeocode.class);
        assertTrue(reportWithPhoto(activity, new ReportAnIssueWrapper(point)).contains("\"placeId\":\"ONMAP\""));
    }

    @Test
    public void commentScreenKeptWhenTheScreenTurns() throws Exception {
        StandInBackendTest.signInAsha();
        org.robolectric.android.controller.ActivityController<HomeScreenActivity> shown = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity activity = shown.get();
        GeneralDetails place = new Gson().fromJson("{\"placeId\":\"MMI000\",\"placeName\":\"Lotus Leaf Cafe\",\"latitude\":28.6315,\"longitude\":77.2167}", GeneralDetails.class);
        MapNavigator.getInstance().showReportParentCategory(activity, new ReportAnIssueWrapper(place), false, false);
        click(await(() -> find(activity.findViewById(R.id.content), "Traffic")));
        click(await(() -> find(activity.findViewById(R.id.content), "Traffic jam")));
        click(await(() -> activity.findViewById(R.id.add_comment_issue_layout)));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("AddCommentOnReportFragment"));
        HomeScreenActivity turned = shown.recreate().get(); // the phone turned: the activity made anew from its saved state
        assertNotNull(await(() -> turned.findViewById(R.id.comment_edit_text)));
    }

    /** Traffic → Traffic jam with a photo, submitted where the wrapper says; the report's details once its photo is served back. */
    private static String reportWithPhoto(HomeScreenActivity activity, ReportAnIssueWrapper where) throws Exception {
        MapNavigator.getInstance().showReportParentCategory(activity, where, false, false);
        click(await(() -> find(activity.findViewById(R.id.content), "Traffic")));
        click(await(() -> find(activity.findViewById(R.id.content), "Traffic jam")));
        File photo = new File(activity.getCacheDir(), "pothole.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bundle picked = new Bundle(); // as the camera screen hands its photo back
        picked.putParcelable("image_uri", Uri.fromFile(photo));
        activity.getSupportFragmentManager().setFragmentResult("startForResult", picked);
        click(await(() -> activity.findViewById(R.id.done_report_button)));
        DialogFragment created = await(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportCreated"));
        String reportId = created.requireArguments().getString("resourceId");
        // CompressAndSaveFileWorker keeps the photo; the home screen's watch on waiting photos enqueues FileUploadWorker, which sends it under the report
        String details = await(() -> {
            try {
                String json = new String(new URL(backend.baseUrl() + "api/v2.1.0.0/places/" + reportId + "/reports/").openStream().readAllBytes());
                return json.contains("\"pictures\":[\"") ? json : null;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        String picture = details.replaceAll("(?s).*\"pictures\":\\[\"([^\"]+)\".*", "$1");
        assertNotNull("the photo is served as it was sent", javax.imageio.ImageIO.read(new URL(picture)));
        return details;
    }

    @Test
    public void sharedReportFlaggedWithAReason() throws Exception {
        StandInBackendTest.signInAsha(); // a returning user, as the login screen signs her in
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.navigo.example/?link=https://share.navigo.example/reports/P7002"));
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, link).setup().get();
        ReportDetailsFragment shown = await(() -> (ReportDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag(ReportDetailsFragment.screenClassName));
        ReportDetailsBaseBinding screen = await(() -> shown.binding.get().reportTitleText.length() > 0 ? shown.binding.get() : null);
        click(screen.flagButton); // Ravi's report: Flag opens the reasons form
        click(await(() -> ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.flag_type_wrapper)).getEditText()));
        click(await(() -> find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spam")));
        click(find(activity.findViewById(R.id.content), "DONE"));
        await(() -> shown.binding.get() != null && shown.binding.get().flagButton.getText().toString().equals("Flagged") ? shown : null); // its view made anew
        String json = new String(new URL(backend.baseUrl() + "api/v2.1.0.0/places/P7002/reports/").openStream().readAllBytes());
        assertTrue("the backend keeps asha's flag: " + json, json.contains("\"flagCount\":1"));
    }

    @Test
    public void unknownReportLinkShowsTheError() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.geoapp.example/report/MMI000/P9999"));
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, link).setup().get();
        assertNotNull(await(() -> find(activity.findViewById(R.id.content), "Something went wrong loading the report")));
    }

    @Test
    public void aReportFromNavigationIsSentWhenItsCountdownRunsOut() throws Exception {
        StandInBackendTest.signInAsha();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        PlaceRevGeocode point = new Gson().fromJson("{\"lat\":28.6266,\"lng\":77.2133,\"type\":\"STREET\",\"street\":\"Baba Kharak Singh Marg\"}", PlaceRevGeocode.class);
        ParentCategory traffic = new Gson().fromJson("{\"id\":1,\"name\":\"Traffic\",\"icon\":\"1_traffic\",\"isPostOnMap\":true,\"childCategories\":[{\"id\":101,\"name\":\"Traffic jam\",\"icon\":\"1_jam\",\"isPostOnMap\":true,\"subChildCategories\":[]}]}", ParentCategory.class);
        // as navigation's Report opens its categories, with the car's bearing; Traffic jam, then its row on the report screen
        MapNavigator.getInstance().showReportCategoryWithFloat(activity, new ReportAnIssueWrapper(point), traffic, false, false, backend.baseUrl() + "assets/", 90f);
        click(await(() -> find(activity.findViewById(R.id.content), "Traffic jam")));
        click(await(() -> activity.findViewById(R.id.sub_category_recyclerview) == null ? null : find(activity.findViewById(R.id.sub_category_recyclerview), "Traffic jam")));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // the countdown runs out: the report is sent without Done
        assertNotNull(await(() -> find(activity.getWindow().getDecorView(), "Your report has been added")));
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the looper's clock keeps pace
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
