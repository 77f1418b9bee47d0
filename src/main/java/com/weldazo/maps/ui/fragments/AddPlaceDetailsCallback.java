/*
 * Reverse geocode callback for the add-place button. On success it closes the panel and opens the
 * add/edit place screen with the geocode and the current coordinates. On failure the panel stays
 * open and an error toast is shown.
 */
package com.weldazo.maps.ui.fragments;

import android.widget.Toast;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.weldazo.maps.R;
import com.weldazo.maps.api.ReverseGeocoder;
import com.weldazo.maps.MapNavigator;

class AddPlaceDetailsCallback implements ReverseGeocoder.ReverseGeocodeCallback {

    final CurrentLocationBottomDialogFragment fragment;
    AddPlaceDetailsCallback(CurrentLocationBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure()
    {
        if (fragment.getView() == null) {
            return;
        }
        // getContext() only confirms that the fragment is still attached; the toast itself uses
        // the context field saved in onAttach.
        if (fragment.getContext() != null)
            Toast.makeText(fragment.context, fragment.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(PlaceRevGeocode placeRevGeocode)
    {
        if (fragment.getView() == null) {
            return;
        }
        fragment.handleBack();
        MapNavigator.getInstance().showAddEditPlaceWithGeocode(((BaseActivity) fragment.context), placeRevGeocode, fragment.getCurrentLatLng());
    }

}
