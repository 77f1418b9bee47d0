/*
 * Answers the permission explanation dialog. The positive choice opens the app's system settings
 * through MapUtils2, and the negative choice calls the fragment's onNavigateRequested.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.content.Context
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PermissionExplanationDialog

/**
 * Handles permission response events.
 */
class DirectionsFragmentPermissionListener(
    private val context: Context,
    private val fragment: DirectionsFragment
) : PermissionExplanationDialog.PermissionDialogCallback {

    override fun onPositive() {
        MapUtils2.openAppSettings(context)
    }

    override fun onNegative() {
        fragment.onNavigateRequested()
    }

}
