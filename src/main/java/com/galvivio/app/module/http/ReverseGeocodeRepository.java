/*
 * Builds location requests: a static map image Uri, a reverse-geocode URL and call, and a pin
 * lookup exposed as LiveData. The context is used only to convert the image size from dp to
 * pixels, so an instance from createDetached returns an empty Uri for map images. fetchEvtetroPin
 * first posts a loading state, then mirrors the service's result into success or error.
 */
package com.galvivio.app.module.http;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.galvivio.app.module.http.model.mapplspin.EvtetroPinResponse;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.app.module.http.Resource2;

import java.util.Locale;

import retrofit2.Call;

import timber.log.Timber;

public class ReverseGeocodeRepository {
    private Context context;
    /**
     * Zoom values 8, 12 and 16 placed into the static image URL.
     */
    public enum ZoomLevel {
        ZOOM_LV_MIN(8),
        ZOOM_LV_MID(12),
        ZOOM_LV_MAX(16);


        private int mZoomLvl;

        ZoomLevel(int zoomLvl) {
            this.mZoomLvl = zoomLvl;
        }

        public int getZoomLvl() {
            return this.mZoomLvl;
        }
    }

    private ReverseGeocodeRepository(Context context) {
        this.context = context;
    }

    public static ReverseGeocodeRepository createDetached() {
        return new ReverseGeocodeRepository(null);
    }

    public static ReverseGeocodeRepository create(Context context) {
        return new ReverseGeocodeRepository(context);
    }

    /**
     * Returns a Uri for a static map image of the given location,
     * or an empty Uri when no context is available.
     */
    public Uri buildStaticMapUri(double lat, double lng, ZoomLevel zoom, int width, int height, double x_pos, double y_pos) {
        // Without a context the dp sizes cannot be converted, so an empty Uri is returned instead
        // of a URL.
        if (context == null) {
            return Uri.parse("");
        }

        // Width and height are given in dp and converted to pixels. The literal 1 fills a template
        // slot between the size and the offsets, and the numbers are formatted with the device's
        // default locale.
        String imageUrl = String.format(Locale.getDefault(), AppUtils.STILL_IMAGE_URL, lat, lng, zoom.getZoomLvl(), AppUtils.dpToPx(context, width), AppUtils.dpToPx(context, height), 1, x_pos, y_pos);
        return Uri.parse(imageUrl);
    }

    /**
     * Throws IllegalArgumentException for a null location. The building flag is inverted: true
     * sends building=0 and false sends building=1, so (28.6, 77.2) with false gives a revgeocode
     * path with lat=28.6, lng=77.2, platform=1 and building=1.
     */
    private String buildReverseGeocodeUrl(LatLng latLng, boolean reverseAddressWithPolygon) {
        if (latLng == null) {
            throw new IllegalArgumentException("Given location is not valid.");
        }

        Uri.Builder uriBuilder = MapUris.getAdvancedMapsUri().buildUpon()
                .appendPath("revgeocode")
                .appendQueryParameter("lat", "" + latLng.getLatitude())
                .appendQueryParameter("lng", "" + latLng.getLongitude())
                .appendQueryParameter("platform", "1")
                .appendQueryParameter("building", reverseAddressWithPolygon ? "0" : "1");

        Timber.d(uriBuilder.build().toString());

        return uriBuilder.build().toString();
    }

    public Call<ReverseGeoCodeResponse> reverseGeocode(LatLng latLng, boolean reverseAddressWithPolygon) {

        return ApiClientManager.getInstance().getCachedApiServices().getReverseGeocode(buildReverseGeocodeUrl(latLng, reverseAddressWithPolygon));
    }

    public LiveData<Resource2<EvtetroPinResponse>> fetchEvtetroPin(LatLng latlng) {
        // The query is latitude and longitude joined by a comma, such as '28.6,77.2'; a null
        // latlng throws NullPointerException here.
        String queryString = latlng.getLatitude() + "," + latlng.getLongitude();

        final MediatorLiveData<Resource2<EvtetroPinResponse>> result = new MediatorLiveData<>();

        // postValue queues the loading state for the main thread rather than setting it at once.
        result.postValue(Resource2.<EvtetroPinResponse>loading(null));

        LiveData<Resource2<EvtetroPinResponse>> source = ApiClientManager.getInstance().getCachedApiServices().getEvtetroPin(queryString);

        result.addSource(source, new Observer<Resource2<EvtetroPinResponse>>() {
            @Override
            public void onChanged(Resource2<EvtetroPinResponse> resourcePin) {
                // A null emission becomes an error with no message or data. Success carries data
                // and message, and failure passes message then data in apiError's argument order.
                if (resourcePin == null) {
                    result.setValue(Resource2.<EvtetroPinResponse>apiError(null, null));
                    return;
                }
                if (resourcePin.isSuccessful()) {
                    result.setValue(Resource2.<EvtetroPinResponse>success(resourcePin.data, resourcePin.message));
                } else {
                    result.setValue(Resource2.<EvtetroPinResponse>apiError(resourcePin.message, resourcePin.data));
                }
            }
        });

        return result;
    }
}
