/*
 * Turns PasswordRepository calls for an OTP request and a password reset into a MediatorLiveData
 * that first sends loading and then a success or an API error built from the inner response. Each
 * call replaces the resultLiveData field, so later writes go to the result of the most recent
 * call. Missing required fields throw a RuntimeException before any request is made, and
 * ForgotPassViewModel catches it.
 */
package com.weldazo.maps.ui.forgotpassword;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.galvivio.app.module.http.PasswordRepository;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.ForgotPassEmailPhoneResponse;
import com.galvivio.app.module.http.model.ForgotPassRequestModel;
import com.galvivio.app.module.http.model.login.AnchorCommonResponse;

@Deprecated
public class ForgotPassRepository {

  /**
   * This field is shared by both calls and is reassigned on each one.
   */
  private MediatorLiveData<Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>>> resultLiveData;

  private void postResult(com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>> response) {
    if (response == null) {
      // A null inner response becomes an API error with no message and no data.
      resultLiveData.setValue(Resource2.apiError(null, null));
      return;
    }
    if (response.isSuccessful()) {
      // On success the whole inner response is kept as data, so the caller can take the user id
      // from it.
      resultLiveData.setValue(Resource2.success(response, response.message));
    } else {
      resultLiveData.setValue(Resource2.apiError(response.message, response));
    }
  }

  public LiveData<Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>>> resetPassword(ForgotPassRequestModel requestModel) {
    // The user id is set only after a successful OTP request, so a reset cannot pass this check
    // without one.
    if (requestModel.getUserID() == null) {
      throw new RuntimeException("UserID is required");
    }
    // Both a null and an empty password are rejected.
    if (TextUtils.isEmpty(requestModel.getPassword())) {
      throw new RuntimeException("Password is required");
    }
    resultLiveData = new MediatorLiveData<>();
    // Loading is set at once, so observers see it before any network result.
    resultLiveData.setValue(Resource2.loading(null));
    LiveData<com.galvivio.app.module.http.Resource2<AnchorCommonResponse<Void>>> responseLiveData = PasswordRepository.create().resetPassword(requestModel.getPassword(), requestModel.getUserID());
    resultLiveData.addSource(responseLiveData, new Observer<com.galvivio.app.module.http.Resource2<AnchorCommonResponse<Void>>>() {
      @Override
      public void onChanged(com.galvivio.app.module.http.Resource2<AnchorCommonResponse<Void>> response) {
        if (response == null) {
          resultLiveData.setValue(Resource2.apiError(null, null));
          return;
        }
        if (response.isSuccessful()) {
          // The reset reply has a different body type, so only its message is passed on and the
          // data is null.
          resultLiveData.setValue(Resource2.success(null, response.message));
        } else {
          resultLiveData.setValue(Resource2.apiError(response.message, null));
        }
      }
    });
    return resultLiveData;
  }

  public LiveData<Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>>> requestOtp(ForgotPassRequestModel requestModel) {
    if (requestModel.getEmailPhone() == null) {
      throw new RuntimeException("Email/phone is required");
    }
    resultLiveData = new MediatorLiveData<>();
    resultLiveData.setValue(Resource2.loading(null));
    LiveData<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>> responseLiveData = PasswordRepository.create().requestPasswordReset(requestModel.getEmailPhone());
    // OTP replies go through postResult, which keeps the inner response for the caller.
    resultLiveData.addSource(responseLiveData, response -> postResult(response));
    return resultLiveData;
  }
}
