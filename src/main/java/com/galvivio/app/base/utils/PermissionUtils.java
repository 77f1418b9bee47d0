/*
 * Static checks and requests for Android runtime permissions. Each check returns true only when
 * every permission it covers is granted. The version-gated checks return true on releases older
 * than the one that made the permission a runtime request. Each request method passes a fixed
 * permission set and the caller's request code to the framework, so the answer arrives in that
 * activity's or fragment's onRequestPermissionsResult; none of them waits for or returns the
 * answer.
 */
package com.galvivio.app.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {
    public static boolean isActivityRecognitionGranted(Context context) {
        // ACTIVITY_RECOGNITION became a runtime permission in Android Q; below Q the check is
        // skipped and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static boolean isBackgroundLocationGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Background location is granted separately only from Q onward, so older devices
            // report it as granted.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static boolean isBluetoothScanGranted(Context context) {
        // BLUETOOTH_SCAN exists from Android S; earlier versions return true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static boolean isCameraGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isContactsGranted(Context context) {
        // Both read and write contacts must be granted; holding only one gives false.
        int idPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
        int writeIdPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS);
        return idPermission == PackageManager.PERMISSION_GRANTED && writeIdPermission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationGranted(Context context) {
        int coarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int finePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        // Requires fine as well as coarse location, so a user who granted only approximate
        // location gets false.
        return coarsePermission == PackageManager.PERMISSION_GRANTED && finePermission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isMediaGranted(Context context) {
        boolean permissionImage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        boolean permissionVideo = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        // True only when images and video are both granted.
        return permissionImage && permissionVideo;
    }

    public static boolean isNotificationGranted(Context context) {
        // POST_NOTIFICATIONS is requested at runtime only from TIRAMISU; earlier devices return
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static boolean isStorageReadGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Camera and Audio Permissions
     */
    public static boolean isCameraAndAudioGranted(Context context) {
        final boolean cameraPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;

        final boolean recordAudioPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;

        return cameraPermissionGranted && recordAudioPermissionGranted;
    }

    public static boolean isStorageWriteGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPhoneStateGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSmsGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestActivityRecognition(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, requestCode);
    }

    public static void requestBackgroundLocation(Activity activity, int requestCode) {
        // the permission is requested whether or not a rationale should be shown
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
        }
    }

    public static void requestBluetooth(Activity activity, int requestCode) {
        // the permissions are requested whether or not a rationale should be shown
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_SCAN)) {
            // All four Bluetooth permissions go in one request, while the rationale check looks
            // only at BLUETOOTH_SCAN.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, requestCode);
        }
    }

    public static void requestLocation(Activity activity, int requestCode) {
        // the permissions are requested whether or not a rationale should be shown
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Coarse and fine are always sent together in one request under the same request code.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        }
    }

    public static void requestMediaImages(Activity activity, int requestCode) {
        // Below TIRAMISU nothing is requested and no result callback follows, so callers must not
        // wait for one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO}, requestCode);
        }
    }

    public static void requestNotification(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is skipped when the permission is already granted, so in that case too
            // no callback follows.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
            }
        }
    }

    public static void requestStorageRead(Activity activity, int requestCode) {
        // Has no version or prior-grant check, so the request is sent on every call.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    public static void requestSms(Fragment fragment, int requestCode) {
        // Uses the fragment's own requestPermissions, so the result goes to that fragment's
        // onRequestPermissionsResult rather than the activity's.
        fragment.requestPermissions(new String[]{Manifest.permission.READ_SMS}, requestCode);
    }

    public static void requestCameraAndAudio(Activity activity, int requestCode) {
        // Asks for camera and audio in one call, the same pair that isCameraAndAudioGranted
        // checks.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    public static void requestStorageWrite(Activity activity, int requestCode) {
        // the permission is requested whether or not a rationale should be shown
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }
}
