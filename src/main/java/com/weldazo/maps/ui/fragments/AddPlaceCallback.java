/*
 * Reverse geocode callback for the share-location button of CurrentLocationBottomDialogFragment.
 * On both failure and success it closes the panel and opens the share-location dialog with
 * "type_add". The geocode result is not read.
 */
package com.weldazo.maps.ui.fragments;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.weldazo.maps.api.ReverseGeocoder;
import com.weldazo.maps.MapNavigator;

class AddPlaceCallback implements ReverseGeocoder.ReverseGeocodeCallback {

    final CurrentLocationBottomDialogFragment fragment;

    AddPlaceCallback(CurrentLocationBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure()
    {
        // Once the fragment's view is gone the reply is dropped, so nothing navigates after the
        // panel has closed.
        if (fragment.getView() == null) {
            return;
        }
        fragment.handleBack();
        MapNavigator.getInstance().showShareLocationDialog((BaseActivity) fragment.context, "type_add");
    }

    @Override
    public void onSuccess(PlaceRevGeocode placeRevGeocode)
    {
        if (fragment.getView() == null) {
            return;
        }
        fragment.handleBack();
        MapNavigator.getInstance().showShareLocationDialog((BaseActivity) fragment.context, "type_add");
    }
}
