package com.galvivio.app.module.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import backend.BackendServer;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.security.SecuritySingleton;
import com.evtetro.sdk.services.security.DependencyProviderImpl;
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResult;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.place.PlaceResponse;
import com.galvivio.app.module.http.model.reportMapLayer.Report;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewFlagRequest;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest;
import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.app.module.http.repository.PlaceRepository;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.search.data.repository.SearchRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/**
 * The app's repositories through ApiClientManager's clients (key fetch, handshake and client token
 * included) against the stand-in backend of stubs/backend and its data set.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInBackendTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        SDKPreferenceHelper.getInstance().init(app);
        SecuritySingleton.getInstance().initWithDependencyProvider(new DependencyProviderImpl());
        EvtetroAccountManager.getInstance().setAtlasClientId("maps-android-client");
        EvtetroAccountManager.getInstance().setAtlasClientSecret("maps-android-secret");
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, server.baseUrl());
        ApiClientManager.getInstance().setApplication(app);
    }

    @After
    public void stop() {
        System.clearProperty(ApiClientManager.BASE_URL_PROPERTY);
        ApiClientManager.getInstance().reset();
        server.stop();
    }

    @Test
    public void textSearchFindsThePlacesOfTheDataSetNearestFirst() {
        SearchRepository search = new SearchRepository(ApiClientManager.getInstance().getCachedApiServices());
        LiveData<Resource2<NearbyAtlasResponse>> result = search.textSearch(28.6320, 77.2190, "coffee", null);
        Resource2<NearbyAtlasResponse> resource = await(result);

        assertEquals(resource.message, Resource2.Status2.API_SUCCESS, resource.status);
        NearbyAtlasResponse body = resource.data;
        assertEquals(3, body.getSuggestedLocations().size());
        NearbyAtlasResult first = body.getSuggestedLocations().get(0);
        assertEquals("7ZQ4KA", first.getELoc());
        assertEquals("Inner Circle Coffee House", first.getPlaceName());
        assertEquals("MMI000", body.getSuggestedLocations().get(2).getELoc());
        assertNotNull(SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken());

        assertTrue(await(search.textSearch(28.6320, 77.2190, "zzzz", null)).data.getSuggestedLocations().isEmpty());
    }

    @Test
    public void placeDetailsOfAKnownPlaceAndTheErrorOfAnUnknownOne() {
        PlaceRepository places = new PlaceRepository(ApiClientManager.getInstance().getCachedApiServices());

        Resource2<PlaceResponse> known = await(places.getPlaceDetails("MMI000"));
        assertEquals(Resource2.Status2.API_SUCCESS, known.status);
        assertEquals("Lotus Leaf Cafe", known.data.getGeneralDetails().getPlaceName());

        Resource2<PlaceResponse> unknown = await(places.getPlaceDetails("NOSUCH"));
        assertEquals(Resource2.Status2.API_ERROR, unknown.status);
        assertEquals("Place not found", unknown.message);
        assertNull(unknown.data);
        assertFalse(unknown.isSuccessful());

        // the app lower-cases a reverse-geocoded eLoc; directions start at the place's entry point
        GeneralDetails janpath = await(places.getPlaceDetails("3kd9pl")).data.getGeneralDetails();
        assertEquals("Janpath Spice Kitchen", janpath.getPlaceName());
        assertEquals(28.6248, janpath.getEvtetroLat(), 1e-9);
    }

    @Test
    public void anAddedPlaceIsFoundByTheIdItsResourceLocationNames() throws Exception {
        Response<Void> added = AddPlaceController.getInstance(null).addPlace("U1001", "28.6290", "77.2200",
                AddPlaceController.PlaceType2.NON_RESIDENCE, "FODCOF", "Janpath Chai Stall", "", "", "", "Janpath", "New Delhi",
                "New Delhi", "Delhi", "Janpath", "110001", "", "+919876543210", "asha@example.com", "", null, null, "", "", true).execute();
        assertEquals(201, added.code());
        String location = added.headers().get("resourceLocation");
        // the id AddEditPlaceFragment reads out of the header
        String id = location.substring(location.length() - 19, location.length() - 13);
        PlaceRepository places = new PlaceRepository(ApiClientManager.getInstance().getCachedApiServices());
        assertEquals("Janpath Chai Stall", await(places.getPlaceDetails(id)).data.getGeneralDetails().getPlaceName());
    }

    @Test
    public void aSignedInUsersLikeFlagAndCommentStandOnTheReport() throws Exception {
        Thread signIn = new Thread(() -> AuthTokenManager.getInstance().requestToken("asha", "secret1", null, null, AuthTokenManager.GrantType.PASSWORD, null));
        signIn.start();
        signIn.join();
        ApiServices api = ApiClientManager.getInstance().getCachedApiServices();
        ReportRepository reports = new ReportRepository(api, new AppUtils(RuntimeEnvironment.getApplication()));
        PlaceRepository places = new PlaceRepository(api);

        assertTrue(await(reports.toggleReportLike(new ReportReviewLikeRequest("P7001", 1, 101))).isSuccessful());
        assertTrue(await(reports.flagReport(new ReportReviewFlagRequest("P7001", 2, "Cleared", 101))).isSuccessful());
        assertTrue(await(places.postComment("5HT2QX", "P7001", "Gone by noon")).isSuccessful());
        Report report = await(reports.getNearByReportDetails("P7001")).data.getReports();
        assertEquals(Boolean.TRUE, report.getLiked());
        assertEquals(1, report.getLikeCount());
        assertTrue(report.getFlagged());
        assertEquals("Gone by noon", await(places.getReply("P7001", 1, 10)).data.getComment().get(0).getResponse());
        // the place's report rows, hers and the list, carry the latest comment, the count and the likes
        com.galvivio.app.module.http.model.place.Report row = await(places.getUserRelation("5HT2QX")).data.getRelation().getReport().get(0);
        assertEquals("Gone by noon", row.getComment().getResponse());
        assertEquals(1, row.getCommentCount());
        assertEquals(1, await(places.getNearbyReport("5HT2QX", 1, 10)).data.getReport().get(0).getCommentCount());
        assertEquals(1, await(places.getNearbyReport("5HT2QX", 1, 10)).data.getReport().get(0).getLikeCount());
        // a review liked, as Review Details do: the review by its id (its link's) reads her like and its count
        assertTrue(await(reports.toggleReportLike(new ReportReviewLikeRequest("R5001", 1, 101))).isSuccessful());
        assertEquals(1, await(reports.getReviewDetails("R5001")).data.getLikeCount());

        assertFalse(await(reports.toggleReportLike(new ReportReviewLikeRequest("NOSUCH", 1, 101))).isSuccessful());
        // her profile's update with a picture attached answers the address the picture is PUT to
        assertEquals(server.baseUrl() + "api/users/U1001/avatar", await(api.updateProfile("U1001", java.util.Map.of("attachProfilePicture", ""),
                new com.galvivio.app.module.http.model.UpdateProfileRequestModel(null, "Asha Verma", null, null, null, null))).headers.get("profilepicture"));
    }

    @Test
    public void aTokenEndpointsPlainTextRefusalEndsTheRefreshAsFailed() throws Exception {
        // a gateway in front of the token endpoint answers 401 with a text body, not JSON
        com.sun.net.httpserver.HttpServer gateway = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] text = "Unauthorized".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(401, text.length);
            exchange.getResponseBody().write(text);
            exchange.close();
        });
        gateway.start();
        try {
            System.setProperty(ApiClientManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
            assertEquals(TokenRefresher.RefreshStatus.FAILED, TokenRefresher.create(TokenRefresher.GrantType.CLIENT_CREDENTIALS).executeSync());
        } finally {
            System.clearProperty(ApiClientManager.BASE_URL_PROPERTY);
            gateway.stop(0);
        }
    }

    /**
     * The first value that is not LOADING, waiting up to 20 s on the main looper.
     */
    /** Starts the backend for a test that starts the app: its clients and client id point at it. */
    public static BackendServer startForApp() throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, backend.baseUrl());
        System.setProperty("native.atlasClientId", "maps-android-client");
        System.setProperty("native.atlasClientSecret", "maps-android-secret");
        return backend;
    }

    /** Waits (main looper idled) until the repository's answer is no longer loading; other tests use it too. */
    public static <T> Resource2<T> await(LiveData<Resource2<T>> data) {
        data.observeForever(x -> { });
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource2<T> value = data.getValue();
            if (value != null && value.status != Resource2.Status2.LOADING) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("no answer within 20 s");
    }

    /** A returning user, asha, signed in as the login screen does: the phone's id, the session's tokens, then the stored profile. */
    public static com.galvivio.app.module.http.model.auth.UserProfileData signInAsha() throws InterruptedException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Thread signIn = new Thread(() -> AuthTokenManager.getInstance().requestToken("asha", "secret1", null, null, AuthTokenManager.GrantType.PASSWORD, null));
        signIn.start();
        signIn.join();
        com.galvivio.app.module.http.model.auth.UserProfileData asha = new com.galvivio.app.module.http.model.auth.UserProfileData();
        asha.setUserId("U1001");
        asha.setUsername("asha");
        com.galvivio.app.module.http.utils.AppPreferences.getInstance().setUserProfile(asha);
        return asha;
    }
}
