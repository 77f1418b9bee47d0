package com.weldazo.maps.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weldazo.maps.R;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Requests runtime permissions, sorts results into granted, rationale needed or denied, and sends
 * the user to the app's settings page.
 */
public class PermissionUtils {


    /**
     * Only some types have a dialog title. The rest get an empty one in
     * showPermissionDeniedDialog.
     */
    public enum PermissionType {
        LOCATION,
        CONTACTS,
        PHONE_STATE,
        STORAGE,
        CAMERA,
        CAMERA_AR,
        BACKGROUND_LOCATION,
        ACTIVITY_RECOGNITION,
        SEND_SMS,
        BLUE_TOOTH_PERMISSION,
        REQUEST_PUSH_NOTIFICATION,
        REQUEST_MEDIA_READ,
        REQUEST_STORAGE_READ,
        REQUEST_GEO_CAM,
    }

    /**
     * Called only when nothing needed requesting. Otherwise the result arrives later through the
     * host's onRequestPermissionsResult.
     */
    public interface PermissionCallback {
        void onAllGranted(int requestCode);
    }



    public interface CancelListener {
        void cancel();
    }

    public interface PermissionResultListener {
        void onGranted(int requestCode);

        void onRationaleNeeded(int requestCode);

        void onDenied(int requestCode);
    }

