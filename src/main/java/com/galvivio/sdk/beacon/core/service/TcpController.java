package com.galvivio.sdk.beacon.core.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galvivio.sdk.beacon.core.TaskExecutors;
import com.galvivio.sdk.beacon.core.db.CallbacksProvider;
import com.galvivio.sdk.beacon.core.db.vo.SendLocationModelTcp;
import com.galvivio.sdk.beacon.core.model.TcpContent;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.NetworkStateUtils;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.beacon.utils.FileLogger;
import com.galvivio.sdk.beacon.utils.ServerConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.crypto.SecretKey;

/**
 * Holds one TCP link to the tracking server. Producers put packets on a bounded queue, and a
 * single worker sends them in order. When the link is marked down, packets go to local storage
 * instead.
 */
public class TcpController {


    private static TcpController instance;
    private final Charset charset = Charset.forName("UTF-8");
    int offlineCount = 0;
    private Socket socket = null;
    private BlockingQueue<TcpContent> queue = null;
    private OutputStream outputStream;
    private InputStream inputStream;
    private volatile boolean stopped;
    private volatile boolean finished;
    private Context context;
    private boolean started = false;
    private boolean connected = true;

    private TcpController() {
    }

    /**
     * The timestamp is sent in seconds: 1700000000123 ms becomes 1700000000. The tracking code
     * stays null when no device response is stored.
     */
    private SendLocationModelTcp createLocationModel(Context context, long locationTimeStamp, Location location,
                                                     double[] values, int power,
                                                     Float proximity, Float barometer,
                                                     Float temp, Float light, int device_state, double[] altitude, int trip_status, Integer phone_event,
                                                     Integer green_drive_type) {


        DeviceResponse deviceResponse = PreferenceStore.getInstance().getDeviceResponse(context);
        String trackingCode = null;
        if (deviceResponse != null) {
            trackingCode = deviceResponse.getTrackingCode();
        }
        SendLocationModelTcp deviceLocationModel = new SendLocationModelTcp(trackingCode, location, values, power, altitude);
        deviceLocationModel.setTimestamp(locationTimeStamp / 1000);
        deviceLocationModel.setGprsState(NetworkStateUtils.isConnected(context) ? 1 : 0);
        deviceLocationModel.setGpsState(CoreUtils.isLocationEnabled(context) ? 1 : 0);
        deviceLocationModel.setMockLocation(isMockLocation(context, location) ? 1 : 0);
        deviceLocationModel.setLight_sensor(light);
        deviceLocationModel.setBarometer_sensor(barometer);
        deviceLocationModel.setTemperature_sensor(temp);
        deviceLocationModel.setProximity_sensor(proximity);
        deviceLocationModel.setDevice_state(device_state);
        deviceLocationModel.setAirplanemode(CoreUtils.isAirplaneModeOn(context));
        // Signal strength is sent as text, and only when above 0; otherwise the field is null.
        deviceLocationModel.setWifiStrength(NetworkStateUtils.getWifiSignalLevel(context) > 0 ? NetworkStateUtils.getWifiSignalLevel(context) + "" : null);
        deviceLocationModel.setTripStatus(trip_status);
        deviceLocationModel.setGreenDriveType(green_drive_type);
        // With location off, the caller's event is replaced by the provider-off event.
        if (CoreUtils.isLocationEnabled(context))
            deviceLocationModel.setPhoneEvent(phone_event);
        else
            deviceLocationModel.setPhoneEvent(CoreUtils.EVENT_LOCATION_PROVIDER_OFF);
        setBatteryInfo(context, deviceLocationModel);
        setWifiInfo(context, deviceLocationModel);
        setCellInfo(context, deviceLocationModel);
        return deviceLocationModel;

    }

    /**
     * The insert runs on the pool, so the caller does not wait for storage.
     */
    private void saveContentAsync(TcpContent content) {
        TaskExecutors.getInstance().getThreadPoolExecutor().execute(() -> saveContent(content));
    }

