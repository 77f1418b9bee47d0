/*
 * Exposes two LiveData flows, one that fetches a user profile and one that updates it.
 * getUserProfile wraps one API call in a MediatorLiveData that starts at loading and turns the
 * first answer into a success or an error. updateUserProfile chains calls: the repository's
 * profile update runs first, then an image upload when a file is given. On success, the stored
 * profile in AppPreferences is overwritten with the request's fields. The repository passed to the
 * constructor is the only instance state.
 */
package com.weldazo.maps.ui.updateprofile;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.UpdateProfileRequestModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;

import java.io.File;
import java.util.Map;

public class UpdateProfileViewModel extends ViewModel {

    private UpdateProfileRepository repository;

    public UpdateProfileViewModel(UpdateProfileRepository repository) {
        this.repository = repository;
    }

    /**
     * Detaching the source before setting the value makes only the first answer count, so the
     * caller sees loading and then one final value. A failed response still passes its data
     * through, with an empty message.
     */
    private static void postProfileResult(MediatorLiveData result, LiveData source, Resource2 response) {
        result.removeSource(source);
        if (response.isSuccessful()) {
            result.setValue(Resource2.success((UserProfileData) response.data, ""));
        } else {
            result.setValue(Resource2.apiError("", (UserProfileData) response.data));
        }
    }

    /**
     * Runs when the image upload answers. "response" is the earlier profile-update response and
     * "resource" is the upload response. On upload failure, the error message comes from the
     * upload response.
     */
    private static void updateLocalProfile(UpdateProfileRequestModel updateProfileRequestModel, MediatorLiveData result, Resource2 response, Resource2 resource) {
        // The profile read from AppPreferences is changed in place and then written back. Only
        // this upload path sets forceUpdate to true; the path without an image leaves that flag
        // alone.
        if (resource.isSuccessful()) {
            UserProfileData userProfileData = AppPreferences.getInstance().getUserProfile();
            userProfileData.setUsername(updateProfileRequestModel.getUserName());
            userProfileData.setName(updateProfileRequestModel.getName());
            userProfileData.setGender(updateProfileRequestModel.getGender());
            userProfileData.setAboutUser(updateProfileRequestModel.getAboutUser());
            userProfileData.setUserCity(updateProfileRequestModel.getUserCity());
            userProfileData.setForceUpdate(true);
            AppPreferences.getInstance().setUserProfile(userProfileData);
            result.postValue(Resource2.success(null, null));
        } else {
            result.postValue(Resource2.apiError(resource.message, null));
        }
    }

    public LiveData<Resource2<UserProfileData>> getUserProfile(String str) {
        final MediatorLiveData result = new MediatorLiveData<>();
        // Loading is emitted at once, so observers can show progress before the network answers.
        result.setValue(Resource2.loading(null));
        final LiveData source = ApiClientManager.getInstance().getApiService().userProfile(str);
        result.addSource(source, (Observer<Resource2>) response -> postProfileResult(result, source, response));
        return result;
    }

    public LiveData<Resource2<Void>> updateUserProfile(String str, Map<String, String> map, final UpdateProfileRequestModel updateProfileRequestModel, final File file) {
        final MediatorLiveData result = new MediatorLiveData<>();
        // postValue delivers the loading value later, on the main thread, rather than right away.
        result.postValue(Resource2.loading(null));
        final LiveData updateProfile = this.repository.updateProfile(str, map, updateProfileRequestModel);
        // The update source stays attached, so each value it emits goes through handleImageUpload.
        result.addSource(updateProfile, (Observer<Resource2>) response -> handleImageUpload(file, result, updateProfileRequestModel, response));
        return result;
    }

    /**
     * Picks one of four outcomes. If the update fails, it posts an error with that response's
     * message. If it succeeds with no file, it saves the profile locally and posts success. If it
     * succeeds with a file and a non-empty "profilepicture" header, it starts the upload. If it
     * succeeds with a file but that header is missing or empty, it posts an error.
     */
    private void handleImageUpload(File file, MediatorLiveData result, UpdateProfileRequestModel updateProfileRequestModel, Resource2 response) {
        if (response.isSuccessful()) {
            if (file != null) {
                // The header value becomes the first argument to updateProfileImage, and the
                // upload's answer is then handled by updateLocalProfile.
                String str = (String) response.headers.get("profilepicture");
                if (!TextUtils.isEmpty(str)) {
                    result.addSource(this.repository.updateProfileImage(str, file), (Observer<Resource2>) response2 -> updateLocalProfile(updateProfileRequestModel, result, response, response2));
                    return;
                } else {
                    result.postValue(Resource2.apiError(response.message, null));
                    return;
                }
            } else {
                // With no image to send, the local profile is updated at once and the flow
                // completes without a second request.
                UserProfileData userProfileData = AppPreferences.getInstance().getUserProfile();
                userProfileData.setUsername(updateProfileRequestModel.getUserName());
                userProfileData.setName(updateProfileRequestModel.getName());
                userProfileData.setGender(updateProfileRequestModel.getGender());
                userProfileData.setAboutUser(updateProfileRequestModel.getAboutUser());
                userProfileData.setUserCity(updateProfileRequestModel.getUserCity());
                AppPreferences.getInstance().setUserProfile(userProfileData);
                result.postValue(Resource2.success(null, null));
                return;
            }
        }
        // Reached only when the profile update itself failed.
        result.postValue(Resource2.apiError(response.message, null));
    }
}
