/*
 * Scans for Bluetooth LE devices named NAVisor from a bound Android service, connects to one
 * through the BLESSED central manager built in onCreate, and exchanges values over characteristics
 * of a single GATT service. Clients get the instance from LocalBinder, call discover and connect,
 * then use the request and write methods, which do nothing while no peripheral is held. Replies
 * arrive asynchronously in the peripheral callback, which dispatches on characteristic UUID and
 * republishes values as broadcast Intents. On connection the security characteristic is read and
 * answered with a derived key, notifications are enabled, and crash-detection messages drive a
 * five-second fallback timer.
 */
package com.weldazo.navisor;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.welie.blessed.BluetoothCentralManager;
import com.welie.blessed.BluetoothCentralManagerCallback;
import com.welie.blessed.BluetoothPeripheral;
import com.welie.blessed.BluetoothPeripheralCallback;
import com.welie.blessed.ConnectionState;
import com.welie.blessed.GattStatus;
import com.welie.blessed.HciStatus;
import com.welie.blessed.WriteType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import timber.log.Timber;

public class NavisorService extends Service {
    /**
     * Created in onCreate with a main-looper Handler, so the central callbacks below run on the
     * main thread; every scan and connection call goes through it.
     */
    public BluetoothCentralManager central;
    /**
     * Addresses already announced in the current scan session; each address is broadcast once
     * until a disconnect or onDestroy empties the list.
     */
    public ArrayList<String> listOfAddress = new ArrayList<>();
    String NAVISOR_TAG = "NAVISOR_CLASS_TAG";
    /**
     * Set as soon as connect is called, before the link is up, and cleared on disconnect, so a
     * non-null value does not by itself mean connected.
     */
    public BluetoothPeripheral navisor = null;
    /**
     * The acknowledgement flag lets writeNavigationCommand skip a repeated string; isConnected is
     * a stored flag, separate from the live link state.
     */
    private Boolean isNavigationAcknowledged = false, isConnected = false;
    public String NAVISOR_BLE_DEVICE_NAME[] = {"NAVisor"};
    /**
     * Every characteristic UUID below is addressed inside this one service, and each read and
     * write names it explicitly.
     */
    public UUID COMMON_SRV_UUID = UUID.fromString("00001000-4E41-5669-736F-722043530000");
    public UUID NAVIGATION_CHAR_UUID = UUID.fromString("00001001-4E41-5669-736F-722043530000");
    public UUID BATTERY_CHAR_UUID = UUID.fromString("00001002-4E41-5669-736F-722043530000");
    public UUID CHARGING_CHAR_UUID = UUID.fromString("00001003-4E41-5669-736F-722043530000");
    public UUID BRIGHTNESS_CHAR_UUID = UUID.fromString("00001004-4E41-5669-736F-722043530000");
    public UUID AUTOBRIGHTNESS_CHAR_UUID = UUID.fromString("00001005-4E41-5669-736F-722043530000");
    public UUID CRASH_DETECTION_CHAR_UUID = UUID.fromString("00001006-4E41-5669-736F-722043530000");
    public UUID SECURITY_CHAR_UUID = UUID.fromString("00001007-4E41-5669-736F-722043530000");
    public UUID DEVICE_ID_CHAR_UUID = UUID.fromString("00001008-4E41-5669-736F-722043530000");
    public UUID CRASH_DETECTION_STATE_CHAR_UUID = UUID.fromString("00001009-4E41-5669-736F-722043530000");
    /**
     * Compared with the next navigation string to suppress duplicates.
     */
    private String lastNavigationValue = "";

