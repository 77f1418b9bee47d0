/*
 * Static helpers for device identity, byte encoding, payload packing and system settings. Byte
 * arrays can be packed with compress and encrypt and then restored with decrypt and decompress.
 * Keys come either from the no-argument getSecretKey or from a hex string parsed by
 * getSecretKey(String), and bytesToHex can produce that string from a key's encoded bytes. Most
 * failures end in a null or default return rather than an exception; decompress is the exception,
 * since it throws. The class holds no state that its methods change, so the only ordering need is
 * that a key exists before encrypt or decrypt.
 */
package com.galvivio.sdk.beacon.core.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * utility class.
 */

@Keep
public class CoreUtils {
    /**
     * Lookup table from a 4-bit value to its uppercase hex digit; bytesToHex indexes it with each
     * nibble, so entries 0 to 15 must stay in this order.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    public static final Integer EVENT_LOCATION_PERMISSION_DENIED = 5;
    public static final Integer EVENT_LOCATION_PROVIDER_OFF = 6;
    public static final Integer EVENT_LOCATION_STOP_PROGRAMMATICALLY = 7;

    /**
     * @return true if the given service is running in this app's process.
     */
    public static boolean isServiceRunning(Context context, Class service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningServices is queried once for the null check and again for the loop; a missing
        // manager or a null list gives false.
        if (manager != null && manager.getRunningServices(Integer.MAX_VALUE) != null) {
            boolean isLaunched = false;
            for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
                // A match needs the same class name and a process name equal to this app's package
                // name, ignoring case, so a service running in a separately named process is not
                // counted; a null service argument never matches.
                if ((service != null && runningServiceInfo != null && runningServiceInfo.service != null && (service.getName().equals(runningServiceInfo.service.getClassName()) && context.getPackageName().equalsIgnoreCase(runningServiceInfo.process)))) {
                    isLaunched = true;
                    break;
                }
            }
            return isLaunched;
        }
        return false;
    }


    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns the Android ID of the device, or "0" if it is not available.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceCode(Context context) {
        try {
            // A null or empty value and any exception while reading both yield the string "0", so
            // the method never returns null.
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                return androidId;
            } else {
                return String.valueOf(0);
            }
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }


    /**
     * @return get a unique finger print of the current device.
     */
    public static String getDeviceFingerPrint(Context context) {
        // Joins brand, model and Android ID with colons; for example, brand "acme", model "X1" and
        // ID "abc" give "acme:X1:abc", and with no ID the last part is "0".
        return Build.BRAND + ":" + Build.MODEL + ":" + getDeviceCode(context);
    }

    public static boolean isEmpty(String key) {
        // Whitespace-only strings count as empty, so " " returns true.
        return key == null || key.trim().length() == 0;
    }

    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two chars, high nibble first: byte 0x3A gives v = 58, 58 >>> 4 = 3 and
        // 58 & 0x0F = 10, producing "3A".
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns negative bytes into 0..255, so -1 becomes 255 and maps to
            // "FF" instead of a negative index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static SecretKey getSecretKey() {
        KeyGenerator keyGenerator = null;
        SecretKey myDesKey = null;
        try {
            // Generates a random DESede key with 168 key bits; the result is null if no provider
            // offers DESede, so callers must check it before encrypt.
            keyGenerator = KeyGenerator.getInstance("DESede");
            keyGenerator.init(168);
            myDesKey = keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return myDesKey;
    }

    public static byte[] encrypt(byte[] message, SecretKey myDesKey) {
        try {
            Cipher cipher = Cipher.getInstance("DESede"); // cipher is not thread safe
            cipher.init(Cipher.ENCRYPT_MODE, myDesKey);
            // Any exception is printed and turned into a null return, so null is the only failure
            // signal callers get.
            return cipher.doFinal(message);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] decrypt(byte[] byteMsg, SecretKey myDesKey) {
        byte[] decryptMessage = null;
        try {
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.DECRYPT_MODE, myDesKey);
            // A wrong key or corrupted input makes doFinal throw; the exception is swallowed and
            // null is returned.
            decryptMessage = cipher.doFinal(byteMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptMessage;
    }

    public static byte[] compress(final byte[] array) {
        try {
            Deflater deflater = new Deflater();
            deflater.setInput(array);

            // The initial capacity equals the input length, and the stream grows past it when
            // needed.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(array.length);

            // finish() marks the input as complete, so the loop below drains 1024-byte chunks
            // until finished() reports the end of the compressed stream.
            deflater.finish();
            byte[] buffer = new byte[1024];
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            // end() releases the Deflater's native zlib memory.
            deflater.end();
            outputStream.close();
            final byte[] output = outputStream.toByteArray();
            DebugLog.logMessage("Original: " + array.length + " array");
            DebugLog.logMessage("Compressed: " +
                    output.length + " array");
            return output;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null is returned only when an IOException is caught.
        return null;
    }

    public static byte[] decompress(final byte[] array) throws IOException, DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(array);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(array.length);

        byte[] buffer = new byte[1024];

        try {
            // Loops until the stream's end marker is seen, gathering output in 1024-byte chunks.
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // If nothing was produced and the inflater wants more input, the data ended before
                // the stream was complete; throwing here stops the loop from spinning forever on
                // truncated input.
                if (count == 0 && inflater.needsInput()) {
                    throw new DataFormatException("Incomplete compressed data");
                }
                outputStream.write(buffer, 0, count);
            }
        } finally {
            // The finally block releases native memory even when a DataFormatException escapes.
            inflater.end();
        }

        outputStream.close();
        byte[] output = outputStream.toByteArray();
        DebugLog.logMessage("Original: " +
                array.length);
        DebugLog.logMessage("De-Compressed: " +
                output.length);
        return output;
    }


    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        // Two hex characters form one byte, so the length is halved: "3A" gives (3 << 4) + 10 =
        // 58, and lowercase digits parse the same way.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    public static SecretKey getSecretKey(String keyInString) {
        if (keyInString == null) return null;
        // Accepts the hex form that bytesToHex produces from a key's encoded bytes, which is 48
        // characters for a 24-byte DESede key; a null string gives a null key.
        byte[] encodedKey = hexStringToByteArray(keyInString);
        SecretKey secretKey = new SecretKeySpec(encodedKey, "DESede");
        return secretKey;
    }

    public static long getSelectedTimeInMillis(Date currentDate, long seconds, boolean tomorrow) {
        long hour, minute, sec;
        // Splits a seconds-of-day offset into clock fields: 3725 gives hour 1, minute (3725 -
        // 3600) / 60 = 2 and sec 5, i.e. 01:02:05; zero or negative seconds mean midnight.
        if (seconds > 0) {
            hour = seconds / 3600;
            minute = (seconds - 60 * 60 * hour) / 60;
            sec = seconds % 60;
        } else {
            hour = 0;
            minute = 0;
            sec = 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Moving one calendar day before setting the fields targets the same clock time on the
        // following date.
        if (tomorrow) {
            calendar.add(Calendar.DATE, 1);

        }
        calendar.set(Calendar.HOUR_OF_DAY, (int) hour);
        calendar.set(Calendar.MINUTE, (int) minute);
        calendar.set(Calendar.SECOND, (int) sec);
        // Clearing milliseconds makes the result fall exactly on the second.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    public static boolean isAirplaneModeOn(Context context) {
        // An unset setting reads as 0, which means off.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * @param context context value.
     * @return if location services are enabled in the system settings.
     */
    public static boolean isLocationEnabled(Context context) {
        try {
            // Any mode other than off counts as enabled; a missing setting makes the method report
            // false.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
