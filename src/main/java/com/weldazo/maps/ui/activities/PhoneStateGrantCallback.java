/*
 * Finishes the set-primary flow started in MyDevicesActivity, using the model and position stored
 * by the pending request.
 */
package com.weldazo.maps.ui.activities;

import com.weldazo.maps.helper.PermissionUtils;

/**
 * Applies the set-primary action once READ_PHONE_STATE has been granted.
 */
class PhoneStateGrantCallback implements PermissionUtils.PermissionCallback {

    final PhoneStatePermissionRequest request;

    PhoneStateGrantCallback(PhoneStatePermissionRequest requestHolder) {
        this.request = requestHolder;
    }

    @Override
    public void onAllGranted(int code) {
        // 3 is MyDevicesActivity's setPrimaryAction. The name is null, so the duplicate check is
        // skipped, and applyDeviceAction checks the permission again.
        request.activity.applyDeviceAction(request.model, null,
                3, request.position);
    }
}
