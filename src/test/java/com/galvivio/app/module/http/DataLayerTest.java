package com.galvivio.app.module.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.galvivio.app.module.http.db.MapsHttpDatabase;
import com.galvivio.app.module.http.db.entity.ApiResponseEntity;
import com.galvivio.app.module.http.model.login.AnchorCommonResponse;
import com.galvivio.app.module.http.utils.AppUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A repository call through ApiClientManager's client to a server on 127.0.0.1, and the HTTP-cache
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private HttpServer server;
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                received.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            }
            byte[] reply = "{\"message\":\"Password changed\",\"statusCode\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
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
    public void passwordResetGoesThroughTheClientAndComesBackAsTheScreenModel() throws Exception {
        LiveData<Resource2<AnchorCommonResponse<Void>>> result =
                PasswordRepository.create().resetPassword("secret1", "9876543210");
        result.observeForever(x -> { });
        awaitValue(result);

        Resource2<AnchorCommonResponse<Void>> resource = result.getValue();
        assertNotNull(resource);
        assertEquals(Resource2.Status2.API_SUCCESS, resource.status);
        assertEquals("Password changed", resource.data.getMessage());
        assertEquals(200, resource.data.getStatusCode());
        String request = received.get();
        assertTrue(request, request.startsWith("POST / "));
        JSONObject sent = new JSONObject(request.substring("POST / ".length()));
        assertEquals(AppUtils.md5("secret1"), sent.getString("newPassword"));
        assertEquals("9876543210", sent.getString("userId"));
    }

    @Test
    public void apiResponseDatabaseOpensAndKeepsARow() {
        Application app = RuntimeEnvironment.getApplication();
        MapsHttpDatabase db = Room.inMemoryDatabaseBuilder(app, MapsHttpDatabase.class).allowMainThreadQueries().build();
        ApiResponseEntity entity = new ApiResponseEntity();
        entity.setId("map_layers");
        entity.setData("{}");
        db.getApiResponseDao().insert(entity);

        LiveData<ApiResponseEntity> row = db.getApiResponseDao().observeById("map_layers");
        row.observeForever(x -> { });
        awaitValue(row);
        assertNotNull(row.getValue());
        assertEquals("{}", row.getValue().getData());
        db.close();
    }

    @Test
    public void createdWithNoBodyIsAnEmptyResult() {
        ApiResponse2<Void> response = ApiResponse2.Factory.fromResponse(retrofit2.Response.success(201, (Void) null));
        assertEquals(new EmptyResponse<Void>(201), response);
    }

    private static void awaitValue(LiveData<?> data) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
