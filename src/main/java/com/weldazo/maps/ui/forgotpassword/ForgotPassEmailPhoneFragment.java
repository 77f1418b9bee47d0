/*
 * Shows the first page, where the user enters an email or phone and requests an OTP through the
 * view model shared with the parent container. On submit it checks that the field is not empty and
 * that the device is online. It then writes the value into the request model and observes the
 * LiveData from requestOtp. A success stores the returned user id and moves the step to the OTP
 * page. The input type and the validation message follow the medium set by the container.
 */
package com.weldazo.maps.ui.forgotpassword;

import android.os.Bundle;
import android.text.InputType;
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
import com.galvivio.app.module.http.LoginIdType;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.ForgotPassEmailPhoneResponse;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.ForgotPassEmailPhoneBinding;

public class ForgotPassEmailPhoneFragment extends BaseV2Fragment {

  private ForgotPassEmailPhoneBinding binding;
  /**
   * This comes from the parent fragment's scope, so it is the same instance the container
   * observes; the fragment has to be hosted as a child of that container.
   */
  private ForgotPassViewModel viewModel;

  public static ForgotPassEmailPhoneFragment newInstance() {
    Bundle args = new Bundle();
    ForgotPassEmailPhoneFragment fragment = new ForgotPassEmailPhoneFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The outer Resource2 holds the status, and its data is the inner raw response that saveUserId
   * reads the user id from.
   */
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
        hideProgressDialog();
        // If any link of the response chain is null, saveUserId returns false, and the user stays
        // on this page with no message.
        boolean saved = viewModel.saveUserId(response.data);
        if (saved) {
          // Passing this fragment sets the step to 1, and the container's observer moves the pager
          // to the OTP page.
          viewModel.updateStep(this);
        }
        break;
      case API_ERROR:
        hideProgressDialog();
        Toast.makeText(getContext(), !TextUtils.isEmpty(response.message) ? response.message : getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        break;
    }
  }

  private boolean validateFields() {
    // Only emptiness is checked; the format is not. The error text depends on whether the medium
    // is EMAIL.
    if (TextUtils.isEmpty(binding.emailInput.getText().toString())) {
      if (viewModel.getMedium() == LoginIdType.EMAIL) {
        binding.inputLayout.setError(getString(R.string.sign_up_email_validation_msg));
      } else {
        binding.inputLayout.setError(getString(R.string.sign_up_phone_validation_msg));
      }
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
    return R.layout.fragment_forgot_pass_email_phone;
  }

  @Override
  protected void initAppBar(View view, AppBarLayout appBarLayout, Toolbar toolbar) {
    if (toolbar != null) {
      toolbar.setTitle(getString(R.string.forgot_pass_text));
    }
  }

  @Override
  protected void initCompleted(View rootView, Bundle savedInstanceState) {
    binding.setListener(new SubmitListener() {
      @Override
      public void onSubmit() {
        if (!validateFields()) {
          return;
        }
        if (!NetworkUtils.isInternetAvailable(getContext())) {
          Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_LONG).show();
          return;
        }
        // The value must be stored before requestOtp, because the repository reads it from the
        // request model and throws if it is null.
        viewModel.updateEmailPhone(binding.emailInput.getText().toString());
        // Each submit observes a new LiveData, which first sends LOADING (a progress dialog) and
        // then one success or error.
        viewModel.requestOtp().observe(ForgotPassEmailPhoneFragment.this, new Observer<Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>>>() {
          @Override
          public void onChanged(Resource2<com.galvivio.app.module.http.Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>> response) {
            handleResponse(response);
          }
        });
      }
    });
  }

  @Override
  protected void initViews(ViewDataBinding viewDataBinding, View rootView) {
    binding = (ForgotPassEmailPhoneBinding) viewDataBinding;
    binding.setViewModel(viewModel);
    // Any medium other than EMAIL gets the phone keypad.
    if (viewModel.getMedium() == LoginIdType.EMAIL) {
      binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    } else {
      binding.emailInput.setInputType(InputType.TYPE_CLASS_PHONE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This fragment must be a child fragment, because a null parent would make the provider call
    // fail.
    viewModel = new ViewModelProvider(getParentFragment()).get(ForgotPassViewModel.class);
  }

  @Override
  public String getScreenClassName() {
    return "ForgotPassEmailPhoneFragment";
  }

  @Override
  public String getScreenName() {
    return "Forgot Password Email/Phone Screen";
  }

  /**
   * The reset page also uses this listener for its submit button.
   */
  public interface SubmitListener {
    void onSubmit();
  }
}
