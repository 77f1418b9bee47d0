/*
 * Collects the password as the final signup step and registers the account. onCreate takes two
 * view models from the same factory: the SignupViewModel scoped to the parent fragment, which
 * holds what earlier steps gathered, and a UserProfileViewModel scoped to the activity, which
 * receives the result. The submit button calls startRegistration, which runs registerUser:
 * validation, storing the password, then a register request whose LiveData emissions drive the
 * progress dialog, the errors and, on success, the session update. A permission-result handler for
 * request code 201 retries registration when the phone-state permission is granted or its
 * explanation is accepted.
 */
package com.weldazo.maps.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.TextInputFormBinding;
import com.weldazo.maps.helper.PermissionUtils;
import com.weldazo.maps.utils.PermissionExplanationDialog;

public class SignupPasswordFragment extends BaseV2Fragment implements InjectionMarker {

    private static final String[] requiredPermissions = {"android.permission.READ_PHONE_STATE"};
    private SignupViewModel viewModel;
    /**
     * Activity-scoped, so the profile posted here can be seen by other fragments of the same
     * activity.
     */
    private UserProfileViewModel sessionViewModel;

    /**
     * Package-visible, and it must be set before onCreate, which passes it to both
     * ViewModelProvider calls.
     */
    ViewModelProvider.Factory viewModelFactory;

    private TextInputFormBinding binding;

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_signup_password;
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

    private void onRegisterButtonClicked(View v) {
        startRegistration();
    }

    /**
     * The button and both permission-retry paths enter here, so all of them run the same
     * validation and request.
     */
    public void startRegistration() {
        registerUser();
    }

    public void registerUser() {
        binding.inputLayout.setError(null);

        // A result of -1 means valid; any other value, zero included, is passed to
        // getStringOrEmpty and shown as the field error.
        int error = viewModel.validatePassword(binding.inputEditText.getText().toString());

        if (error == -1) {
            CoreUtils.getDeviceCode(getContext());
            viewModel.setPassword(binding.inputEditText.getText().toString());

            // A new observer is attached for each registration attempt, bound to this fragment's
            // lifecycle.
            viewModel.register(CoreUtils.getDeviceFingerPrint(getContext())).observe(this, new Observer<Resource2<UserProfileData>>() {
                @Override
                public void onChanged(Resource2<UserProfileData> resource) {
                    // Every emission first clears the field error, so a LOADING state wipes a
                    // message left by an earlier failure.
                    binding.inputLayout.setError(null);
                    if (resource == null) {
                        Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (resource.status.equals(Resource2.Status2.LOADING)) {
                        showProgressDialog();
                    } else if (resource.status.equals(Resource2.Status2.API_SUCCESS)) {
                        hideProgressDialog();
                        // On success the login id comes from the user handle stored in the signup
                        // data, and the returned profile is posted to the activity-scoped view
                        // model.
                        sessionViewModel.setLoginId(viewModel.getSignupData().getUserHandle());
                        sessionViewModel.postUserProfile(resource.data);
                        Toast.makeText(getContext(), "Registration Successful", Toast.LENGTH_SHORT).show();
                    } else if (resource.status.equals(Resource2.Status2.API_ERROR)) {
                        hideProgressDialog();
                        // Unlike the email step, the server message is shown as is, with no
                        // generic fallback when it is empty.
                        binding.inputLayout.setError(resource.message);
                    } else if (resource.status.equals(Resource2.Status2.EXCEPTION)) {
                        hideProgressDialog();
                        Toast.makeText(getContext(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            binding.inputLayout.setError(AppUtils.getStringOrEmpty(getContext(), error));
        }
    }


    @Override
    protected void initViews(ViewDataBinding binding, View decorView) {
        this.binding = (TextInputFormBinding) binding;
        this.binding.submitButton.setOnClickListener(this::onRegisterButtonClicked);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.montserrat_regular);
        this.binding.inputLayout.setTypeface(typeface);
    }

    @Override
    protected void initCompleted(View decorView, Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getParentFragment(), viewModelFactory)
                .get(SignupViewModel.class);

        sessionViewModel = new ViewModelProvider(getActivity(), viewModelFactory)
                .get(UserProfileViewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils decides which of the three listener methods runs; 201 is passed as the
        // request code this fragment handles.
        PermissionUtils.handlePermissionResultFragment(this, 201, requestCode, permissions, grantResults, new PermissionUtils.PermissionResultListener() {
            @Override
            public void onGranted(int requestCode) {
                // Only request code 201 retries registration; a grant for any other code does
                // nothing here.
                if (requestCode == 201) {
                    startRegistration();
                }
            }

            @Override
            public void onRationaleNeeded(int requestCode) {
                // Shows an explanation dialog; accepting it retries registration for code 201,
                // while declining shows the cannot-continue toast.
                PermissionExplanationDialog.showPermissionExplanation(getActivity(), PermissionUtils.PermissionType.PHONE_STATE, new PermissionExplanationDialog.PermissionDialogCallback() {
                    @Override
                    public void onPositive() {
                        if (requestCode == 201) {
                            startRegistration();
                        }
                    }

                    @Override
                    public void onNegative() {
                        Toast.makeText(getContext(), R.string.error_cannot_continue_login, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onDenied(int requestCode) {
                // When the permission is denied, a dialog is shown whose cancel action does
                // nothing, so registration is not retried.
                PermissionUtils.showPermissionDeniedDialog(getActivity(), PermissionUtils.PermissionType.PHONE_STATE, false, new PermissionUtils.CancelListener() {
                    @Override
                    public void cancel() {
                    }
                });

            }
        });
    }


    @Override
    public String getScreenClassName() {
        return SignupPasswordFragment.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "Sign Up Password Screen";
    }
}
