/*
 * Collects the email address or phone number in a signup flow and asks the server whether it can
 * be used. onCreate binds a SignupViewModel scoped to the parent fragment, so sibling signup steps
 * share the same data. The submit button runs submitInput, which does a network check, local
 * validation, and then an availability request whose LiveData results land in handleSignupResult.
 * On success the trimmed input is saved and the view model is told to advance.
 */
package com.weldazo.maps.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.LoginIdType;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.LoginBaseBinding;

public class SignupEmailPhoneFragment extends BaseV2Fragment implements InjectionMarker {

    private SignupViewModel viewModel;

    /**
     * Has no access modifier so it can be set from outside the class; it must be assigned before
     * onCreate, which hands it to ViewModelProvider.
     */
    ViewModelProvider.Factory viewModelFactory;

    private LoginBaseBinding binding;

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_signup_email;
    }

    @Override
    protected View getTopViewForMarginFix(View decorView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View decorView) {
        return null;
    }

    @Override
    protected void initAppBar(View decorView, AppBarLayout appBarLayout, Toolbar toolbar) {
    }

    private void onSubmitClicked(View view) {
        submitInput();
    }

    private void navigateNext() {
        viewModel.updateStepFromFragment(this);
    }

    private void onSignupSuccess() {
        hideProgressDialog();
        navigateNext();
    }

    /**
     * Handles one emission of the availability request. LOADING shows progress and API_SUCCESS
     * saves the input and advances. API_ERROR puts the server message, or a generic one when that
     * is empty, under the field. EXCEPTION or null shows a toast.
     */
    private void handleSignupResult(Resource2  resource) {
        if (resource == null) {
            Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        if (resource.status.equals(Resource2.Status2.LOADING)) {
            showProgressDialog();
        } else if (resource.status.equals(Resource2.Status2.API_SUCCESS)) {
            // The field is read again here rather than captured at submit time, so text edited
            // while the request runs is what gets saved.
            viewModel.setEmailOrPhone(binding.inputField.getText().toString().trim());
            onSignupSuccess();
        } else if (resource.status.equals(Resource2.Status2.API_ERROR)) {
            hideProgressDialog();
            String errorMessage = !TextUtils.isEmpty(resource.message) ? resource.message : getString(R.string.something_went_wrong);
            binding.inputLayout.setError(errorMessage);
        } else if (resource.status.equals(Resource2.Status2.EXCEPTION)) {
            hideProgressDialog();
            Toast.makeText(getContext(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void submitInput() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_LONG).show();
            return;
        }
        binding.inputLayout.setError(null);

        // The raw, untrimmed text is validated, but the trimmed text is what gets sent.
        int error = viewModel.validateEmailOrPhone(binding.inputField.getText().toString());

        // A result of -1 means valid; a positive result is treated as a string resource id and
        // shown as the field error; zero or any other negative value leaves the field unmarked.
        if (error == -1) {
            viewModel.clearSignupData();

            viewModel.checkAccountAvailability(binding.inputField.getText().toString().trim()).observe(this, this::handleSignupResult);
        } else if (error > 0) {
            binding.inputLayout.setError(AppUtils.getStringOrEmpty(getContext(), error));
        }

    }

    @Override
    protected void initViews(ViewDataBinding binding, View decorView) {
        this.binding = ((LoginBaseBinding) binding);
        this.binding.setViewModel(viewModel);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.montserrat_regular);
        this.binding.inputLayout.setTypeface(typeface);
        // The keyboard follows the chosen login medium: email gets the email text type, and
        // anything else gets the phone class, to which the zero-valued normal text variation adds
        // nothing.
        if (viewModel.getLoginMedium() == LoginIdType.EMAIL) {
            this.binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            this.binding.inputField.setInputType(InputType.TYPE_TEXT_VARIATION_NORMAL | InputType.TYPE_CLASS_PHONE);

        }
        this.binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    protected void initCompleted(View decorView, Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getParentFragment(), viewModelFactory)
                .get(SignupViewModel.class);
    }


    @Override
    public String getScreenClassName() {
        return SignupEmailPhoneFragment.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "Sign Up Email/Phone Screen";
    }
}