    private void closeConnection() {
        try {
            if (inputStream != null)
                inputStream.close();
            if (outputStream != null)
                outputStream.close();
            if (socket != null)
                socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void log(String msg) {
        FileLogger.log(msg);
    }

    private void setBatteryInfo(Context context, SendLocationModelTcp content) {

        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // With a null receiver, this only returns the last sticky battery broadcast; nothing
            // is registered.
            Intent batteryStatus = context.registerReceiver(null, filter);
            int chargePlug = -1;
            int level = -1;
            int voltage = -1;

            if (batteryStatus != null) {
                level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

            }
            // Any non-zero plug source counts as charging. With no broadcast all three values stay
            // -1, so power is 0, voltage is null and level is -1.
            final boolean isCharging = chargePlug > 0;
            content.setPower(isCharging ? 1 : 0);
            content.setInternalBatteryVoltage(voltage > 0 ? Double.valueOf(voltage) : null);
            content.setInternalBatteryLevel(level);
        } catch (Exception e) {
            //battery info cant be extracted
            DebugLog.logException(e);
        }
    }

    /**
     * The steps are JSON, UTF-8, compress, encrypt, then hex. Hex turns each byte into two
     * characters, so 48 encrypted bytes give 96 ASCII characters.
     */
    private String encodePayload(SendLocationModelTcp content, String secretKey) {
        DebugLog.logFormattedError("sending data %s", new Gson().toJson(content));
        Gson gson = new Gson();
        String data = gson.toJson(content);
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        bytes = CoreUtils.compress(bytes);
        SecretKey secretKeySpec = CoreUtils.getSecretKey(secretKey);
        byte[] encryptedData = CoreUtils.encrypt(bytes, secretKeySpec);
        data = CoreUtils.bytesToHex(encryptedData);
        return data;
    }

    public static TcpController getInstance() {
        if (instance == null)
            synchronized (TcpController.class) {
                instance = new TcpController();
            }
        return instance;
    }

    private boolean isMockLocation(Context context, Location location) {
        return location != null && location.isFromMockProvider();
    }

    /**
     * Only type 0 location packets are stored; heartbeats (type 3) are dropped.
     */
    private static void saveContent(TcpContent content) {
        if (content != null && content.getType() == 0)//store only location packet
        {
            CallbacksProvider.getCallbacks().sendTcpContent(content);
        }

    }

    /**
     * The worker runs until it takes a packet whose content is "SHUTDOWN" or an exception escapes.
     * Any exit marks it finished, so later enqueues are ignored. While connected is false, packets
     * are saved instead of sent.
     */
    private void processQueue() {

        try {
            while (true) {
                TcpContent content = this.queue.take();
                if (content.getContent().equals("SHUTDOWN")) {
                    break;
                } else {
                    if (connected) {
                        DebugLog.logMessage("Send data");
                        sendContent(content);
                    } else {
                        DebugLog.logMessage("Save data");
                        saveContentAsync(content);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finished = true;
        }
    }

    /**
     * Packets are dropped silently after stop or once the worker has ended. put blocks while all
     * 100 slots are full. An interrupt restores the flag and surfaces as an unchecked exception.
     */
    private void enqueue(TcpContent data) {
        if (stopped || finished)
            return;
        try {
            queue.put(data);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException("Unexpected interruption");
        }
    }

    /**
     * Opens a fresh socket and puts the packet back on the queue, so it is sent again in turn. On
     * failure the link is marked down and the packet is saved, unless it is flagged offline.
     */
    private void reconnectAndSend(TcpContent content) {
        try {
            FileLogger.log("TcpController->resetConnectAndSendData");
            // The old streams and socket are closed before the new socket replaces them.
            closeConnection();

            socket = new Socket(ServerConfig.getHost(), ServerConfig.getPort());
            socket.setKeepAlive(true);
            // Reads wait at most 60 s for the acknowledgement. A timeout ends in the IOException
            // branch, which reconnects and resends.
            socket.setSoTimeout(60000);
            connected = true;
            DebugLog.logMessage("Just connected to " + socket.getRemoteSocketAddress());
            log("Re-connected to " + socket.getRemoteSocketAddress());
            enqueue(content);
        } catch (UnknownHostException e) {
            if (!content.isOffline()) {
                saveContentAsync(content);
            }
            log("UnknownHostException");
            connected = false;
        } catch (Exception e) {
            if (!content.isOffline()) {
                saveContentAsync(content);
            }
            connected = false;
            log("handle connection lose." + e.getMessage());
        }

    }

    /**
     * Sends one framed packet and waits for a one-byte acknowledgement. If there is no open
     * socket, one is opened here first.
     */
    private void sendContent(TcpContent content) {
        String data = null;

        // Counts packets flagged offline that pass through here.
        if (content != null && content.isOffline())
            offlineCount++;
        try {
            if (socket == null || !socket.isConnected() || socket.isClosed()) {
                log("Server connection :- " + ServerConfig.getHost());
                connected = false;
                DebugLog.logMessage("Server:- " + ServerConfig.getHost());
                socket = new Socket(ServerConfig.getHost(), ServerConfig.getPort());
                socket.setKeepAlive(true);
                socket.setSoTimeout(60000);
                DebugLog.logMessage("Just connected to " + socket.getRemoteSocketAddress());
            }


            if (socket != null) {
                connected = true;
                outputStream = socket.getOutputStream();
                DataOutputStream out = new DataOutputStream(outputStream);

                inputStream = socket.getInputStream();
                DataInputStream in = new DataInputStream(inputStream);
                // The frame is "$type|code|content*"; a heartbeat becomes "$3|00|00*".
                String output = "$" + content.getType() + "|" + content.getCode() + "|" + content.getContent() + "*";
                data = output;

                if (!TextUtils.isEmpty(data)) {
                    DebugLog.logMessage(data);
                    // writeBytes keeps only the low byte of each char, so the frame must be ASCII;
                    // the hex payload always is.
                    out.writeBytes(data);

                    int response = in.read();
                    DebugLog.logMessage("After Data Sent:- " + data + " | Rsp: " + response);
                    // Only a byte value of 1 counts as received. End of stream reads -1, and that
                    // or any other value leads to a reconnect and resend.
                    if (response != 1) {
                        //server didn't received the data
                        //resend data
                        reconnectAndSend(content);
                    }
                }
            }
        } catch (SocketException e) {
            // A broken connection is retried through reconnect and resend rather than stored.
            e.printStackTrace();
            log("handle connection lose.");
            DebugLog.logMessage("handle connection lose.");
            //SocketClosedException
            reconnectAndSend(content);
        } catch (UnknownHostException e) {
            // An unresolved host means there is no link, so the packet is stored instead of
            // retried.
            e.printStackTrace();
            log("handle UnknownHostException");
            connected = false;
            if (content != null) {
                if (!content.isOffline()) {
                    saveContentAsync(content);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            log("handle connection lose(IOException).");
            reconnectAndSend(content);

        } catch (Exception e) {
            DebugLog.logMessage("Exception");
            log("handle connection lose." + e.getMessage());
            e.printStackTrace();
            connected = false;
            if (content != null) {
                if (!content.isOffline()) {
                    saveContentAsync(content);
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void setCellInfo(Context context, SendLocationModelTcp content) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null)
                return;
            // Unless one of the two location permission checks returns 0, no operator or cell data
            // is attached.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != 0 &&
                    androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                return;
            }
            content.setServiceProvider(telephonyManager.getNetworkOperatorName() + "");

            int cid = 0, lac = 0;

            // Cell id and area code stay "0" when no cell location is available. A non-GSM
            // location fails the cast, and the catch then leaves both fields unset.
            GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
            if (location != null) {
                cid = location.getCid();
                lac = location.getLac();
            }

            content.setCellId(cid + "");
            content.setAreaCode(lac + "");

        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    @SuppressLint("MissingPermission")
    private void setWifiInfo(Context context, SendLocationModelTcp content) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            String wifissid = null;
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // The SSID is read only once the supplicant state is COMPLETED; otherwise the
                // field is left unset.
                if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    wifissid = wifiInfo.getSSID();
                }
                if (wifissid != null) {
                    content.setWifissid(wifissid);
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * The context is replaced on every call, but the worker is started only on the first.
     */
    public void start(Context context) {

        this.context = context;
        if (started) {
            return;
        }
        started = true;
        //start consuming worker
        if (queue == null) {
            queue = new ArrayBlockingQueue<>(100);
        }

        TaskExecutors.getInstance().getThreadPoolExecutor().execute(this::processQueue);

    }

    /**
     * Heartbeats are queued only while the network is up and are never stored.
     */
    public void sendHeartbeat(Context context) {
        if (context == null) {
            return;
        }
        long time = System.currentTimeMillis();
        TcpContent heartbeatPacket = new TcpContent("00", "00", 3, time, false);
        if (NetworkStateUtils.isConnected(context)) {
            enqueue(heartbeatPacket);
        }

    }

    /**
     * Does nothing until start has supplied a context. Without a device response there is no key
     * or tracking code, so the reading is neither sent nor stored.
     */
    public void sendLocation(long time, Location location, double[] values, int power,
                             Float proximity, Float barometer, Float temp, Float light, int device_state, double[] altitude, int trip_status, Integer phone_event, Integer green_drive_type) {
        if (context == null) {
            return;
        }
        SendLocationModelTcp content = createLocationModel(context, time, location, values, power, proximity, barometer, temp, light, device_state, altitude, trip_status, phone_event, green_drive_type);
        final DeviceResponse deviceConfig = PreferenceStore.getInstance().getDeviceResponse(context);
        if (deviceConfig != null) {
            final String encodedData = encodePayload(content, deviceConfig.getKey());
            if (!TextUtils.isEmpty(encodedData)) {
                TcpContent tcpContent = new TcpContent(encodedData, deviceConfig.getTrackingCode(),
                        0, time, false);
                // With no network, the packet goes straight to storage instead of through the
                // queue.
                if (NetworkStateUtils.isConnected(context)) {
                    enqueue(tcpContent);
                } else {
                    saveContentAsync(tcpContent);
                }
            }
        } else {
            DebugLog.logMessage("Send Location Content DeviceResponse is null");
        }

    }

}
