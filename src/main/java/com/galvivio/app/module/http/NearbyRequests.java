package com.galvivio.app.module.http;

import android.content.Context;
import android.text.TextUtils;

import com.galvivio.app.module.http.bean.BoundingBox;
import com.galvivio.app.module.http.model.CommonResponseArray;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse;
import com.galvivio.app.module.http.model.userlist.ReportListData;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.HashMap;

import retrofit2.Call;

/**
 * This class wraps and provides methods to process NearbyAtlas API requests.
 *
 */

public class NearbyRequests {


    /**
     * Returns a new instance on every call; nothing is shared.
     */
    public static NearbyRequests getInstance(){
        return new NearbyRequests();
    }

    /**
     * Optional inputs that are null, empty or non-positive are left out of the request.
     */
    public Call<NearbyAtlasResponse> getNearbyAtlas(Context context, LatLng refLocation,
                                 BoundingBox mapViewBounds, String[] keywords,
                                 String username, int radius, String filter) {

        HashMap<String, String> params = new HashMap<>();
        if (refLocation != null) {
            params.put("refLocation", refLocation.getLatitude() + "," + refLocation.getLongitude());
        }
        if (mapViewBounds != null) {
            // Format is "lat1,lng1;lat2,lng2", for example "28.6,77.2;28.7,77.3".
            params.put("bounds", mapViewBounds.getFirstLatitude() + "," + mapViewBounds.getFirstLongitude() +
                    ";" + mapViewBounds.getSecondLatitude() + "," + mapViewBounds.getSecondLongitude());
        }
        if (keywords != null && keywords.length > 0)
        {
            // For example, {"cafe","atm"} becomes "cafe;atm".
            params.put("keywords", TextUtils.join(";", keywords));
        }
        if (!TextUtils.isEmpty(username)) {
            params.put("username", username);
        }
        // These three parameters are always sent.
        params.put("itemCount", String.valueOf(30));
        params.put("explain", String.valueOf(true));
        params.put("richData", String.valueOf(true));

        // Zero leaves radius out, which getNearbyAtlasWithoutRadius relies on.
        if (radius > 0) {
            params.put("radius", String.valueOf(radius));
        }
        if (filter != null) {
            params.put("filter", filter);
        }

      return  ApiClientManager.getInstance().getCachedApiServices().getNearbyAtlasResults(params);

    }

    public Call<NearbyAtlasResponse> getNearbyAtlasWithoutRadius(Context context, LatLng refLocation,
                                                                 BoundingBox mapViewBounds, String[] keywords, String username, String filter) {

        return getNearbyAtlas(context, refLocation, mapViewBounds, keywords, username, 0, filter);

    }



    //Get Nearby Reports
    public Call<CommonResponseArray<ReportListData>> getNearbyReports2(String orderby, String currentLoggedInId, BoundingBox bounds, String image) {

        // Fields are joined by '*' and coordinate pairs by '|', with empty strings replaced by
        // "401". bounds must be non-null. Example: "date", "", first (10,20), second (11,21), ""
        // gives "date*401*11.0|10.0*20.0|21.0*401".
        String value = (TextUtils.isEmpty(orderby) ? "401" : orderby) + "*" +
                (TextUtils.isEmpty(currentLoggedInId) ? "401" : currentLoggedInId) + "*" +
                bounds.getSecondLatitude() + "|" + bounds.getFirstLatitude() + "*" + bounds.getFirstLongitude() + "|" + bounds.getSecondLongitude() + "*" +
                (TextUtils.isEmpty(image) ? "401" : image);

        HashMap<String, String> params =  QueryParams.buildQueryParamsWithValue("721", value);
        return ApiClientManager.getInstance().getCachedApiServices().getNearbyReports(params);
    }
}