    /**
     * Broadcast actions and extra keys this service sends; the crash event and the crash-detection
     * state report share one extra key, so receivers tell them apart by action.
     */
    public static final String NAVISOR_CONNECTED = "com.navisor.connected";
    public static final String NAVISOR_DISCONNECTED = "com.navisor.disconnected";
    public static final String NAVISOR_DISCOVER_MAC_ADDRESS = "com.navisor.discover_mac_address";
    public static final String NAVISOR_MAC_ADDRESS = "com.navisor.mac_address";
    public static final String NAVISOR_ACTION_BATTERY_LEVEL_UPDATED = "com.navisor.battery_level_updated";
    public static final String NAVISION_EXTRAS_BRIGHTNESS_VALUE = "com.navisor.brightness_value";
    public static final String NAVISOR_ACTION_BEIGHTNESS_UPDATED = "com.navisor.brightness_updated";
    public final static String NAVISOR_ACTION_GET_AUTO_BRIGHTNESS_UPDATE = "com.navisor.get.auto_brightness_update";
    public final static String NAVISOR_ACTION_GET_AUTO_BRIGHTNESS_UPDATE_VALUE = "com.navisor.get.auto_brightness_update_value";
    public static final String NAVISOR_ACTION_CRASH_DETECTED = "com.navisor.crash_detected";
    public static final String NAVISOR_ACTION_CRASH_DETECTED_INTENT_VALUE = "navisor_action_crash_detected_intent_value";
    public static final String NAVISOR_CRASH_VALUE = "navisor_crash_value";
    public static final String NAVISOR_EXTRAS_BATTERY_LEVEL = "com.navisor.battery_level";
    public static final String NAVISOR_ACTION_CRASH_DETECTION = "com.navisor.crash_detection";
    public static final String NAVISOR_ACTION_SOS_CANCELLED_FROM_NAVISOR = "com.navisor.sos_cancelled_from_navisor";


    /**
     * One-byte message codes for the crash-detection characteristics: 1 to 4 are handled when
     * received, 5 is sent by cancelSosFromApp, 6 and 7 by enableCrashDetection. As constant
     * variables they can be switch labels and narrow to byte without a cast.
     */
    public final int cdMsgCodeStartAnalyzing = 0x01;
    public final int cdMsgCodeCrashDetected = 0x02;
    public final int cdMsgCodeCrashNotDetected = 0x03;
    public final int cdMsgCodeSosCancelledFromDevice = 0x04;
    public final int cdMsgCodeSosCancelledFromApp = 0x05;
    public final static int cdMsgCodeSosEnableCrashDetection = 0x06;
    public final static int cdMsgCodeSosDisableCrashDetection = 0x07;


    /**
     * Fallback started by the start-analyzing code; the flag says whether it still has to be
     * cancelled, and the timer task clears it from the Timer's own thread.
     */
    Timer crashDetectionTimer;
    Boolean crashDetectionTimerRunning = false;


    /**
     * True only while a peripheral is held and BLESSED reports it CONNECTED, unlike getConnected,
     * whose flag only setConnected can make true.
     */
    public boolean isNavisorConnected() {
        return (navisor != null) && (navisor.getState() == ConnectionState.CONNECTED);
    }

