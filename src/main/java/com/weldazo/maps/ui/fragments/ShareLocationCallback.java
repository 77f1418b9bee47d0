/*
 * Reverse geocode callback for sharing the current location. On success it shares through the
 * weakly held context. An eLoc place goes to DeepLinkHelper as a converted share model; any other
 * result is shared as plain "lat,lng" text, and the panel stays open. On failure it closes the
 * panel and opens the share-location dialog, unless the fragment's state is already saved.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.widget.Toast;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.weldazo.maps.R;
import com.weldazo.maps.api.ReverseGeocoder;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.model.PlaceShareModelConverter;
import com.weldazo.maps.utils.DeepLinkHelper;
import com.weldazo.maps.utils.ShareUtils;

import java.lang.ref.WeakReference;

class ShareLocationCallback implements ReverseGeocoder.ReverseGeocodeCallback {

    /**
     * Raw WeakReference to the context; if it has been cleared before the reply, success does
     * nothing.
     */
    final WeakReference reference;
    final CurrentLocationBottomDialogFragment fragment;

    ShareLocationCallback(CurrentLocationBottomDialogFragment fragment, WeakReference reference){
        this.fragment = fragment;
        this.reference = reference;
    }

    @Override
    public void onFailure()
    {
        if (fragment.getView() == null) {
            return;
        }
        fragment.handleBack();
        if (!fragment.stateSaved)
        {
            MapNavigator.getInstance().showShareLocationDialog((BaseActivity) fragment.context, "type_add");
        }
    }

    @Override
    public void onSuccess(PlaceRevGeocode placeRevGeocode)
    {
        if (fragment.getView() == null) {
            return;
        }
        if (reference.get() != null)
        {
            if (placeRevGeocode.isElocAvailable())
            {
                try
                {
                    DeepLinkHelper.getInstance().shareElocation(((Context) reference.get()), new PlaceShareModelConverter().convert(placeRevGeocode));
                }
                catch (NullPointerException e)
                {
                    e.printStackTrace();
                    Toast.makeText(fragment.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                // Joined with a comma and no space: for example, lat 18.52 and lng 73.85 give
                // "18.52,73.85".
                String latlng = placeRevGeocode.getLat() + "," + placeRevGeocode.getLng();
                ShareUtils shareUtils = new ShareUtils();
                shareUtils.sharePlace(((Context) reference.get()), latlng);
            }
        }
    }
}
