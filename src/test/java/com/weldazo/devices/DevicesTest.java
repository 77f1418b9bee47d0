package com.weldazo.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.di.AppModule;
import com.weldazo.devices.repository.AlarmConfigRepository;
import com.weldazo.devices.repository.AlarmsRepository;
import com.weldazo.devices.repository.CarCareRepository;
import com.weldazo.devices.repository.DeviceRepository2;
import com.weldazo.devices.repository.DevicesRepository;
import com.weldazo.devices.repository.GeofenceRepository;
import com.weldazo.devices.repository.UserFeatureRepository;
import com.weldazo.devices.ui.alarms.AlarmsViewModel;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsViewModel;
import com.weldazo.devices.ui.live.DeviceLiveViewModel;
import com.weldazo.devices.util.ApiConfig;
import com.weldazo.devices.util.NetworkChecker;
import com.weldazo.devices.vo.AlarmConfig;
import com.weldazo.devices.vo.AlarmConfigParent;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceInfo;
import com.weldazo.devices.vo.MappingConstants;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The devices' repositories and view models against a devices backend on 127.0.0.1: the device
 * list, a device's live position, a day's alarms, and an overspeed alarm saved and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    private HttpServer server;
    private DeviceDatabase db;
    private DevicesService service;
    private final AppExecutors executors = new AppExecutors();
    private volatile double latitude = 12.97;
    private volatile String overspeedLimit = "60";

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/api/", this::serve);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        service = module.provideDevicesService(module.provideRetrofit(new OkHttpClient(), new ApiConfig(app),
                module.provideGson(), Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/app/api/")));
        db = Room.inMemoryDatabaseBuilder(app, DeviceDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath().substring("/app/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply = "{}";
        if (path.equals("entity/")) {
            reply = "{\"entities\":[{\"id\":7,\"name\":\"Truck 7\",\"registrationNumber\":\"KA01AB1234\",\"deviceType\":1}]}";
        } else if (path.equals("entity/liveData/")) {
            reply = "{\"entities\":[" + details() + "]}";
        } else if (path.equals("entity/7/liveData")) {
            reply = details();
        } else if (path.equals("entity/7/alarm")) {
            reply = "{\"alarmLog\":[{\"alarmId\":31,\"type\":22,\"address\":\"Ring Road\",\"latitude\":12.9,\"longitude\":77.6}]}";
        } else if (path.equals("entity/7/alarmConfig")) {
            reply = "{\"alarmConfig\":{\"overspeed\":{\"configList\":[{\"id\":5,\"alarmType\":22,\"limit\":"
                    + overspeedLimit + ",\"duration\":30}]}}}";
        } else if (path.equals("entity/7/alarmConfig/5")) {
            for (String pair : body.split("&")) {
                if (pair.startsWith("limit=")) {
                    overspeedLimit = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
            reply = "{\"message\":\"updated\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String details() {
        return "{\"id\":7,\"latitude\":" + latitude + ",\"longitude\":77.59,\"movementStatus\":1,\"address\":\"MG Road\"}";
    }

    private DevicesRepository devicesRepository() {
        return new DevicesRepository(executors, db.deviceDao(), db.deviceDetailsDao(), db.deviceDisplayDataDao(), service);
    }

    private static NetworkChecker network() {
        return new NetworkChecker(RuntimeEnvironment.getApplication());
    }

    private List<DeviceInfo> loadDeviceList() {
        LiveData<Resource<List<DeviceInfo>>> list =
                devicesRepository().loadDeviceInfos(Collections.emptyList(), true, false, null);
        Resource<List<DeviceInfo>> loaded = await(list, r -> r.status == Status.SUCCESS && r.data != null && !r.data.isEmpty());
        return loaded.data;
    }

    @Test
    public void deviceListLoadsTheUsersDevicesFromTheServer() {
        List<DeviceInfo> devices = loadDeviceList();

        assertEquals(1, devices.size());
        assertEquals("Truck 7", devices.get(0).getDevice().name);
        assertNotNull(devices.get(0).getDeviceDetails());
        assertEquals("MG Road", devices.get(0).getDeviceDetails().address);
    }

    @Test
    public void openedDeviceFollowsItsLivePosition() {
        loadDeviceList();
        latitude = 13.01;
        DeviceLiveViewModel viewModel = new DeviceLiveViewModel(new CarCareRepository(executors, service, db.carCareDao(),
                db.deviceDao(), db.carColorDao(), network(), db.carManufacturerDao()), devicesRepository(),
                new DeviceRepository2(executors, db, db.deviceDetailsDao(), service));

        LiveData<Resource<DeviceDetails>> live = viewModel.selectEntity(7);
        live.observeForever(x -> { });
        viewModel.refresh();
        Resource<DeviceDetails> moved = await(live, r -> r.data != null && r.data.latitude == 13.01);

        assertEquals(13.01, moved.data.latitude, 0);
        assertEquals(77.59, moved.data.longitude, 0);
    }

    @Test
    public void daysAlarmsLoadAndOverspeedLimitIsSavedAndReadBack() {
        AlarmsViewModel alarms = new AlarmsViewModel(new AlarmsRepository(executors, db, db.alarmsDao(), service));
        alarms.loadAlarms(7, 1000, 2000);
        Resource<AlarmResponse> day = await(alarms.getAlarmsResult(), r -> r.status == Status.SUCCESS && r.data != null);
        assertEquals(1, day.data.alarmLog.size());
        assertEquals("Ring Road", day.data.alarmLog.get(0).address);

        AlarmConfigRepository configs = new AlarmConfigRepository(db.deviceDao(), executors, service, db.geoFenceDao(),
                new UserFeatureRepository(executors, service, db.userFeatureDao()), network());
        DeviceAlarmsViewModel settings = new DeviceAlarmsViewModel(configs, new GeofenceRepository(executors, db, db.geoFenceDao(), service));
        AlarmConfig overspeed = await(settings.loadAlarms(7), r -> r.status == Status.SUCCESS).data.get(0).getAlarmConfigList().get(0);

        AlarmConfigViewModel edit = new AlarmConfigViewModel(configs);
        edit.init(7, MappingConstants.AlarmType.OVER_SPEED.getAlarmID(), AlarmConfigViewModel.AlarmConfigMode.EDIT.name(), overspeed);
        edit.setOverSpeedAlarmParams(30, 80);
        await(edit.updateAlarmConfig(true, false, false), r -> r.status == Status.SUCCESS);

        ArrayList<AlarmConfigParent> reread = await(settings.loadAlarms(7), r -> r.status == Status.SUCCESS).data;
        assertEquals(Long.valueOf(80), reread.get(0).getAlarmConfigList().get(0).getLimit());
    }

    private static <T> T await(LiveData<T> data, Predicate<T> done) {
        data.observeForever(x -> { });
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && done.test(value)) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("no value in time, last: " + data.getValue());
    }
}
