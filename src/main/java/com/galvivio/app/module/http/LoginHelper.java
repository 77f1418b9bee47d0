package com.galvivio.app.module.http;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.galvivio.app.base.utils.Callback2;
import com.galvivio.app.module.http.model.LoginRequestModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.ui.login.LoginRepository;

/**
 * Checks a password of the signed-in user by signing in again with it: token, then profile. The
 * callback hears once, success or the error's message.
 */
public class LoginHelper {

    private static LoginHelper instance;

    public static synchronized LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    public void login(AppCompatActivity activity, String userId, String password, Callback2 callback) {
        LoginRepository repository = new LoginRepository(ApiClientManager.getInstance().getCachedApiServices(),
                new AppUtils(activity));
        LiveData<Resource2<UserProfileData>> result = repository.login(new LoginRequestModel(userId, password, null));
        result.observe(activity, new Observer<Resource2<UserProfileData>>() {
            @Override
            public void onChanged(Resource2<UserProfileData> resource) {
                if (resource.status == Resource2.Status2.LOADING) {
                    return;
                }
                result.removeObserver(this);
                if (resource.status == Resource2.Status2.API_SUCCESS) {
                    callback.onSuccess();
                } else {
                    callback.onError(resource.message);
                }
            }
        });
    }
}
