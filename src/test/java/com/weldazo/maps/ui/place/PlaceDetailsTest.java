package com.weldazo.maps.ui.place;

import static com.weldazo.devices.MyDevicesTest.until;
import static com.weldazo.devices.MyDevicesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.module.http.AuthTokenManager;
import com.galvivio.app.module.http.StandInBackendTest;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.directions.DirectionsTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A place's deep link opens its details with the backend's name and address; a review written there is stored and reloaded; a check-in is kept; an edit suggested there opens with the place's about and is sent; a photo's tile opens the
 * photo viewer; a photo added from its Add photo is listed among its photos; a comment posted on a review shows in its comments with its date, and a flag on the review, or on a report of the place, is kept. A long-press on the map opens the place
 * there or a street point's address; the details show the weather and their Directions the route; an event's link shows its name and date, and its
 * organiser's Update is kept and read by its details; the signed-in user's own review shows in her slot (no More options in it where she has none); a question asked shows in the questions list (Back, no Post bar, no Like comment) and its More options offer her Delete; Save reads Saved only for a place in her lists. */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Before
    public void phoneId() { // the phone's id, which the client's handshake sends
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @Test
    public void deepLinkShowsThePlaceAndAReviewIsStored() throws Exception {
        StandInBackendTest.signInAsha(); // a returning user, as the login screen signs her in
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"));
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, link).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Lotus Leaf Cafe"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collect(activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment").getView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Lotus Leaf Cafe") && texts.stream().anyMatch(t -> t.contains("Radial Road 3")));
        // Ravi's review row, with no comment on it, shows no comment date (no "Jan 1, 1970" of a missing one)
        for (int i = 0; i < 100 && !texts.contains("Good filter coffee, quick service."); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collect(activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment").getView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Good filter coffee, quick service.") && !texts.contains("Jan 1, 1970"));

        PlaceDetailsFragment details = (PlaceDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment");
        // the header's pager: the place's two photos, each filling its page, then the placeholder
        ViewPager pager = details.requireView().findViewById(R.id.fragment_poi_appBar_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(pager.getWidth(), pager.findViewById(R.id.iv).getWidth());
        // Nearby shows the categories to look for near the place
        details.onNearbyClicked();
        ShadowLooper.idleMainLooper();
        texts.clear();
        collect(details.getView(), texts);
        assertTrue(texts.toString(), texts.contains("Coffee") && texts.contains("Restaurants"));

        // the details' write-a-review: rating and text, done; the details reload the place's reviews from the backend
        details.onWriteReviewClicked();
        ShadowLooper.idleMainLooper();
        View form = activity.getSupportFragmentManager().findFragmentByTag("WriteAReviewFragment").getView();
        ((RatingBar) form.findViewById(R.id.wr_rating_bar)).setRating(4);
        ((EditText) form.findViewById(R.id.wr_review_et)).setText("Quiet corner and strong coffee");
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.done, 0);
        boolean stored = false;
        for (int i = 0; i < 100 && !stored; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            stored = details.viewModel.getReviews() != null && details.viewModel.getReviews().stream()
                    .anyMatch(r -> "Quiet corner and strong coffee".equals(r.getDescription()) && r.getRating() == 4f && "asha".equals(r.getUserName()));
        }
        assertTrue(String.valueOf(details.viewModel.getReviews()), stored);

        // the details' check-in: a note, done; the backend keeps it (response 201) and the app says so
        details.onCheckInClicked();
        ShadowLooper.idleMainLooper();
        View checkIn = activity.getSupportFragmentManager().findFragmentByTag("CheckInFragment").getView();
        ((EditText) checkIn.findViewById(R.id.been_here_edit_text)).setText("Coffee with Ravi");
        ((Toolbar) checkIn.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.done, 0);
        String said = null;
        for (int i = 0; i < 100 && !"You have checked in".equals(said); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            said = message == null ? null : message.getText().toString();
        }
        assertEquals("You have checked in", said);

        // Suggest an edit: the place's status and category picked (no opening hours), submitted; the backend keeps the edit (201)
        details.onFooterClick("Suggest An Edit");
        ShadowLooper.idleMainLooper();
        View edit = activity.getSupportFragmentManager().findFragmentByTag("AddEditPlaceFragment").getView();
        edit.findViewById(R.id.add_edit_place_is_input).performClick();
        pick("Operational");
        edit.findViewById(R.id.add_edit_place_category_input).performClick();
        pick("Food & Drink");
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        for (int i = 0; i < 100 && !"Place edited successfully".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Place edited successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void herOwnReviewShowsInHerSlot() throws Exception {
        StandInBackendTest.signInAsha(); // her review of Janpath Spice Kitchen, left out of the list of the others' reviews
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/3KD9PL"))).setup().get();
        View details = until(() -> view(activity, "PlaceDetailsFragment"));
        View text = waitFor(details, "Tasty but crowded at lunch.");
        assertNotNull(text);
        assertEquals(R.id.review_desc, text.getId());
        // on a place she has not reviewed (Central Square Mall) her slot offers no More options, which acts only on her review
        HomeScreenActivity mall = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/0QW9ZE"))).setup().get();
        View slot = (View) until(() -> view(mall, "PlaceDetailsFragment") == null ? null : view(mall, "PlaceDetailsFragment").<View>findViewById(R.id.item_review_rating_avg)).getParent().getParent();
        assertTrue(slot.isShown() && !slot.findViewById(R.id.more_option).isShown());
    }

    @Test
    public void saveReadsWhetherThePlaceIsInHerLists() throws Exception {
        StandInBackendTest.signInAsha(); // Lotus Leaf Cafe is in her Coffee stops, Janpath Spice Kitchen in none of her lists
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(HomeScreenActivity.class).setup();
        DirectionsTest.fix(28.6139, 77.2090); // her location, from which the sheet shows the place's distance
        for (String[] place : new String[][]{{"3KD9PL", "Save", "Saved"}, {"MMI000", "Saved", "Save"}}) {
            HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/" + place[0]))).setup().get();
            PlaceDetailsFragment details = until(() -> (PlaceDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment"));
            List<String> texts = new ArrayList<>();
            until(() -> { texts.clear(); collect(details.getView(), texts); return details.viewModel.getRelation() != null && texts.stream().anyMatch(t -> t.endsWith(" km")) ? texts : null; });
            Object read = details.viewModel.getRelation();
            details.onIndexSelected(0); // her relation read again (as each photo of hers sent does) rebuilds the actions
            until(() -> details.viewModel.getRelation() != read ? read : null);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collect(details.getView(), texts);
            assertTrue(texts.toString(), texts.contains(place[1]) && !texts.contains(place[2]));
        }
    }

    @Test
    public void aPhotoOpensAndACommentShowsOncePosted() throws Exception {
        StandInBackendTest.signInAsha(); // a returning user, as the login screen signs her in
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"))).setup().get();
        // a photo's tile, read by its description, opens the photo viewer
        View tile = until(() -> {
            ArrayList<View> found = new ArrayList<>();
            activity.findViewById(R.id.content).findViewsWithText(found, "Open photo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return found.isEmpty() ? null : found.get(0);
        });
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("ListImageViewerFragment"));
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Ravi's review's comments: a comment posted there shows in their list
        PlaceDetailsFragment details = until(() -> (PlaceDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment"));
        // his review's row on the sheet, with no comment yet, shows no comment block (no Like comment)
        assertTrue(waitFor(details.requireView(), "Good filter coffee, quick service.") != null && com.weldazo.devices.MyDevicesTest.find(details.requireView(), "Like comment") == null);
        details.onReviewOpened(until(() -> details.viewModel.getReviews() == null ? null
                : details.viewModel.getReviews().stream().filter(r -> "ravi".equals(r.getUserName())).findFirst().orElse(null)));
        View comments = until(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonReviewsFragment") == null ? null
                : activity.getSupportFragmentManager().findFragmentByTag("CommonReviewsFragment").getView());
        ((EditText) comments.findViewById(R.id.edit_text_comment)).setText("Great coffee here");
        comments.findViewById(R.id.post_comment).performClick();
        assertNotNull(waitFor(comments.findViewById(R.id.common_reviews_recycler_view), "Great coffee here"));
        // with its date: posted now (the backend's epoch seconds)
        assertNotNull(waitFor(comments.findViewById(R.id.common_reviews_recycler_view), "Moments ago"));
        // Ravi's review flagged from its menu's Flag: a violation type picked, DONE; the backend keeps it, the reloaded review reads flagged
        activity.getSupportFragmentManager().popBackStackImmediate();
        details.onReviewMoreClick(details.requireView(), 0, 0, details.viewModel.getReviews().stream().filter(r -> "ravi".equals(r.getUserName())).findFirst().get());
        View flag = until(() -> activity.getSupportFragmentManager().findFragmentByTag("FlagFragment") == null ? null
                : activity.getSupportFragmentManager().findFragmentByTag("FlagFragment").getView());
        ((TextInputLayout) flag.findViewById(R.id.flag_type_wrapper)).getEditText().performClick();
        pick("Spam");
        ((Toolbar) flag.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        assertNotNull(until(() -> details.viewModel.getReviews().stream().filter(r -> "ravi".equals(r.getUserName()) && r.getFlagged()).findFirst().orElse(null)));
        // the reloaded row shows her comment's block
        assertTrue(waitFor(details.requireView(), "Great coffee here") != null && com.weldazo.devices.MyDevicesTest.find(details.requireView(), "Like comment") != null);
        // a question asked there: its list (Questions -> View all) has Back and no Post bar, and the question, which has no comment, no Like comment
        details.onCommentSubmitted("Is it open on Sunday?");
        until(() -> served("api/v2.1.0.0/places/MMI000/enquiry").contains("Is it open on Sunday?") ? "" : null);
        details.onHeaderAction(details.getString(R.string.place_detail_enquiry), false);
        View questions = until(() -> view(activity, "CommonReviewsFragment"));
        assertNotNull(waitFor(questions, "Is it open on Sunday?"));
        assertTrue(((Toolbar) questions.findViewById(R.id.toolbar)).getNavigationIcon() != null && !questions.findViewById(R.id.layout_new_comment).isShown()
                && com.weldazo.devices.MyDevicesTest.find(questions, "Like comment") == null);
    }

    @Test
    public void aReportOnTheSheetFlaggedFromItsMenuReadsFlagged() throws Exception {
        StandInBackendTest.signInAsha();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/5HT2QX"))).setup().get();
        PlaceDetailsFragment details = until(() -> (PlaceDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment"));
        // the place's report, from its row's More options' Flag: a violation type picked, DONE; the reloaded reports read it flagged
        details.onReportFlagged(0, 0, until(() -> details.viewModel.getReportModel() == null ? null : details.viewModel.getReportModel().getReport().get(0)));
        View flag = until(() -> view(activity, "FlagFragment"));
        ((TextInputLayout) flag.findViewById(R.id.flag_type_wrapper)).getEditText().performClick();
        pick("Spam");
        ((Toolbar) flag.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        assertNotNull(until(() -> details.viewModel.getReportModel().getReport().get(0).getFlagged() ? "" : null));
    }

    @Test
    public void herQuestionOnTheSheetOffersHerDelete() throws Exception {
        StandInBackendTest.signInAsha();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"));
        HomeScreenActivity asked = Robolectric.buildActivity(HomeScreenActivity.class, link).setup().get();
        PlaceDetailsFragment details = until(() -> (PlaceDetailsFragment) asked.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment"));
        assertNotNull(waitFor(details.requireView(), "Good filter coffee, quick service."));
        details.onCommentSubmitted("Is there parking nearby?");
        until(() -> served("api/v2.1.0.0/places/MMI000/enquiry").contains("Is there parking nearby?") ? "" : null);
        // the place opened again lists her question, which has no comment; its More options offer her Delete, not Flag
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, link).setup().get();
        View row = waitFor(until(() -> view(activity, "PlaceDetailsFragment")), "Is there parking nearby?");
        while (row.findViewById(R.id.more_option) == null) row = (View) row.getParent();
        row.findViewById(R.id.more_option).performClick();
        android.view.Menu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertTrue(menu.findItem(R.id.menu_delete).isVisible() && !menu.findItem(R.id.menu_flag).isVisible());
    }

    @Test
    public void aLongPressOpensThePlaceThereAndOnAStreetItsAddress() throws Exception {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        activity.onMapLongClick(new LatLng(28.625, 77.2188)); // the map's long-press on Janpath Spice Kitchen
        assertNotNull(waitFor(until(() -> view(activity, "PlaceDetailsFragment")), "Janpath Spice Kitchen"));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        activity.onMapLongClick(new LatLng(28.6268, 77.2140)); // on a street point
        assertNotNull(waitFor(until(() -> view(activity, "PointOnMapFragment")), "Baba Kharak Singh Marg, Connaught Place"));
    }

    @Test
    public void theDetailsShowTheWeatherAndTheirDirectionsTheRoute() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"))).setup().get();
        DirectionsTest.fix(28.6139, 77.2090); // the device's location, the route's start
        View details = until(() -> view(activity, "PlaceDetailsFragment"));
        assertNotNull(waitFor(details, "Hazy sunshine"));
        View directions = waitFor(details, "Directions");
        while (!directions.isClickable()) directions = (View) directions.getParent();
        directions.performClick();
        assertNotNull(until(() -> {
            TextView summary = activity.findViewById(R.id.direction_decoration_image_view);
            return summary != null && summary.getText().toString().matches(".*\\d km, \\d+ min") ? summary : null;
        }));
    }

    @Test
    public void aDirectionsLinkWithoutItsDestinationLeavesTheAppOpen() throws Exception {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.navigo.example/?link=https://share.navigo.example/directions"))).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void anEventsLinkShowsItsNameAndDate() throws Exception {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.navigo.example/?link=https://share.navigo.example/eventdetail/E801"))).setup().get();
        View event = until(() -> view(activity, "EventDetailsFragment"));
        assertNotNull(waitFor(event, "Colonnade coffee morning"));
        assertNotNull(waitFor(event, DateFormat.format("dd MMM, yyyy | h:mm a", 1893456000000L).toString())); // its startTime
    }

    @Test
    public void anEventsUpdateIsSentAndItsDetailsReadIt() throws Exception {
        Thread signIn = new Thread(() -> AuthTokenManager.getInstance().requestToken("ravi", "ravi@2024", null, null, AuthTokenManager.GrantType.PASSWORD, null));
        signIn.start(); // ravi, E801's organiser
        signIn.join();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.navigo.example/?link=https://share.navigo.example/eventdetail/E801"))).setup().get();
        assertNotNull(waitFor(until(() -> view(activity, "EventDetailsFragment")), "Colonnade coffee morning"));
        activity.findViewById(R.id.image_btn_edit).performClick(); // Event options → Update
        pick("Update");
        View form = until(() -> view(activity, "EditEventFragment"));
        String changed = "Tastings of three filter coffees and a chicory blend, with the roaster on hand.";
        ((EditText) form.findViewById(R.id.edit_text_description)).setText(changed);
        form.findViewById(R.id.btn_update).performClick();
        assertNotNull(waitFor(until(() -> view(activity, "EventDetailsFragment")), changed));
    }

    @Test
    public void anUnpublishedEventOffersNoShareAndAPublishedOneDoes() throws Exception {
        Thread signIn = new Thread(() -> AuthTokenManager.getInstance().requestToken("ravi", "ravi@2024", null, null, AuthTokenManager.GrantType.PASSWORD, null));
        signIn.start(); // ravi, E801's organiser
        signIn.join();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.navigo.example/?link=https://share.navigo.example/eventdetail/E801"))).setup().get();
        View event = until(() -> view(activity, "EventDetailsFragment"));
        assertNotNull(waitFor(event, "Share event"));
        activity.findViewById(R.id.image_btn_edit).performClick(); // Event options → UnPublish
        pick("UnPublish");
        assertNotNull(waitFor(event, "Unpublished"));
        assertEquals(View.GONE, event.findViewById(R.id.label_share_event).getVisibility());
        activity.findViewById(R.id.image_btn_edit).performClick(); // Event options → Publish
        pick("Publish");
        assertNotNull(waitFor(event, "Share event"));
    }

    @Test
    public void aPhotoAddedToThePlaceIsListedInItsImages() throws Exception {
        StandInBackendTest.signInAsha();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"))).setup().get();
        PlaceDetailsFragment details = until(() -> (PlaceDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment"));
        until(() -> details.viewModel.getPlaceResponse());
        details.onHeaderFooterClick(); // the Images' Add photo
        View form = until(() -> view(activity, "PoiAddImageFragment"));
        tap(waitFor(form, "Add photo"));
        pickPhoto(activity);
        assertNotNull(waitFor(form, "Remove")); // the picked photo's row
        form.findViewById(R.id.image_view_send).performClick();
        // FileUploadWorker sends it: the place's photos list it (the app's copy, ei_...)
        assertNotNull(until(() -> served("api/v2.1.0.0/places/MMI000/assets").contains("assets/ei_") ? form : null));
    }

    @Test
    public void anEditSuggestedOpensWithThePlacesAboutInItsAboutField() throws Exception {
        StandInBackendTest.signInAsha();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"))).setup().get();
        PlaceDetailsFragment details = until(() -> (PlaceDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment"));
        until(() -> details.viewModel.getPlaceResponse());
        details.onFooterClick("Suggest An Edit");
        View form = until(() -> view(activity, "AddEditPlaceFragment"));
        EditText about = ((TextInputLayout) form.findViewById(R.id.add_edit_place_about_wrapper)).getEditText();
        assertEquals("Coffee and breakfast under the colonnade.", until(() -> about.length() > 0 ? about.getText().toString() : null));
    }

    @Test
    public void herQuestionInTheQuestionsListOffersHerDelete() throws Exception {
        StandInBackendTest.signInAsha();
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlink.example/MMI000"))).setup().get();
        PlaceDetailsFragment details = until(() -> (PlaceDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceDetailsFragment"));
        assertNotNull(waitFor(details.requireView(), "Good filter coffee, quick service."));
        details.onCommentSubmitted("Is the terrace open?");
        until(() -> served("api/v2.1.0.0/places/MMI000/enquiry").contains("Is the terrace open?") ? "" : null);
        // the questions list (Questions -> View all): her question, which has no comment, offers her Delete from its More options
        details.onHeaderAction(details.getString(R.string.place_detail_enquiry), false);
        View row = waitFor(until(() -> view(activity, "CommonReviewsFragment")), "Is the terrace open?");
        while (row.findViewById(R.id.more_option) == null) row = (View) row.getParent();
        row.findViewById(R.id.more_option).performClick();
        assertTrue(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_delete).isVisible());
    }

    private static void tap(View view) { // the row that takes the tap
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    // the backend's answer to a GET of the path, the app's clock run on by 100 ms (the home screen's watch on waiting photos starts the upload after 1 s)
    private static String served(String path) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        try {
            return new String(new java.net.URL(backend.baseUrl() + path).openStream().readAllBytes());
        } catch (java.io.IOException e) {
            return "";
        }
    }

    // the system's picker: one photo picked
    private static void pickPhoto(HomeScreenActivity activity) throws Exception {
        java.io.File photo = new java.io.File(activity.getCacheDir(), "tea.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = until(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            return next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction()) ? next : null;
        });
        Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
    }

    private static View view(HomeScreenActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag) == null ? null : activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    // presses the row reading the item in the list dialog shown
    public static void pick(String item) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            if (ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()) {
                RecyclerView list = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
                for (int j = 0; list != null && j < list.getChildCount(); j++) {
                    if (item.equals(((TextView) list.getChildAt(j)).getText().toString())) {
                        list.getChildAt(j).performClick();
                        ShadowLooper.idleMainLooper();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no list dialog shows " + item);
    }

    // the texts the user reads (the search box's own text left out)
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
