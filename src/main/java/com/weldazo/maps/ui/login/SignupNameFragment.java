/*
 * Collects the user's name as one step of the signup flow. onCreate obtains the SignupViewModel
 * scoped to the parent fragment, which is shared with the other signup steps. The next button runs
 * onSubmitClicked, which checks for a network, validates the name, stores it and asks the view
 * model to move to the next step.
 */
package com.weldazo.maps.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.ForgotPasswordBinding;

public class SignupNameFragment extends BaseV2Fragment {

    private SignupViewModel viewModel;

    /**
     * Package-visible so it can be set from outside; it must be assigned before onCreate hands it
     * to ViewModelProvider.
     */
    ViewModelProvider.Factory viewModelFactory;

    private ForgotPasswordBinding binding;

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_signup_name;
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

    private void navigateNext() {
        viewModel.updateStepFromFragment(this);
    }

    private void onSubmitClicked() {
        // The network check comes first, so with no connection even a valid name is not saved and
        // the step does not advance.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears any earlier error so a stale message does not stay visible after a retry.
        binding.firstNameLayout.setError(null);

        // A result of -1 means the name is valid; a positive value is a string resource id shown
        // under the field; zero or other negatives leave the field as is.
        int error = viewModel.validateName(binding.firstNameEdit.getText().toString());

        if (error == -1) {
            // The untrimmed text is stored, exactly as it was validated.
            viewModel.setName(binding.firstNameEdit.getText().toString());
            navigateNext();
        } else if (error > 0) {
            binding.firstNameLayout.setError(AppUtils.getStringOrEmpty(getContext(), error));
        }

    }

    @Override
    protected void initViews(ViewDataBinding binding, View decorView) {
        this.binding = ((ForgotPasswordBinding) binding);
        this.binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitClicked();
            }
        });

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.montserrat_regular);
        this.binding.firstNameLayout.setTypeface(typeface);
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
        return SignupNameFragment.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "Sign Up Name Screen";
    }
}
