/*
 * Holds a pending set-primary request: the device model and list position. When the user accepts
 * the explanation, it asks for READ_PHONE_STATE, and a grant carries the same request into
 * PhoneStateGrantCallback.
 */
package com.weldazo.maps.ui.activities;

import android.Manifest;

import com.galvivio.app.module.http.model.MyDevicesModel;
import com.weldazo.maps.helper.PermissionUtils;
import com.weldazo.maps.utils.PermissionExplanationDialog;

/**
 * Explanation dialog callback for MyDevicesActivity that requests READ_PHONE_STATE.
 */
class PhoneStatePermissionRequest implements PermissionExplanationDialog.PermissionDialogCallback {

    final MyDevicesActivity activity;
    final MyDevicesModel model;
    final int position;

    PhoneStatePermissionRequest(MyDevicesActivity myDevicesActivity,
                                MyDevicesModel deviceModel, int idx) {
        this.activity = myDevicesActivity;
        this.model = deviceModel;
        this.position = idx;
    }

    @Override
    public void onPositive() {
        // Uses request code 100, which MyDevicesActivity also gives to handlePermissionResult.
        PermissionUtils.requestPermissions(activity, 100,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new PhoneStateGrantCallback(this));
    }

    /**
     * Declining the explanation asks for nothing and leaves the device unchanged.
     */
    @Override
    public void onNegative() {
    }
}
