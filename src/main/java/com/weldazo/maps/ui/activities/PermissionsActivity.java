/*
 * Shows a permission request screen and, once the needed runtime permissions are in place, hands
 * control on. The okay button checks the static permission list: if every entry is granted it goes
 * straight to the autostart prompt, otherwise it asks the system, and onRequestPermissionsResult
 * then either shows a dialog leading to the app settings or moves on. The autostart prompt appears
 * for one device manufacturer only, and each of its choices leads, directly or after the autostart
 * screen returns, to finishOrLaunchNext. That method returns RESULT_OK to a caller that started
 * this activity for a result, or starts HomeScreenActivity carrying a notification or deep-link
 * action, then finishes.
 */
package com.weldazo.maps.ui.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.MapUtils2;

public class PermissionsActivity extends AppCompatActivity implements View.OnClickListener {

    private Button cancelButton;
    private Button okayButton;

    /**
     * Requested together under request code 100; the two helper checks cover every entry, while
     * the result handler does not require the contacts and SMS entries.
     */
    public static final String[] permissions = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.WRITE_CONTACTS,
            android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.READ_SMS,
    };

    /**
     * True only when the system would show a rationale for every entry in the list; a single entry
     * without one makes it false.
     */
    private boolean shouldShowAllRationales() {
        int count = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                count++;
            }
        }
        if (count == permissions.length) return true;
        else return false;
    }

    /**
     * Counts granted entries against the list length, so all seven, including contacts and SMS,
     * must be granted.
     */
    private boolean allPermissionsGranted() {
        int count = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                count++;
            }
        }
        if (count == permissions.length) return true;
        else return false;
    }

    /**
     * Opens this package's system details page in a new task, kept out of history and recents; a
     * failure to start it is reported with a toast instead of propagating.
     */
    private void openAppSettings() {
        try {
            final Intent i = new Intent();
            i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setData(Uri.parse("package:" + getPackageName()));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Couldnt navigate to settings page", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the one manufacturer matched here gets the dialog; any other device goes straight to
     * finishOrLaunchNext.
     */
    private void showAutostartPrompt() {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            //asks the user to open the auto start screen where the permission for this app can be enabled
            new AlertDialog.Builder(this)
                    .setMessage("Please enable autostart permission for Map app, for it to function properly.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // Targets a fixed component by name; if no such activity exists,
                            // starting it throws and the catch moves on instead.
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            try {
                                // Request code 200 is matched in onActivityResult, which continues
                                // with finishOrLaunchNext when that screen returns.
                                startActivityForResult(intent, 200);
                            } catch (Exception e) {
                                e.printStackTrace();
                                finishOrLaunchNext();
                            }
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finishOrLaunchNext();
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishOrLaunchNext();
                }
            }).show();
        } else {
            finishOrLaunchNext();
        }
    }

    private void finishOrLaunchNext() {
        // A non-null calling activity means this screen was started for a result, so the result is
        // returned instead of opening the home screen.
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(this, HomeScreenActivity.class);
            // Only the notification and deep-link actions are forwarded; for the deep-link action
            // the nested Intent stored under the same key is copied across. Any other action
            // starts the home screen with no action set.
            if (getIntent() != null && getIntent().getAction() != null) {
                if (getIntent().getAction().equals("com.weldazo.maps.action.notification.intent")) {
                    intent.setAction("com.weldazo.maps.action.notification.intent");
                } else if (getIntent().getAction().equals("com.weldazo.maps.action.deep.link.intent")) {
                    intent.setAction("com.weldazo.maps.action.deep.link.intent");
                    intent.putExtra("com.weldazo.maps.action.deep.link.intent", getIntent()==null?null:(Intent) getIntent().getParcelableExtra("com.weldazo.maps.action.deep.link.intent"));
                }
            }
            startActivity(intent);
            finish();
        }
    }

    private void checkAndRequestPermissions() {
        // When everything is already granted no system request is made.
        if (allPermissionsGranted()) {
            showAutostartPrompt();
        } else {
            // Both branches make the same request; the only difference is a toast shown when a
            // rationale applies to every permission.
            if (shouldShowAllRationales()) {
                Toast.makeText(getApplicationContext(), "Please accept all the permissions to continue.", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, permissions, 100);
            } else {
                ActivityCompat.requestPermissions(this, permissions, 100);
            }
        }
    }

    /**
     * Called from onCreate after setContentView, which must come first for these lookups to find
     * the views; the splash image is hidden in landscape.
     */
    void initViews() {
        cancelButton = findViewById(R.id.cancel_and_exit_button);
        okayButton = findViewById(R.id.okay_button);
        cancelButton.setOnClickListener(this);
        okayButton.setOnClickListener(this);
        ImageView splashImage = findViewById(R.id.image_splash);
        if (MapUtils2.isLandscape(this)) {
            splashImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            finishOrLaunchNext();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel finishes without setting a result, so a calling activity receives the default
        // RESULT_CANCELED.
        if (v.getId() == cancelButton.getId()) {
            finish();
        } else if (v.getId() == okayButton.getId()) {
            checkAndRequestPermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permissions);

        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue));
        initViews();

        // Only a toast; the user still taps the okay button to continue.
        if (allPermissionsGranted()) {
            Toast.makeText(getApplicationContext(), "All Permission Granted! :)", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Starts true and is cleared by the first required permission found not granted.
        boolean isGranted = true;

        // An empty array means the request was interrupted, so the user stays on this screen.
        if (permissions.length == 0) {
            return;
        }

        // This loop runs over the array passed to the callback, not the field of the same name.
        for (String permission : permissions) {
            // Grant state is read again from the system rather than taken from grantResults.
            int permissionState = ContextCompat.checkSelfPermission(this, permission);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                AnalyticsTracker.getInstance().trackClick("App Runtime Permissions", permission, "Permission Granted");
            } else {
                AnalyticsTracker.getInstance().trackClick("App Runtime Permissions", permission, "Permission Denied");
            }

            // Contacts and SMS are logged but not required, so denying them does not stop the flow
            // from moving on.
            if (permission.equalsIgnoreCase(android.Manifest.permission.READ_CONTACTS) || permission.equalsIgnoreCase(android.Manifest.permission.WRITE_CONTACTS) || permission.equalsIgnoreCase(android.Manifest.permission.READ_SMS)) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }

        // The negative button has no listener, so cancelling only closes the dialog and leaves the
        // user on this screen.
        if (!isGranted) {
            new AlertDialog.Builder(this)
                    .setTitle("Please grant all the permissions to continue. \n" +
                            "You can go to phone's settings >> Applications >> " + getString(R.string.map_app_name) + " " +
                            "and manually grant the permissions.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(getApplicationContext(), "Please grant all the permissions to continue.", Toast.LENGTH_SHORT).show();
                            openAppSettings();
                        }
                    }).setNegativeButton("CANCEL", null).show();
        } else {
            showAutostartPrompt();
        }
    }
}