    /**
     * This method is utility to request all the permissions requested in the permissions string array
     *
     * @param activity Activity from where the request is made.
     * @param requestCode RequestCode to differentiate the permission requests.
     * @param permissions String of permissions requested.
     * @param permissionCallback Callback to be executed in case all the permission are already granted
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback permissionCallback) {
        // Only permissions not yet granted are requested. If all are granted, no system dialog
        // appears and permissionCallback runs at once, so it must be non-null.
        ArrayList<String> notGrantedPermissions = new ArrayList<>();
        for (String requestedPermission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, requestedPermission) != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(requestedPermission);
            }
        }
        if (notGrantedPermissions.size() > 0) {
            String[] requestedPermissions = new String[notGrantedPermissions.size()];
            for (int i = 0; i < notGrantedPermissions.size(); i++) {
                requestedPermissions[i] = notGrantedPermissions.get(i);
            }
            ActivityCompat.requestPermissions(activity, requestedPermissions, requestCode);
        } else {
            permissionCallback.onAllGranted(requestCode);
        }
    }

    /**
     * This method is utility to request all the permissions requested in the permissions string array(for Fragment instances)
     *
     * @param fragment Fragment from where the request is made.
     * @param requestCode RequestCode to differentiate the permission requests.
     * @param permissions String of permissions requested.
     * @param permissionCallback Callback to be executed in case all the permission are already granted
     */
    public static void requestPermissionsFromFragment(Fragment fragment, int requestCode, String[] permissions, PermissionCallback permissionCallback) {
        // The fragment must be attached so that getContext is non-null for the permission check.
        ArrayList<String> notGrantedPermissions = new ArrayList<>();
        for (String requestedPermission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), requestedPermission) != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(requestedPermission);
            }
        }
        if (notGrantedPermissions.size() > 0) {
            String[] requestedPermissions = new String[notGrantedPermissions.size()];
            for (int i = 0; i < notGrantedPermissions.size(); i++) {
                requestedPermissions[i] = notGrantedPermissions.get(i);
            }
            // Results go to the fragment's own onRequestPermissionsResult, so pair this with
            // handlePermissionResultFragment.
            fragment.requestPermissions(requestedPermissions, requestCode);
        } else {
            permissionCallback.onAllGranted(requestCode);
        }
    }

    /**
     * This Method executes callbacks based on different permission request results.
     * This method can be used from activity's onRequestPermissionsResult() override method.
     *
     * @param activity Activity from which permissions are requested.
     * @param expectedRequestCode the request code(if any) to check against.
     * @param requestCode Request code for which result is generated(includes expectedCode only in some cases).
     * @param permissions String[] of permissions asked for request.
     * @param grantResults  Grant results for the corresponding permissions.
     * @param permissionResultListener callback to handle the permission result.
     */
    public static void handlePermissionResult(Activity activity, int expectedRequestCode, int requestCode, String[] permissions, int[] grantResults, PermissionResultListener permissionResultListener) {
        // -1 accepts any request code. Results for other codes are ignored and no listener method
        // runs; nor does one for an interrupted request, which Android answers with empty arrays.
        if ((expectedRequestCode == -1 || requestCode == expectedRequestCode) && grantResults.length > 0) {
            boolean isGranted = true;
            boolean isRequestDenied = false;
            ArrayList<String> deniedPermissions = new ArrayList<>();
            // permissions and grantResults are parallel arrays.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    deniedPermissions.add(permissions[i]);
                }
            }
            if (isGranted) {
                permissionResultListener.onGranted(requestCode);
            } else {
                // If any denied permission may still show a rationale, onRationaleNeeded wins.
                // onDenied means none may, as after a permanent denial.
                for (String permission : deniedPermissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        isRequestDenied = true;
                    }
                }
                if (isRequestDenied) {
                    permissionResultListener.onRationaleNeeded(requestCode);
                } else {
                    permissionResultListener.onDenied(requestCode);
                }
            }
        }
    }

    /**
     * This Method executes callbacks based on different permission request results.
     * This method can be used from activity's onRequestPermissionsResult() override method.
     * This method is used when permissions are requested from a fragment instance.
     * If permissions are requested from activity, use {@link #handlePermissionResult} instead.
     *
     * @param fragment Fragment from which permissions are requested.
     * @param expectedRequestCode the request code(if any) to check against.
     * @param requestCode Request code for which result is generated(includes expectedCode only in some cases).
     * @param permissions String[] of permissions asked for request.
     * @param grantResults  Grant results for the corresponding permissions.
     * @param permissionResultListener callback to handle the permission result.
     */
    public static void handlePermissionResultFragment(Fragment fragment, int expectedRequestCode, int requestCode, String[] permissions, int[] grantResults, PermissionResultListener permissionResultListener) {
        // Same rules as handlePermissionResult, with the rationale check asked of the fragment.
        if ((expectedRequestCode == -1 || requestCode == expectedRequestCode) && grantResults.length > 0) {
            boolean isGranted = true;
            boolean isRequestDenied = false;
            ArrayList<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    deniedPermissions.add(permissions[i]);
                }
            }
            if (isGranted) {
                permissionResultListener.onGranted(requestCode);
            } else {
                // If any denied permission may still show a rationale, onRationaleNeeded wins over
                // onDenied.
                for (String permission : deniedPermissions) {
                    if (fragment.shouldShowRequestPermissionRationale(permission)) {
                        isRequestDenied = true;
                    }
                }
                if (isRequestDenied) {
                    permissionResultListener.onRationaleNeeded(requestCode);
                } else {
                    permissionResultListener.onDenied(requestCode);
                }
            }
        }
    }

    /**
     * The dialog is dismissed first. A failure to open settings is logged, not thrown.
     */
    private static void openSettingsFromDialog(Activity activity, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        try {
            openAppSettings(activity);
        } catch (Exception e) {
           Timber.e(e);
        }
    }

    /**
     * cancelListener must be non-null; it is called after the dismiss.
     */
    private static void onCancelDialogClicked(CancelListener cancelListener, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        cancelListener.cancel();
    }

    private static void openSettingsFromRationaleDialog(Activity activity, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        try {
            openAppSettings(activity);
        } catch (Exception e) {
           Timber.e(e);
        }
    }

    /**
     * The package URI opens this app's details page. NEW_TASK starts it in its own task.
     */
    public static void openAppSettings(Activity activity) {
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package",
                activity.getPackageName(), null));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
    }

    // ----------------------Methods which shows the settings dialogs----------------------------

    public static void showPermissionDeniedDialog(Activity activity, PermissionType permission,
                                                  boolean isCancellable, CancelListener cancelListener) {
        // Types with no case below (background location, activity recognition, push notification,
        // media, storage read, geo cam) keep the empty title.
        String permissionName = "";
        switch (permission) {
            case CONTACTS:
                permissionName = "Contacts Permission";
                break;

            case PHONE_STATE:
                permissionName = "Phone Permission";
                break;

            case LOCATION:
                permissionName = "Location Permission";
                break;

            case STORAGE:
                permissionName = "Storage Permission";
                break;

            case CAMERA:
            case CAMERA_AR:
                permissionName = "Camera Permission";
                break;

            case SEND_SMS:
                permissionName = "Sms Permission";
                break;

            case BLUE_TOOTH_PERMISSION:
                permissionName = "Bluetooth permission";
                break;
        }
        // Only the cancellable variant offers a cancel path that reaches cancelListener.
        if (isCancellable)
            showSettingsDialogWithCancel(activity, permissionName, cancelListener);
        else
            showSettingsDialog(activity, permissionName);
    }

    /**
     * One listener opens app settings and the other dismisses and calls cancelListener.
     */
    public static void showSettingsDialogWithCancel(Activity activity, String permissionType, CancelListener cancelListener) {
        new MaterialDialog.Builder(activity)
                .title(permissionType)
                .content(R.string.permission_setting_page_msg)
                .positiveText("Open Settings")
                .cancelable(false)
                .onPositive((d, which) -> openSettingsFromDialog(activity, d, which))
                .negativeText("cancel")
                .onNegative((d, which) -> onCancelDialogClicked(cancelListener, d, which))
                .show();
    }

    /**
     * Has no cancel path; its only listener opens app settings.
     */
    public static void showSettingsDialog(Activity activity, String permissionType) {
        new MaterialDialog.Builder(activity)
                .title(permissionType)
                .content(R.string.permission_setting_page_msg)
                .positiveText("Open Settings")
                .onPositive((d, which) -> openSettingsFromRationaleDialog(activity, d, which))
                .show();
    }
}
