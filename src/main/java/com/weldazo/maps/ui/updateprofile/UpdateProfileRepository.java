/*
 * Bridges the update screen to the HTTP layer with two ApiServices instances: one for the profile
 * fields and one for the picture upload. Each method hands its call straight to the service and
 * returns the LiveData of Resource2 that the service produces.
 */
package com.weldazo.maps.ui.updateprofile;

import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.model.UpdateProfileRequestModel;
import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.Resource2;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateProfileRepository {

    /**
     * The two fields are filled in constructor order, and that order decides which endpoint set
     * each request uses.
     */
    private ApiServices profileServices, imageServices;

    UpdateProfileRepository(ApiServices profileServices, ApiServices imageApiServices) {
        this.profileServices = profileServices;
        this.imageServices = imageApiServices;
    }

    public LiveData<Resource2<Void>> updateProfile(String userId, Map<String, String> urlParams, UpdateProfileRequestModel requestModel) {
        return profileServices.updateProfile(userId, urlParams, requestModel);
    }

    public LiveData<Resource2<Void>> updateProfileImage(String userId, File imageFile) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imageFile);

        return imageServices.updateProfileImageOnUrl(userId, requestBody);
    }
}
