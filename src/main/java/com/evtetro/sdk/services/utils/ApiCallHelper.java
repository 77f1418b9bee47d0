/*
 * Builds User-Agent header values for SDK requests. When a Context is available, getUserAgent
 * fills a UserAgent object from Build fields, EvtetroUtils.getText() and the host app's label and
 * package info, then serialises it to JSON with Gson. getHeaderUserAgent() does the same using the
 * context from EvtetroUtils.getSDKContext(). Without a context, getHeaderUserAgent(String) builds
 * a plain-text header from the JVM's os.* system properties, or returns
 * Constants.HEADER_USER_AGENT alone when any of them is empty.
 */
package com.evtetro.sdk.services.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.Locale;

@Keep
public final class ApiCallHelper {
    private ApiCallHelper() {
    }

    /**
     * Matches every character outside ASCII, and replaceAll deletes those characters. ASCII
     * control characters are kept.
     */
    private static final String ONLY_PRINTABLE_CHARS = "[^\\p{ASCII}]";

    public static String getHeaderUserAgent() {
        Context context = EvtetroUtils.getSDKContext();
        UserAgent userAgent = new UserAgent();
        userAgent.setAndroidVersion(Build.VERSION.RELEASE);
        userAgent.setAndroidVersionAPI(Build.VERSION.SDK_INT);
        userAgent.setDeviceBrand(Build.BRAND);
        userAgent.setModel(Build.MODEL);
        userAgent.setMapsSDKVersion(EvtetroUtils.getText());
        // With a null context, only the device and SDK fields are filled and the app fields stay
        // unset.
        if (context != null) {
            userAgent.setAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
            try {
                // Looks up the app's own package. On NameNotFoundException the package fields stay
                // unset, while the app name set above remains.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                userAgent.setAppPackageName(packageInfo.packageName);
                userAgent.setAppVersion(packageInfo.versionName);
                userAgent.setVersionCode(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        Gson gson = new Gson();
        return gson.toJson(userAgent);
    }

    public static String getUserAgent(Context context) {
        UserAgent userAgent = new UserAgent();
        userAgent.setAndroidVersion(Build.VERSION.RELEASE);
        userAgent.setAndroidVersionAPI(Build.VERSION.SDK_INT);
        userAgent.setDeviceBrand(Build.BRAND);
        userAgent.setModel(Build.MODEL);
        userAgent.setMapsSDKVersion(EvtetroUtils.getText());
        if (context != null) {
            userAgent.setAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                userAgent.setAppPackageName(packageInfo.packageName);
                userAgent.setAppVersion(packageInfo.versionName);
                userAgent.setVersionCode(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        Gson gson = new Gson();
        return gson.toJson(userAgent);
    }

    public static String getHeaderUserAgent(String userName) {
        Context context = EvtetroUtils.getSDKContext();
        if (context == null) {
            String osName = System.getProperty("os.name");
            String osVersion = System.getProperty("os.version");
            String osArchitecture = System.getProperty("os.arch");

            // All three properties must be non-empty to build the detailed header.
            if (!EvtetroUtils.isEmpty(osName) && !EvtetroUtils.isEmpty(osVersion) && !EvtetroUtils.isEmpty(osArchitecture)) {
                return getHeaderUserAgent(userName, osName, osVersion, osArchitecture);
            } else {
                return Constants.HEADER_USER_AGENT;
            }
        }
        // With a context, the JSON form is returned and userName is not used.
        return getUserAgent(context);
    }

    /**
     * osName, osVersion and osArchitecture must be non-null, because replaceAll is called on each
     * of them.
     */
    public static String getHeaderUserAgent(String userName, String osName, String osVersion, String osArchitecture) {
        //Sanitize the variable inputs to only printable characters
        osName = osName.replaceAll(ONLY_PRINTABLE_CHARS, "");
        // For example, "Linüx" becomes "Linx".
        osVersion = osVersion.replaceAll(ONLY_PRINTABLE_CHARS, "");
        osArchitecture = osArchitecture.replaceAll(ONLY_PRINTABLE_CHARS, "");
        // With HEADER_USER_AGENT "X", osName "Linux", version "5.10" and arch "aarch64", this
        // gives "X Linux/5.10 (aarch64)". Locale.US keeps the output the same in any device
        // locale.
        String header = String.format(Locale.US, "%s %s/%s (%s)", Constants.HEADER_USER_AGENT, osName, osVersion, osArchitecture);
        if (!EvtetroUtils.isEmpty(userName)) {
            // Puts a non-empty userName in front, e.g. "u1 X Linux/5.10 (aarch64)".
            header = String.format(Locale.US, "%s %s", userName, header);
        }
        return header;
    }
}
