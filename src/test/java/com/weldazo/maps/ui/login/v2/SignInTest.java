package com.weldazo.maps.ui.login.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.utils.AppUtils;
import com.sun.net.httpserver.HttpServer;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.LoginRepository;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first sign-in step of LoginFragment through its view model, the real client and a sign-in server on this
 * machine that knows one user: a known handle comes back as the duplicate-user answer that sends the screen to the
 * password step, a new one as the success that sends it to registration.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/accounts/users/isAvailable", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            reply(exchange, query != null && query.contains("handle=asha") ? 400 : 200, "{}");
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
    public void knownHandleGoesToPasswordAndNewHandleToRegistration() {
        Application app = RuntimeEnvironment.getApplication();
        SignUpViewModel viewModel = new SignUpViewModel(
                new LoginRepository(ApiClientManager.getInstance().getApiServices(), new AppUtils(app)));

        LiveData<Resource2<Void>> known = viewModel.requestOtp("asha");
        assertEquals(app.getString(R.string.duplicate_user), awaitFinal(known).message);
        LiveData<Resource2<Void>> fresh = viewModel.requestOtp("ravi");
        assertEquals(Resource2.Status2.API_SUCCESS, awaitFinal(fresh).status);
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int code, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static <T> Resource2<T> awaitFinal(LiveData<Resource2<T>> data) {
        data.observeForever(x -> { });
        long deadline = System.currentTimeMillis() + 10_000;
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
        assertNotNull(data.getValue());
        return data.getValue();
    }
}
