/*
 * Shows the last page, where the user enters a new password and its confirmation. It checks both
 * fields, stores the password on the shared view model and calls resetPassword. On success it logs
 * an analytics event, shows a toast, starts LoginActivity and finishes the task's affinity stack,
 * which closes the earlier screens. The field names swap roles: phoneInput holds the new password
 * and emailInput holds the confirmation.
 */
package com.weldazo.maps.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.ForgotPassEmailPhoneResponse;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.ForgotPassEmailPhoneBinding2;
import com.weldazo.maps.ui.login.v2.LoginActivity;

public class ForgotPassResetFragment extends BaseV2Fragment {

  private ForgotPassEmailPhoneBinding2 binding;
  /**
   * This is the same model the container and the first page use, so it already holds the user id
   * saved after the OTP request.
   */
  private ForgotPassViewModel viewModel;

  public static ForgotPassResetFragment newInstance() {
    Bundle args = new Bundle();
    ForgotPassResetFragment fragment = new ForgotPassResetFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void submitReset() {
    if (!validateFields()) {
      return;
    }
    if (!NetworkUtils.isInternetAvailable(getContext())) {
      Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_LONG).show();
      return;
    }
    // The password must be stored before resetPassword, because the repository reads it from the
    // request model and throws when it is empty.
    viewModel.updatePassword(binding.phoneInput.getText().toString());
    viewModel.resetPassword().observe(this, new Observer<Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>>>() {
      @Override
      public void onChanged(Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>> response) {
        handleResponse(response);
      }
    });
  }

  private void handleResponse(Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>> response) {
    if (response == null) {
      Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
      return;
    }
    switch (response.status) {
      case LOADING:
        showProgressDialog();
        break;
      case API_SUCCESS:
        // The success event is logged before the dialog is hidden.
        AnalyticsTracker.getInstance().trackClick("Login Screen", "Forgot Password", "Forgot Password Success");
        hideProgressDialog();
        Toast.makeText(getContext(), getString(R.string.pass_updated_successfully), Toast.LENGTH_SHORT).show();
        // When the base class does not allow a transaction, or the activity is gone, the user sees
        // only the toast and stays on this page.
        if (isSaveToPerformFragmentTransaction() && getActivity() != null) {
          getActivity().startActivity(new Intent(getContext(), LoginActivity.class));
          // This closes this activity and those below it in the task that share its affinity, so
          // LoginActivity is left as the entry point.
          getActivity().finishAffinity();
        }
        break;
      case API_ERROR:
        hideProgressDialog();
        AnalyticsTracker.getInstance().trackClick("Login Screen", "Forgot Password", "Forgot Password Failure");
        Toast.makeText(getContext(), !TextUtils.isEmpty(response.message) ? response.message : getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        break;
    }
  }

  private boolean validateFields() {
    String password = binding.phoneInput.getText().toString();
    String confirmPass = binding.emailInput.getText().toString();
    // Both errors are cleared first, so an error that has been fixed does not stay on screen.
    binding.emailLayout.setError(null);
    binding.phoneLayout.setError(null);
    // If both fields are empty, both get the required message.
    if (AppUtils.isNullOrEmpty(password) && AppUtils.isNullOrEmpty(confirmPass)) {
      binding.phoneLayout.setError(getString(R.string.sign_up_password_validation_msg));
      binding.emailLayout.setError(getString(R.string.sign_up_password_validation_msg));
      return false;
    } else if (AppUtils.isNullOrEmpty(password) || password.trim().length() < 6) {
      binding.phoneLayout.setError(getString(R.string.sign_up_password_validation_msg));
      return false;
    } else if (AppUtils.isNullOrEmpty(confirmPass) || !password.equals(confirmPass)) {
      binding.emailLayout.setError(getString(R.string.sign_up_pass_match_validation_msg));
      return false;
    }
    return true;
  }

  @Override
  protected View getTopViewForMarginFix(View rootView) {
    return null;
  }

  @Override
  protected View getTopViewForPaddingFix(View rootView) {
    return null;
  }

  @Override
  protected int inflateLayout() {
    return R.layout.fragment_forgot_pass_reset;
  }

  @Override
  protected void initAppBar(View view, AppBarLayout appBarLayout, Toolbar toolbar) {
  }

  @Override
  protected void initCompleted(View rootView, Bundle savedInstanceState) {
    // The email/phone page's SubmitListener is used again here.
    binding.setHandler(new ForgotPassEmailPhoneFragment.SubmitListener() {
      @Override
      public void onSubmit() {
        submitReset();
      }
    });
  }

  @Override
  protected void initViews(ViewDataBinding viewDataBinding, View rootView) {
    binding = (ForgotPassEmailPhoneBinding2) viewDataBinding;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This needs a parent fragment, so it works only when hosted inside the container.
    viewModel = new ViewModelProvider(getParentFragment()).get(ForgotPassViewModel.class);
  }

  @Override
  public String getScreenClassName() {
    return "ForgotPassResetFragment";
  }

  @Override
  public String getScreenName() {
    return "Forgot Password Reset Screen";
  }

}
