/*
 * Reads connectivity state from system services. isConnected relies on the private lookup of the
 * active network, while getWifiSignalLevel asks the Wi-Fi service directly. Both return a neutral
 * value, false or 0, when a service or its data is missing.
 */
package com.galvivio.sdk.beacon.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkStateUtils {

    @SuppressLint("MissingPermission")
    private static NetworkInfo getActiveNetworkInfo(Context mContext) {
        // Returns null when the connectivity service is absent or the query throws, for example
        // without network-state permission, so isConnected treats that case as having no network.
        try {
            final ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                return cm.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static boolean isConnected(Context mContext) {
        NetworkInfo info = getActiveNetworkInfo(mContext);
        return (info != null && info.isConnected());
    }

    @SuppressLint("MissingPermission")
    public static int getWifiSignalLevel(Context context) {
        // Obtains the Wi-Fi service through the application context.
        WifiManager wifiManager = (WifiManager)
                context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                // Maps the RSSI onto 5 buckets, so the result lies in 0 to 4; 0 is also returned
                // when there is no service or connection info, which makes a missing reading look
                // like the weakest signal.
                return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
            }
        }
        return 0;
    }
}