    /**
     * Called from onConnectedPeripheral on the main thread; posting with zero delay runs the setup
     * after the current callback returns, on the same looper. The security read is issued before
     * notifications are enabled.
     */
    private void onNavisorConnected(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestSecurityKey();
                setNotify();
            }
        }, 0);
    }


    /**
     * Returns the stored flag without consulting the peripheral; onDisconnectedPeripheral resets
     * it to false.
     */
    public Boolean getConnected() {
        return isConnected;
    }

    public void setConnected(Boolean connected) {
        isConnected = connected;
    }

    /**
     * We Connect to the Navisor here
     * @param peripheral
     */
    public void connect(BluetoothPeripheral peripheral) {
        // A new link starts unacknowledged so the first navigation string after connecting is
        // written even if it equals the previous one.
        isNavigationAcknowledged = false;
        // onConnectedPeripheral assigns this again once the connection actually completes.
        navisor = peripheral;
        central.connectPeripheral(peripheral, bluetoothPeripheralCallback);
    }

    /**
     * Matches are reported through onDiscoveredPeripheral.
     */
    public void discover() {
        central.scanForPeripheralsWithNames(NAVISOR_BLE_DEVICE_NAME);
    }

    public void stopScanning() {
        central.stopScan();
    }

    /**
     * Reports the live link state rather than the stored flag.
     */
    public Boolean isConnected() {
        return isNavisorConnected();
    }

    /**
     * onDestroy checks navisor before calling this.
     */
    public void disconnect() {
        central.cancelConnection(navisor);
    }

    /**
     * Sends a navigation string as its default-charset bytes with a write that expects a response.
     * A repeat is skipped only after the device has acknowledged it by an update on the navigation
     * characteristic: writing "A", receiving the update, then writing "A" again sends nothing,
     * while "B" is sent. Any exception is printed and swallowed.
     */
    void writeNavigationCommand(String v) {

        try {
            if (navisor == null)
                return;

            if (isNavigationAcknowledged && lastNavigationValue.equals(v)) {
                return;
            }

            // Cleared before writing so an identical string keeps being resent until this one is
            // acknowledged.
            isNavigationAcknowledged = false;
            lastNavigationValue = v;
            byte[] buffer = v.getBytes();
            navisor.writeCharacteristic(COMMON_SRV_UUID, NAVIGATION_CHAR_UUID, buffer, WriteType.WITH_RESPONSE);

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public void requestBatteryLevel() {
        Timber.d("Requesting for Battery Level");
        if (navisor != null) {
            navisor.readCharacteristic(COMMON_SRV_UUID, BATTERY_CHAR_UUID);
        }
    }

    /**
     * The reply is turned into a dotted version string in onCharacteristicUpdate.
     */
    public void requestVersionValue() {
        Timber.d("Requesting for crash value");
        if (navisor != null) {
            navisor.readCharacteristic(COMMON_SRV_UUID, VERSION_INFO_CHAR_UUID);
        }
    }

    public void requestBrightnessValue() {
        Timber.d("Requesting for brightness value");
        if (navisor != null) {
            navisor.readCharacteristic(COMMON_SRV_UUID, BRIGHTNESS_CHAR_UUID);
        }
    }

    /**
     * Reads the on/off state of crash detection; the reply is broadcast as
     * NAVISOR_ACTION_CRASH_DETECTION.
     */
    public void requestCrashValue() {
        Timber.d("Requesting for crash value");
        if (navisor != null) {
            navisor.readCharacteristic(COMMON_SRV_UUID, CRASH_DETECTION_STATE_CHAR_UUID);
        }
    }

    /**
     * Only the low eight bits of the argument are sent, so 300 goes out as 44.
     */
    public void writeBrightnessValue(int bytePosition) {
        byte[] buffer = new byte[1];
        buffer[0] = (byte) bytePosition;
        if (navisor != null) {
            navisor.writeCharacteristic(COMMON_SRV_UUID, BRIGHTNESS_CHAR_UUID, buffer, WriteType.WITH_RESPONSE);
        }
    }

    /**
     * A null argument fails on unboxing in the comparison; true is sent as 1 and false as 0.
     */
    public void writeAutoBrightnessMode(Boolean isEnabled) {
        if (navisor == null) return;
        Timber.d("Setting AutoBrightness Mode : " + isEnabled);
        byte[] buffer = new byte[1];
        buffer[0] = (byte) ((isEnabled == true) ? 1 : 0);
        navisor.writeCharacteristic(COMMON_SRV_UUID, AUTOBRIGHTNESS_CHAR_UUID, buffer, WriteType.WITH_RESPONSE);
    }

    public void requestAutoBrightnessMode() {
        if (navisor != null) {
            navisor.readCharacteristic(COMMON_SRV_UUID, AUTOBRIGHTNESS_CHAR_UUID);
        }
    }

    /**
     * Version information and day/night mode, in the same common service; version is read by
     * requestVersionValue and notified once setNotify subscribes to it.
     */
    public UUID VERSION_INFO_CHAR_UUID = UUID.fromString("00001010-4E41-5669-736F-722043530000"),
            DAY_NIGHT_CHAR_UUID = UUID.fromString("00001011-4E41-5669-736F-722043530000");

    /**
     * Enables notifications for each listed characteristic, skipping any that getCharacteristic
     * does not find. Crash-detection state, security and day/night are not subscribed, so their
     * values arrive only through explicit reads.
     */
    public void setNotify() {
        if (navisor == null) return;
        BluetoothGattCharacteristic characteristic = navisor.getCharacteristic(COMMON_SRV_UUID,
                BATTERY_CHAR_UUID);
        if (characteristic != null)
            navisor.setNotify(characteristic, true);

        characteristic = navisor.getCharacteristic(COMMON_SRV_UUID,
                CHARGING_CHAR_UUID);
        if (characteristic != null)
            navisor.setNotify(characteristic, true);

        characteristic = navisor.getCharacteristic(COMMON_SRV_UUID,
                AUTOBRIGHTNESS_CHAR_UUID);
        if (characteristic != null)
            navisor.setNotify(characteristic, true);

        characteristic = navisor.getCharacteristic(COMMON_SRV_UUID,
                BRIGHTNESS_CHAR_UUID);
        if (characteristic != null)
            navisor.setNotify(characteristic, true);

        characteristic = navisor.getCharacteristic(COMMON_SRV_UUID,
                CRASH_DETECTION_CHAR_UUID);
        if (characteristic != null)
            navisor.setNotify(characteristic, true);

        BluetoothGattCharacteristic navigationCharacteristic = navisor.getCharacteristic(COMMON_SRV_UUID,
                NAVIGATION_CHAR_UUID);
        if (navigationCharacteristic != null)
            navisor.setNotify(navigationCharacteristic, true);

        // The version subscription is made only when the navigation characteristic also exists.
        characteristic = navisor.getCharacteristic(COMMON_SRV_UUID,
                VERSION_INFO_CHAR_UUID);
        if (navigationCharacteristic != null && characteristic != null)
            navisor.setNotify(characteristic, true);
    }

    /**
     * First step after connecting; the value read is answered in onSecurityKeyUpdated.
     */
    public void requestSecurityKey() {
        Timber.d("Requesting Security Key...");
        if (navisor != null) {
            navisor.readCharacteristic(COMMON_SRV_UUID, SECURITY_CHAR_UUID);
        }
    }

    /**
     * We write the security key back to the NAVisor
     * @param v
     */
    void writeSecurityKey(byte[] v) {
        if (null != navisor) {
            navisor.writeCharacteristic(COMMON_SRV_UUID, SECURITY_CHAR_UUID, v, WriteType.WITH_RESPONSE);
        }
    }

    /**
     * Reads the buffer as a big-endian two's-complement integer, keeps its low 64 bits, multiplies
     * by 48271, takes the remainder modulo 2147483647 and writes the minimal two's-complement
     * bytes back. Example: a key of 2 gives 96542, sent as the three bytes 0x01 0x79 0x1E. Java's
     * remainder keeps the dividend's sign, so a first byte with its top bit set yields a negative
     * answer; an empty buffer makes the BigInteger constructor throw.
     */
    void onSecurityKeyUpdated(byte[] buffer) {
        BigInteger receivedKey = new BigInteger(buffer);
        long keyValue = receivedKey.longValue();
        //key *seed % m
        long encrKey;
        long seed = 48271;
        int m = 2147483647;

        encrKey = (keyValue * seed) % m;

        buffer = BigInteger.valueOf(encrKey).toByteArray();
        writeSecurityKey(buffer);
    }

    private final BluetoothCentralManagerCallback bluetoothCentralManagerCallback = new BluetoothCentralManagerCallback() {

        @Override
        public void onConnectedPeripheral(BluetoothPeripheral peripheral) {
            // Replaces whatever connect stored with the peripheral that actually connected.
            navisor = peripheral;
            Timber.d("Peripheral connected!");
            System.out.println("Navigation on route Progress OnConnectedPeripheral... ");
            // The address travels as an extra so receivers can tell which device came up.
            Intent intent = new Intent(NAVISOR_CONNECTED);
            intent.putExtra(NAVISOR_MAC_ADDRESS, peripheral.getAddress());
            sendBroadcast(intent);
            onNavisorConnected();

        }

        @Override
        public void onDisconnectedPeripheral(final BluetoothPeripheral peripheral, final HciStatus status) {
            Timber.tag(NAVISOR_TAG).d("NAVisor disconnected");
            // Emptying the list lets the next scan announce the same devices again.
            listOfAddress.clear();
            Intent intent = new Intent(NAVISOR_DISCONNECTED);
            sendBroadcast(intent);
            isConnected = false;
            // With navisor dropped, every request and write is skipped until the next connect.
            navisor = null;
        }

        @Override
        public void onDiscoveredPeripheral(BluetoothPeripheral peripheral, ScanResult scanResult) {

            Timber.d("Scanned Devices : " + scanResult + " peripheral : " + peripheral);
            //add the discovered device to the list

            if (!listOfAddress.contains(peripheral.getAddress())) {
                listOfAddress.add(peripheral.getAddress());
                Intent intent = new Intent(NAVISOR_DISCOVER_MAC_ADDRESS);
                intent.putExtra(NAVISOR_MAC_ADDRESS, peripheral.getAddress());
                sendBroadcast(intent);
            }
        }


    };

    /**
     * Per-peripheral events for the device passed to connect. Write results are only logged, so a
     * write alone never produces an update broadcast.
     */
    BluetoothPeripheralCallback bluetoothPeripheralCallback = new BluetoothPeripheralCallback() {

        @Override
        public void onCharacteristicWrite(BluetoothPeripheral peripheral, byte[] value,
                                          BluetoothGattCharacteristic characteristic,
                                          GattStatus status) {

            Timber.d("Char written : " + characteristic + ", " + value);
        }

        @Override
        public void onCharacteristicUpdate(BluetoothPeripheral peripheral, byte[] value,
                                           BluetoothGattCharacteristic characteristic,
                                           GattStatus status) {

            Timber.d("Char updated : " + characteristic + ", UUID : " + characteristic.getUuid() + ", " + value);
            UUID charUUID = characteristic.getUuid();

            // One-byte values are taken from value[0] and sent as the decimal string of a signed
            // byte, so a raw 200 appears as -56; an empty value throws at value[0].
            if (charUUID.equals(BATTERY_CHAR_UUID)) {
                Timber.d("Battery Value Received : %s", value[0]);
                Intent intent = new Intent(NAVISOR_ACTION_BATTERY_LEVEL_UPDATED);
                intent.putExtra(NAVISOR_EXTRAS_BATTERY_LEVEL, String.valueOf(value[0]));
                sendBroadcast(intent);
            } else if (charUUID.equals(CHARGING_CHAR_UUID)) {
                Timber.d("Charging Status Updated");
            } else if (charUUID.equals(NAVIGATION_CHAR_UUID)) {
                // Any update on this characteristic marks the last written string as acknowledged;
                // its content is not checked.
                isNavigationAcknowledged = true;

            } else if (charUUID.equals(AUTOBRIGHTNESS_CHAR_UUID)) {
                Timber.d("Brightness Received AUTO : %s", value[0]);
                Intent intent = new Intent(NAVISOR_ACTION_GET_AUTO_BRIGHTNESS_UPDATE);
                intent.putExtra(NAVISOR_ACTION_GET_AUTO_BRIGHTNESS_UPDATE_VALUE, String.valueOf(value[0]));
                sendBroadcast(intent);
            } else if (charUUID.equals(CRASH_DETECTION_STATE_CHAR_UUID)) {

                Timber.d("Requesting for crash get : " + value[0]);

                Intent intent = new Intent(NAVISOR_ACTION_CRASH_DETECTION);
                intent.putExtra(NAVISOR_ACTION_CRASH_DETECTED_INTENT_VALUE, String.valueOf(value[0]));
                sendBroadcast(intent);


            } else if (charUUID.equals(BRIGHTNESS_CHAR_UUID)) {
                Timber.d("Brightness Received : %s", value[0]);
                Intent intent = new Intent(NAVISOR_ACTION_BEIGHTNESS_UPDATED);
                intent.putExtra(NAVISION_EXTRAS_BRIGHTNESS_VALUE, String.valueOf(value[0]));
                sendBroadcast(intent);
            } else if (charUUID.equals(CRASH_DETECTION_CHAR_UUID)) {

                // Code 5 and any other value fall to the default branch.
                switch (value[0]) {
                    case cdMsgCodeStartAnalyzing:
                        Timber.d("Started analyzing IMU data");

                        // A new analysis restarts the fallback, dropping the earlier timer.
                        if(crashDetectionTimerRunning)
                            crashDetectionTimer.cancel();

                        // A fresh Timer is needed each time because a cancelled Timer cannot
                        // schedule again.
                        final Timer timer = new Timer();
                        crashDetectionTimer = timer;
                        crashDetectionTimerRunning = true;

                        // If neither a crash nor a no-crash message arrives within five seconds,
                        // the analysis counts as a crash: the task broadcasts, clears the flag and
                        // ends its own timer thread.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Timber.d("CrashDetection TimeOut");
                                crashDetectedBroadcast();
                                crashDetectionTimerRunning = false;
                                timer.cancel();
                            }
                        }, 5 * 1000);
                        break;
                    case cdMsgCodeCrashDetected:
                        Timber.d("Crash Detected!!!!!!!!!");

                        // Stopping the fallback here keeps the crash from being broadcast a second
                        // time at timeout.
                        if(crashDetectionTimerRunning) {
                            crashDetectionTimer.cancel();
                            crashDetectionTimerRunning = false;
                        }
                        crashDetectedBroadcast();
                        break;
                    case cdMsgCodeCrashNotDetected:
                        // A no-crash verdict only stops the fallback; nothing is broadcast.
                        if(crashDetectionTimerRunning) {
                            crashDetectionTimer.cancel();
                            crashDetectionTimerRunning = false;
                        }
                        Timber.d("Thank God, It wasn't a crash");
                        break;
                    case cdMsgCodeSosCancelledFromDevice:
                        Timber.d("Crash has been cancelled from NAVisor");
                        cancelSosByNavisorDeviceBroadcast();
                        break;
                    default:
                        Timber.d("Unknown Crash detection Message received from NAVisor");
                        break;
                }
                Timber.d("Crash Detection data updated, value : %s", (int) value[0]);

            } else if (charUUID.equals(SECURITY_CHAR_UUID)) {
                // Answers the challenge at once by writing the derived key.
                onSecurityKeyUpdated(value);
                Timber.d("Security Key updated");
            } else if (charUUID.equals(VERSION_INFO_CHAR_UUID)) {
                // Expects at least three bytes, the main, sub and min numbers; for example {1, 4,
                // 2} becomes "1.4.2".
                byte mainNumber = value[0];
                byte subNumber = value[1];
                byte minNumber = value[2];

                Intent intent = new Intent(NAVISOR_VERSION_LEVEL_UPDATED);
                intent.putExtra(NAVISOR_VERSION_LEVEL, (Integer.valueOf(mainNumber) + "." + Integer.valueOf(subNumber) + "." + Integer.valueOf(minNumber)));
                sendBroadcast(intent);
            }
        }

        @Override
        public void onNotificationStateUpdate(BluetoothPeripheral peripheral,
                                              BluetoothGattCharacteristic characteristic,
                                              GattStatus status) {
            // Outcomes are only logged; a failed subscription is not retried.
            if (status == GattStatus.SUCCESS) {
                if (peripheral.isNotifying(characteristic)) {
                    Timber.i(String.format("SUCCESS: Notify set to 'on' for %s", characteristic.getUuid()));
                } else {
                    Timber.i(String.format("SUCCESS: Notify set to 'off' for %s", characteristic.getUuid()));
                }
            } else {
                Timber.i(String.format("ERROR: Changing notification state failed for %s", characteristic.getUuid()));
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothPeripheral peripheral, int rssi, GattStatus status) {
            Timber.d("RSSI : %s", rssi);
        }

    };


    @Override
    public void onCreate() {
        super.onCreate();
        listOfAddress.clear();
        // Callbacks go to the main looper, so service state is touched from that thread, apart
        // from the crash timer task.
        central = new BluetoothCentralManager(getApplicationContext(),
                bluetoothCentralManagerCallback, new Handler(Looper.getMainLooper()));
    }


    /**
     * Binder for in-process clients; getService hands out this service instance directly.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public NavisorService getService() {
            return NavisorService.this;
        }
    }

    @Override
    public IBinder onBind(Intent arg0
    ) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent
    ) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps a crash broadcast from firing after the service is gone.
        if (crashDetectionTimer != null) {
            crashDetectionTimer.cancel();
        }
        listOfAddress.clear();
        if (navisor != null) {
            disconnect();
        }
        navisor = null;
    }

    /**
     * Only the low byte of en is written; nothing is logged or sent without a peripheral.
     */
    public void writeDayNightMode(int en){
        byte[] buffer = new byte[1];
        buffer[0] = (byte) en;
        if (navisor != null) {
            System.out.println("Day Night Mode Called: "+ en);
            navisor.writeCharacteristic(COMMON_SRV_UUID, DAY_NIGHT_CHAR_UUID, buffer, WriteType.WITH_RESPONSE);
        }
    }

    /**
     * Writes 6 to enable or 7 to disable; requestCrashValue reads the state back. A null argument
     * fails on unboxing.
     */
    public void enableCrashDetection(Boolean enable){
        int enableValue = (enable == true) ? cdMsgCodeSosEnableCrashDetection : cdMsgCodeSosDisableCrashDetection;
        if (navisor != null) {
            navisor.writeCharacteristic(COMMON_SRV_UUID, CRASH_DETECTION_STATE_CHAR_UUID, new byte[] {(byte)enableValue}, WriteType.WITH_RESPONSE);
        }
    }

    /**
     * Action and extra key of the version broadcast built from the three version bytes.
     */
    public static final String NAVISOR_VERSION_LEVEL = "com.navisor.navisor_version_level";
    public static final String NAVISOR_VERSION_LEVEL_UPDATED = "com.navisor.navisor_version_level_updated";

    /**
     * Carries the constant NAVISOR_CRASH_VALUE string in the extra that the state broadcast fills
     * with a number.
     */
    void crashDetectedBroadcast(){
        Intent intent = new Intent(NAVISOR_ACTION_CRASH_DETECTED);
        intent.putExtra(NAVISOR_ACTION_CRASH_DETECTED_INTENT_VALUE,NAVISOR_CRASH_VALUE);
        sendBroadcast(intent);
    }


    /**
     * Sent when the device reports code 4; it has no extras.
     */
    void cancelSosByNavisorDeviceBroadcast() {
        Intent intent = new Intent(NAVISOR_ACTION_SOS_CANCELLED_FROM_NAVISOR);
        sendBroadcast(intent);
    }

    /**
     * Tells the device the SOS was cancelled in the app by writing code 5 to the crash-detection
     * characteristic.
     */
    public void cancelSosFromApp() {
        if (navisor != null) {
            navisor.writeCharacteristic(COMMON_SRV_UUID, CRASH_DETECTION_CHAR_UUID, new byte[] {cdMsgCodeSosCancelledFromApp}, WriteType.WITH_RESPONSE);
        }
    }

}
