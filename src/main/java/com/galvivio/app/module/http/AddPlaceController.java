package com.galvivio.app.module.http;

import android.content.Context;

import com.galvivio.app.module.http.model.addplace.EditPlaceResponse;
import com.galvivio.app.module.http.model.addplace.PlaceParentCategory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Wraps the add-a-place, edit-a-place and place-category requests.
 */
public class AddPlaceController {
    private static AddPlaceController instance = null;

    /** The status a place is reported in; key is the text shown, value its index in the list. */
    public enum PlaceStatus {
        NOT_APPLICABLE("Not applicable", 0),
        OPERATIONAL("Operational", 1),
        CLOSED_TEMPORARILY("Closed temporarily", 2),
        CLOSED_PERMANENTLY("Closed permanently", 3),
        NON_EXISTENT("Non existent", 4);

        public final String key;
        public final int value;

        PlaceStatus(String key, int value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    public enum LocationChange {
        LOCATION_NOT_CHANGED, LOCATION_CHANGED
    }

    public enum PlaceType2 {
        RESIDENCE, NON_RESIDENCE
    }

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static AddPlaceController getInstance(Context context) {
        if (instance == null)
            instance = new AddPlaceController();
        return instance;
    }

    public Call<ArrayList<PlaceParentCategory>> getPlaceCategories() {
        return ApiClientManager.getInstance().getCachedApiServices().getPlaceCategoriesList();
    }

    /**
     * Posts the new place as one JSON object; empty texts are sent as they are.
     */
    public Call<Void> addPlace(String userId, String latitude, String longitude, PlaceType2 placeType,
                               String placeCode, String placeName, String houseName, String houseNumber,
                               String floor, String locality, String district, String city, String state,
                               String address, String pincode, String landmark, String phone,
                               String userEmail, String website, String images, JSONObject timings,
                               String email, String about, boolean showEloc) {
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            body.put("latitude", latitude);
            body.put("longitude", longitude);
            body.put("placeType", placeType.name());
            body.put("placeCode", placeCode);
            body.put("placeName", placeName);
            body.put("houseName", houseName);
            body.put("houseNumber", houseNumber);
            body.put("floor", floor);
            body.put("locality", locality);
            body.put("district", district);
            body.put("city", city);
            body.put("state", state);
            body.put("address", address);
            body.put("pincode", pincode);
            body.put("landmark", landmark);
            body.put("phone", phone);
            body.put("userEmail", userEmail);
            body.put("website", website);
            body.put("images", images);
            body.put("timings", timings);
            body.put("email", email);
            body.put("about", about);
            body.put("showEloc", showEloc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ApiClientManager.getInstance().getCachedApiServices().getAddPlace(
                RequestBody.create(MediaType.parse("application/json"), body.toString()));
    }

    /**
     * Sends an edit suggestion for an existing place as form fields.
     */
    public Call<EditPlaceResponse> editPlace(String userId, String placeId, double latitude, double longitude,
                                             String placeName, String address, String locality,
                                             String district, String city, String state, String placeCode,
                                             LocationChange locationChange, String phone, String timings,
                                             PlaceStatus placeStatus, String about, String userEmail,
                                             String website, String email) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("placeId", placeId);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("placeName", placeName);
        params.put("address", address);
        params.put("locality", locality);
        params.put("district", district);
        params.put("city", city);
        params.put("state", state);
        params.put("placeCode", placeCode);
        params.put("locationChanged", String.valueOf(locationChange == LocationChange.LOCATION_CHANGED));
        params.put("phone", phone);
        params.put("timings", timings);
        params.put("placeStatus", String.valueOf(placeStatus == null ? "" : placeStatus.value));
        params.put("about", about);
        params.put("userEmail", userEmail);
        params.put("website", website);
        params.put("email", email);
        params.values().removeIf(java.util.Objects::isNull); // a field left unset (no opening hours given) is not sent
        return ApiClientManager.getInstance().getCachedApiServices().getEditPlace(params);
    }
}
