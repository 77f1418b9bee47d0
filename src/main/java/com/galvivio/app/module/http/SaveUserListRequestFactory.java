/*
 * Builds the multipart Retrofit call that saves a user list on the cached API service. It joins
 * the list's fields into one '*'-separated value under request code 705 and adds device_id and
 * active_trip parts. Each file becomes an image part named by its position.
 */
package com.galvivio.app.module.http;

import android.content.Context;
import android.text.TextUtils;

import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.userlist.SaveUserListResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SaveUserListRequestFactory {

    private Context context;

    private SaveUserListRequestFactory(Context mContext) {
        this.context = mContext;
    }

    public static SaveUserListRequestFactory create(Context context) {
        return new SaveUserListRequestFactory(context);
    }

    /**
     * save user list TestID 705
     *
     * @return assembled request
     */
    public Call<CommonResponse<SaveUserListResult>> buildSaveUserListCall(String name, String description, double latitude, double longitude, String address, ExploreParams.LocationType locationType, String city, String country, String pincode, boolean addPublic, boolean active, String type, int typeId, String subType, int subTypeId, ArrayList<File> filePath, String id) {

        // "401" is the placeholder for a missing type or subtype, and it is kept unless both the
        // name and a positive id are given.
        String typeStr = "401";
        String subTypeStr = "401";
        // A type id of 0 or less drops the type even when the name is set. For example, "cafe"
        // with 12 gives "cafe-12", and "cafe" with 0 gives "401".
        if (!TextUtils.isEmpty(type) && typeId > 0)
            typeStr = type + "-" + typeId;
        if (!TextUtils.isEmpty(subType) && subTypeId > 0)
            subTypeStr = subType + "-" + subTypeId;
        // Fifteen '*'-separated fields in fixed order: name, description, "401", lat, lon,
        // address, locType, city, "native", pincode, public, active, type, subType, country.
        // Country comes last here although it sits earlier in the parameter list. Latitude or
        // longitude of exactly zero counts as missing.
        HashMap<String, RequestBody> data = QueryParams.buildMultipartParams("705",
                (TextUtils.isEmpty(name) ? "401" : name) + "*" +
                (TextUtils.isEmpty(description) ? "401" : description) + "*" +
                "401" + "*" +
                (latitude == 0 ? "401" : latitude) + "*" +
                (longitude == 0 ? "401" : longitude) + "*" +
                (TextUtils.isEmpty(address) ? "401" : address.replace("*", "")) + "*" +
                (locationType == null ? "401" : locationType.getLocType()) + "*" +
                (TextUtils.isEmpty(city) ? "401" : city) + "*" +
                "native" + "*" +
                (TextUtils.isEmpty(pincode) ? "401" : pincode) + "*" +
                (addPublic ? String.valueOf(1) : String.valueOf(0)) + "*" +
                (active ? String.valueOf(1) : String.valueOf(0)) + "*" +
                typeStr + "*" +
                subTypeStr + "*" +
                (TextUtils.isEmpty(country) ? "401" : country));
        // These two parts are added after the '*'-joined parts, and active_trip is always "0".
        data.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), id));
        data.put("active_trip", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        // filePath must not be null. An empty list yields an empty array, so the call is sent with
        // no file parts.
        MultipartBody.Part[] parts = new MultipartBody.Part[filePath.size()];
        for (int index = 0; index < filePath.size(); index++) {
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpg"), filePath.get(index));
            // Parts are named reportfile[0], reportfile[1] and so on, in list order. Each is
            // labelled image/jpg whatever the file really holds, and carries the file's own name.
            parts[index] = MultipartBody.Part.createFormData("reportfile[" + index + "]", filePath.get(index).getName(), reqFile);
        }
        return ApiClientManager.getInstance().getCachedApiServices().getSaveUserList(data, parts);
    }
}
