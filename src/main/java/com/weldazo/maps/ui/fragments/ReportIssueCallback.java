/*
 * Reverse geocode callback for the report-issue button. On success it closes the panel and opens
 * the report categories with a ReportAnIssueWrapper built from the geocode. On failure it shows an
 * error toast and leaves the panel open.
 */
package com.weldazo.maps.ui.fragments;

import android.widget.Toast;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.weldazo.maps.R;
import com.weldazo.maps.api.ReverseGeocoder;
import com.weldazo.maps.MapNavigator;

class ReportIssueCallback implements ReverseGeocoder.ReverseGeocodeCallback {

    final CurrentLocationBottomDialogFragment fragment;
    ReportIssueCallback(CurrentLocationBottomDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailure()
    {
        // Unlike the success path, failure checks only that the fragment is attached, not that its
        // view still exists.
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
        MapNavigator.getInstance().showReportParentCategory(((BaseActivity) fragment.getActivity()), new ReportAnIssueWrapper(placeRevGeocode), false, true);
    }
}
