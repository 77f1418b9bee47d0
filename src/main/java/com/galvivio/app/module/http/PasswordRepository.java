/*
 * Wraps the two password-reset requests. One sends an identity string as a query parameter to ask
 * for a reset; the other posts a new MD5-hashed password for a user id as a JSON body. Both return
 * the service's LiveData unchanged.
 */
package com.galvivio.app.module.http;

import androidx.lifecycle.LiveData;

import com.galvivio.app.base.extensions.JsonRequestBodyKt;
import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.ForgotPassEmailPhoneResponse;
import com.galvivio.app.module.http.model.login.AnchorCommonResponse;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.app.module.http.Resource2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordRepository {


    public static PasswordRepository create() {
        return new PasswordRepository();
    }

    public LiveData<Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>> requestPasswordReset(String identityText) {
        HashMap<String, String> queryParams = QueryParams.buildQueryParams("628");

        queryParams.put("identity", identityText);
        return ApiClientManager.getInstance().getCachedApiServices().forgotPass(queryParams);
    }


    public LiveData<Resource2<AnchorCommonResponse<Void>>> resetPassword(String pass, String contactNo) {
        // A JSONException is only printed, so the request still goes out with whatever fields were
        // already set; the contact number is sent as the userId.
        JSONObject json = new JSONObject();
        try {
            json.put("newPassword", AppUtils.md5(pass));
            json.put("userId", contactNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Execute request and return response
        return ApiClientManager.getInstance().getApiServices().resetPass(JsonRequestBodyKt.toRequestBody(json));
    }


}
