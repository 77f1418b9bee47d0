/*
 * Shows the user's registered devices, each with a popup menu to rename it, remove it or make it
 * primary. onCreate sets up the toolbar, the list and its adapter, and a placeholder view for
 * empty or error states. Every menu choice passes through a confirmation or input dialog and then
 * reaches applyDeviceAction. Making a device primary needs READ_PHONE_STATE. When that permission
 * is missing, an explanation dialog runs first, and the permission request uses code 100. That
 * code must match the one given to handlePermissionResult in onRequestPermissionsResult. The
 * device id of the current phone comes from the beacon SDK's preference store, and 0 is used when
 * no device response is stored.
 */
package com.weldazo.maps.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.module.http.model.MyDevicesModel;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.PermissionUtils;
import com.weldazo.maps.ui.adapters.MyDevicesAdapter;
import com.weldazo.maps.utils.PermissionExplanationDialog;

import java.util.ArrayList;

public class MyDevicesActivity extends BaseActivity implements MyDevicesAdapter.OnDeviceOptionsListener, PlaceholderStateView.RetryListener {
    /**
     * These three action codes are passed to applyDeviceAction. PhoneStateGrantCallback uses the
     * literal 3, so setPrimaryAction must stay 3.
     */
    private final int renameAction = 1;
    private final int removeAction = 2;
    private final int setPrimaryAction = 3;
    /**
     * An alias for this activity, used wherever a Context is needed, including inside lambdas.
     */
    private final Context context = this;
    private RecyclerView recyclerView;
    private MyDevicesAdapter adapter;
    /**
     * The same list instance is handed to the adapter, and it is scanned for duplicate names when
     * renaming.
     */
    private ArrayList<MyDevicesModel> devices = new ArrayList<>();
    private ScreenViewModel viewModel;
    private PlaceholderStateView stateView;
    /**
     * Is 0 when the preference store has no device response.
     */
    private long deviceId;
    /**
     * Only the rename dialog's input callback sets this. It is cleared each time the dialog opens,
     * so it holds only the entry typed into the current dialog.
     */
    private String deviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_devices);
        setRecyclerView();
        viewModel = new ViewModelProvider(this).get(ScreenViewModel.class);
        stateView = new PlaceholderStateView();
        View devicesStateView = findViewById(R.id.following_retry);
        stateView.attachView(devicesStateView, PlaceholderStateView.Style.STYLE_SIMPLE, this);
        // getDeviceResponse is called twice: once to test for null and once to read the id.
        deviceId = com.galvivio.sdk.beacon.core.utils.PreferenceStore.getInstance().getDeviceResponse(context) != null ? com.galvivio.sdk.beacon.core.utils.PreferenceStore.getInstance().getDeviceResponse(context).getDeviceId() : 0L;
        adapter = new MyDevicesAdapter(context, devices, this);
        recyclerView.setAdapter(adapter);
    }

    private void setRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view_my_devices);
        LinearLayoutManager pastAndTodayLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(pastAndTodayLayoutManager);
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.manage_devices);
        // The toolbar's navigation icon acts as a normal back press.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The help item is added in code with id 0 and is always shown as an action.
        MenuItem mHelp = toolbar.getMenu().add(0, 0, 0, "HELP");
        mHelp.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mHelp.setOnMenuItemClickListener(this::onHelpClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private boolean onHelpClicked(MenuItem item) {
        AnalyticsTracker.getInstance().trackClick("Settings Screen", "settings_manage_phones_devices_help", "settings_manage_phones_devices_help");
        MapNavigator.getInstance().openStaticContent(this, MapRegion.AppLink.INFO_MANAGE_DEVICES);
        return true;
    }


    /**
     * Rejects a name that already exists, and rejects setting primary without the phone-state
     * permission. Otherwise, it shows the loading dialog. Only a non-empty name is checked, so
     * remove and set-primary calls skip the duplicate scan by passing null. The scan ignores
     * header rows and compares names without case. For example, an existing name "Work Phone"
     * blocks the input "work phone".
     */
    final void applyDeviceAction(MyDevicesModel modelOfDevice, String dna, int action, final int position) {
        boolean nameNotExist = true;
        if (devices != null && devices.size() > 0 && !TextUtils.isEmpty(dna)) {
            for (MyDevicesModel modelDevice : devices) {
                // An exception on one row is logged, and the scan moves on to the next row.
                try {
                    if (!modelDevice.isHeader())
                        if (!TextUtils.isEmpty(modelDevice.getDeviceName()) && modelDevice.getDeviceName().equalsIgnoreCase(dna)) {
                            nameNotExist = false;
                            // Stops at the first match, since one duplicate is enough to reject
                            // the name.
                            break;
                        }
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }
            }
        }
        if (!nameNotExist) {
            Toast.makeText(this, getString(R.string.device_duplicacy_message), Toast.LENGTH_LONG).show();
            return;
        }
        // The permission is checked again here, because PhoneStateGrantCallback calls this method
        // directly after a grant.
        if (action == setPrimaryAction && !com.galvivio.app.base.utils.PermissionUtils.isPhoneStateGranted(getApplicationContext())) {
            Toast.makeText(context, R.string.error_please_enable_phone_state_permission, Toast.LENGTH_SHORT).show();
            return;
        }
        AppPreferences.getInstance().getIntouchData().getToken();
        modelOfDevice.getEntityID();
        showDefaultLoadingDialog();
    }


    @Override
    public void onDeviceOptionsClicked(View v, final MyDevicesModel model, final int position) {

        PopupMenu popup = new PopupMenu(context, v);
        popup.inflate(R.menu.menu_my_devices);

        // The primary device can be neither set primary nor removed, so both items are hidden.
        if (model.isPrimaryDevice()) {
            popup.getMenu().findItem(R.id.menu_set_primary).setVisible(false);
            popup.getMenu().findItem(R.id.menu_remove).setVisible(false);
        }
        // This recomputes the current phone's id and shadows the field. It also falls back to 0
        // when no device response exists.
        long deviceId = com.galvivio.sdk.beacon.core.utils.PreferenceStore.getInstance().getDeviceResponse(context) != null ? com.galvivio.sdk.beacon.core.utils.PreferenceStore.getInstance().getDeviceResponse(context).getDeviceId() : 0L;
        // The current phone is compared as text. For example, a stored id 42 matches a model id
        // "42", so this phone cannot remove itself.
        if (model.getDeviceID() != null && model.getDeviceID().equalsIgnoreCase(String.valueOf(deviceId))) {
            popup.getMenu().findItem(R.id.menu_remove).setVisible(false);
        }

        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_rename) {
                // Cleared so that a name typed in an earlier dialog cannot carry over.
                deviceName = "";
                // With alwaysCallInputCallback, the input callback runs on every text change, so
                // deviceName follows the field. With autoDismiss off, the dialog closes only when
                // dismiss is called explicitly.
                new MaterialDialog.Builder(context)
                        .title("Set Device Name")
                        .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .autoDismiss(false)
                        .alwaysCallInputCallback()
                        .input("Ex : Wife's Phone", null, false, (dialog, input) -> {
                            deviceName = input.toString();
                        })
                        .positiveText("DONE")
                        .negativeText("BACK")
                        .onPositive((dialog, which) -> {
                            // A blank or whitespace-only name shows a toast and keeps the dialog
                            // open.
                            if (deviceName.trim().length() == 0)
                                Toast.makeText(MyDevicesActivity.this, "Device Name cannot be empty", Toast.LENGTH_SHORT).show();
                            else {
                                dialog.dismiss();
                                // The untrimmed name is passed on, and the duplicate check runs on
                                // it.
                                applyDeviceAction(model, deviceName, renameAction, position);
                            }
                        })
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .show();
            } else if (item.getItemId() == R.id.menu_remove) {
                new androidx.appcompat.app.AlertDialog.Builder(context).setMessage("Are you sure you want to delete?")
                        .setPositiveButton("Ok", (dialog, which) -> {
                            dialog.dismiss();
                            // Passing null as the name skips the duplicate check.
                            applyDeviceAction(model, null, removeAction, position);
                        })
                        .setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        }).show();
            } else if (item.getItemId() == R.id.menu_set_primary) {
                new androidx.appcompat.app.AlertDialog.Builder(context).setMessage("Are you sure you want to make this device primary?")
                        .setPositiveButton("Ok", (dialog, which) -> {
                            dialog.dismiss();
                            // Setting primary goes through the permission check before it is
                            // applied.
                            ensurePhoneStateAndApply(model, position);
                        })
                        .setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        }).show();
            }
            // False is returned for every item, after the chosen dialog has been shown.
            return false;
        });

        popup.show();
    }

    /**
     * Set primary needs READ_PHONE_STATE; asks for it first when it is missing.
     */
    private void ensurePhoneStateAndApply(MyDevicesModel model, int position) {
        // When the permission is missing, the flow continues in PhoneStatePermissionRequest
        // instead of applying the action.
        if (!com.galvivio.app.base.utils.PermissionUtils.isPhoneStateGranted(getApplicationContext())) {
            PermissionExplanationDialog.showPermissionExplanation(this, PermissionUtils.PermissionType.PHONE_STATE,
                    new PhoneStatePermissionRequest(this, model, position));
        } else {
            applyDeviceAction(model, null, setPrimaryAction, position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The code 100 must match the one used by PhoneStatePermissionRequest, so that this
        // listener handles the result.
        PermissionUtils.handlePermissionResult(this, 100,
                requestCode, permissions, grantResults, new PermissionUtils.PermissionResultListener() {
                    @Override
                    public void onGranted(final int code) {
                        // The toast asks the user to choose the menu action again.
                        Toast.makeText(getApplicationContext(), "Permission Granted! Please select the the action again.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRationaleNeeded(final int code) {
                        Toast.makeText(getApplicationContext(), "Permission Denied.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDenied(final int code) {
                        // The empty cancel listener means dismissing the denied dialog has no
                        // further effect.
                        PermissionUtils.showPermissionDeniedDialog(MyDevicesActivity.this, PermissionUtils.PermissionType.PHONE_STATE, false,
                                new PermissionUtils.CancelListener() {
                                    @Override
                                    public void cancel() {
                                    }
                                });
                    }
                });
    }

    /**
     * A retry on the placeholder view does nothing on this screen.
     */
    @Override
    public void onRetryClicked(AppCompatButton retryButton) {
    }
}
