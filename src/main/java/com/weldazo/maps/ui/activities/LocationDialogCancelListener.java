/*
 * Runs when the location-denied dialog is cancelled. Only request code 2007 triggers an app update
 * check, with false passed.
 */
package com.weldazo.maps.ui.activities;

import com.weldazo.maps.helper.PermissionUtils;

class LocationDialogCancelListener implements PermissionUtils.CancelListener {
    final LocationPermissionListener listener;

    LocationDialogCancelListener(LocationPermissionListener locationPermissionListener) {
        this.listener = locationPermissionListener;
    }

    @Override
    public void cancel() {
        // Any other request code makes cancelling a no-op.
        if (listener.requestCode == 2007) {
            listener.activity.checkForAppUpdate(false);
        }
    }
}
