package com.weldazo.maps.ui.updateprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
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
import com.weldazo.maps.ui.fragments.login.ContactUpdateViewModel;
import com.weldazo.maps.ui.login.SignupViewModel;

/**
 * First page of the email/phone update: takes the new email or phone, checks it with the server and, once
 * it is free, stores it in the container's ContactUpdateViewModel and moves on to the OTP page.
 */
public class EnterEmailPhoneFragment extends BaseV2Fragment implements InjectionMarker {

    private static final String MEDIUM_KEY = "EnterEmailPhoneFragment.Medium";

    ViewModelProvider.Factory viewModelFactory;

    private ContactUpdateViewModel viewModel;

    private LoginBaseBinding binding;

    public static EnterEmailPhoneFragment newInstance(LoginIdType medium) {
        EnterEmailPhoneFragment fragment = new EnterEmailPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MEDIUM_KEY, medium.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getParentFragment(), viewModelFactory).get(ContactUpdateViewModel.class);
    }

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

    @Override
    protected void initViews(ViewDataBinding binding, View decorView) {
        this.binding = (LoginBaseBinding) binding;
        // the binding words the field (Email or Mobile number) and sets its keyboard by its view model's medium
        SignupViewModel wording = new ViewModelProvider(this, viewModelFactory).get(SignupViewModel.class);
        wording.setLoginMedium(LoginIdType.valueOf(getArguments().getString(MEDIUM_KEY)));
        this.binding.setViewModel(wording);
        this.binding.submitButton.setOnClickListener(v -> submitInput());
    }

    @Override
    protected void initCompleted(View decorView, Bundle savedInstanceState) {
    }

    private void submitInput() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_LONG).show();
            return;
        }
        binding.inputLayout.setError(null);
        String emailOrPhone = binding.inputField.getText().toString().trim();
        int error = viewModel.validateEmailOrPhone(emailOrPhone);
        if (error == -1) {
            viewModel.requestOtp(emailOrPhone).observe(this, resource -> handleResult(emailOrPhone, resource));
        } else if (error > 0) {
            binding.inputLayout.setError(AppUtils.getStringOrEmpty(getContext(), error));
        }
    }

    private void handleResult(String emailOrPhone, Resource2<Void> resource) {
        if (resource.status == Resource2.Status2.LOADING) {
            showProgressDialog();
            return;
        }
        hideProgressDialog();
        if (resource.status == Resource2.Status2.API_SUCCESS) {
            viewModel.setEmailOrPhone(emailOrPhone);
            viewModel.updateStep(this);
        } else {
            binding.inputLayout.setError(!TextUtils.isEmpty(resource.message) ? resource.message : getString(R.string.something_went_wrong));
        }
    }

    @Override
    public String getScreenClassName() {
        return EnterEmailPhoneFragment.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "Update Email/Phone Screen";
    }
}
