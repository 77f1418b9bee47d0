package com.weldazo.maps.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.model.allitem.AllItemListResponse;
import com.galvivio.app.module.http.repository.PlaceRepository;
import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My saves: a list created through the saves view model and the real client holds the two places added to it, as
 * a lists server on this machine keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {

    private HttpServer server;
    private final Map<String, String> listNames = new HashMap<>();
    private final Map<String, List<JSONObject>> items = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
        server.start();
        System.setProperty(ApiClientManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ApiClientManager.getInstance().setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiClientManager.BASE_URL_PROPERTY);
        ApiClientManager.getInstance().reset();
        server.stop(0);
    }

    @Test
    public void createdListHoldsTheTwoPlacesAdded() {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = ApiClientManager.getInstance().getApiServices();
        AppUtils utils = new AppUtils(app);
        SavedItemsViewModel viewModel = new SavedItemsViewModel(new SavedItemsRepository(api, utils),
                new PlaceRepository(api), new HomeworkRepository(api, utils));

        Resource2<Void> created = StandInBackendTest.await(viewModel.createPlaceList("Weekend", true, "", 0d, 0d, "", false));
        assertEquals(Resource2.Status2.API_SUCCESS, created.status);
        String listId = created.message;
        assertEquals("L1", listId);

        assertEquals(Resource2.Status2.API_SUCCESS,
                StandInBackendTest.await(viewModel.addPlaceToList("Cafe Blue", 28.61, 77.21, listId, "CAFE01")).status);
        assertEquals(Resource2.Status2.API_SUCCESS,
                StandInBackendTest.await(viewModel.addPlaceToList("Book Nook", 28.63, 77.22, listId, "BOOK02")).status);

        AllItemListResponse saved = StandInBackendTest.await(viewModel.getItemsOfList("asha", listId, 1)).data;
        assertNotNull(saved);
        assertEquals(2, saved.getListItems().size());
        assertEquals("Cafe Blue", saved.getListItems().get(0).getPlaceName());
        assertEquals("BOOK02", saved.getListItems().get(1).getELoc());
        assertEquals("Weekend", saved.getListItems().get(1).getListName());
    }

    private void route(HttpExchange exchange) throws Exception {
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (exchange.getRequestURI().getPath().equals("/api/v2.1.0.0/users/list")) {
            JSONObject body = body(exchange);
            String id = "L" + (listNames.size() + 1);
            listNames.put(id, body.optString("listName"));
            items.put(id, new ArrayList<>());
            exchange.getResponseHeaders().add("listid", id);
            reply(exchange, 200, null);
        } else if ("POST".equals(exchange.getRequestMethod())) {
            // /api/v2.1.0.0/places/{eLoc}/listitem
            JSONObject body = body(exchange);
            List<JSONObject> list = items.get(body.optString("listId"));
            if (list == null) {
                reply(exchange, 404, "{}");
                return;
            }
            list.add(new JSONObject().put("placeName", body.getString("placeName")).put("eLoc", path[4])
                    .put("latitude", body.getDouble("latitude")).put("longitude", body.getDouble("longitude"))
                    .put("listName", listNames.get(body.getString("listId"))));
            reply(exchange, 200, null);
        } else {
            // /api/v2.1.0.0/places/{userName}/listitem/{listId}
            List<JSONObject> list = items.getOrDefault(path[6], new ArrayList<>());
            reply(exchange, 200, new JSONObject().put("listItems", new JSONArray(list)).toString());
        }
    }

    private static JSONObject body(HttpExchange exchange) throws Exception {
        return new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
