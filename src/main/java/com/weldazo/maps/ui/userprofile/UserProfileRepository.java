/*
 * Fetches a user's journey and profile through the shared cached `ApiServices`. The journey is
 * returned as is, while the profile is wrapped so callers see loading first and then one success
 * or error value.
 */
package com.weldazo.maps.ui.userprofile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.journey.JourneyWorldResponse;

public class UserProfileRepository {
    public LiveData<Resource2<JourneyWorldResponse>> getUserJourney(String from, String startDate, String endDate) {
        return ApiClientManager.getInstance().getCachedApiServices().userJourney(from, startDate, endDate);
    }

    public LiveData<Resource2<UserProfileData>> getUserProfile(String userId) {
        MediatorLiveData<Resource2<UserProfileData>> result = new MediatorLiveData<>();
        // Starts with a loading value so observers see progress before the request answers.
        result.setValue(Resource2.loading(null));

        final LiveData<Resource2<UserProfileData>> _source =
                ApiClientManager.getInstance().getCachedApiServices().userProfile(userId);
        // The source is removed on its first emission, so only one value is ever mapped. Success
        // keeps the data with an empty message, and any other status becomes an error with an
        // empty message, still carrying the source's data.
        result.addSource(_source, res -> {
            result.removeSource(_source);
            if (res.isSuccessful()) {
                result.setValue(Resource2.success(res.data, ""));
            } else {
                result.setValue(Resource2.apiError("", res.data));
            }
        });
        return result;
    }
}
