/*
 * Holds the state of the reset flow for the container and its pages: the current step as LiveData,
 * the login medium, and a request model that gathers the email or phone, the user id and the
 * password across the pages. Network calls go through the repository. Exceptions from the
 * repository's checks are logged, and an empty LiveData is returned in their place, so the UI sees
 * nothing instead of crashing.
 */
package com.weldazo.maps.ui.forgotpassword;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.galvivio.app.module.http.LoginIdType;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.ForgotPassEmailPhoneResponse;
import com.galvivio.app.module.http.model.ForgotPassRequestModel;
import com.weldazo.maps.ui.login.otp.OtpFragment;
import com.weldazo.maps.utils.EmptyLiveData;

public class ForgotPassViewModel extends ViewModel {

  /**
   * This starts with no value, and the container shows a null step as page 0.
   */
  private MutableLiveData<Integer> currentStep;
  private LoginIdType medium;
  private ForgotPassRepository repository;
  /**
   * One request model is filled in over the flow, in order: the email or phone on submit, the user
   * id from the OTP reply, and the password on the reset page.
   */
  private ForgotPassRequestModel requestModel;

  public ForgotPassViewModel() {
    currentStep = new MutableLiveData<>();
    repository = new ForgotPassRepository();
    requestModel = new ForgotPassRequestModel();
  }


  private void setStep(int step) {
    currentStep.setValue(step);
  }

  public LoginIdType getMedium() {
    return medium;
  }

  LiveData<Integer> getCurrentStep() {
    return currentStep;
  }

  /**
   * The email page moves the step to 1 and the OTP page moves it to 2. Any other fragment,
   * including the reset page, leaves the step as it is.
   */
  public void updateStep(Fragment fragment) {
    if (fragment == null) {
      return;
    }
    if (fragment instanceof ForgotPassEmailPhoneFragment) {
      setStep(1);
    } else if (fragment instanceof OtpFragment) {
      setStep(2);
    }
  }

  public LiveData<Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>>> resetPassword() {
    try {
      return repository.resetPassword(requestModel);
    } catch (Exception e) {
      timber.log.Timber.e(e);
    }
    // This path is taken when the user id is null or the password is empty, so no result ever
    // reaches the reset page.
    return EmptyLiveData.create();
  }

  public void updateEmailPhone(String emailPhone) {
    requestModel.setEmailPhone(emailPhone);
  }

  public void updatePassword(String password) {
    requestModel.setPassword(password);
  }

  public void setMedium(LoginIdType medium) {
    this.medium = medium;
  }

  public boolean saveUserId(com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>> response) {
    // Each link is checked, so a reply without a body, data or user id returns false and keeps any
    // user id saved earlier.
    if (response != null && response.data != null && response.data.getData() != null && response.data.getData().getUserId() != null) {
      requestModel.setUserID(response.data.getData().getUserId());
      return true;
    }
    return false;
  }

  public LiveData<Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>>> requestOtp() {
    try {
      return repository.requestOtp(requestModel);
    } catch (Exception e) {
      timber.log.Timber.e(e);
    }
    // This path is taken when the email or phone was never set.
    return EmptyLiveData.create();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }
}
