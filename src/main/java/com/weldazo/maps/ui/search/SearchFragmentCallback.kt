/*
 * Connects a permission explanation dialog to SearchFragment: the positive answer requests
 * location permission, and the negative answer does nothing.
 */
package com.weldazo.maps.ui.search

import com.weldazo.maps.utils.PermissionExplanationDialog

class SearchFragmentCallback(private val fragment: SearchFragment) :
    PermissionExplanationDialog.PermissionDialogCallback {

    override fun onPositive() {
        fragment.triggerLocationPermission()
    }

    override fun onNegative() {

    }

}
