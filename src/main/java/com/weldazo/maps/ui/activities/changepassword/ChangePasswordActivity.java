/*
 * Shows a change-password form, scores the new password as the user types, and submits the old and
 * new passwords through the injected view model. onCreate inflates the binding and builds the view
 * model from the injected factory. It then looks up the input layouts and wires a text watcher
 * that drives four strength bars, plus a button that validates the input before submitting. The
 * result arrives as a stream of Resource2 states that switch a loading dialog, show toasts and
 * close the screen on success. viewModelFactory has to be injected before onCreate runs, since
 * onCreate reads it.
 */
package com.weldazo.maps.ui.activities.changepassword;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.ChangePassRequestModel;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.ChangePasswordBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements HasAndroidInjector {

    private TextInputLayout oldPasswordLayout;
    private TextInputLayout passwordLayout;
    private TextInputLayout reenterPasswordLayout;
    /**
     * This is the value of the "from" extra that makes the three password fields visible, compared
     * case-insensitively in initViews.
     */
    public static String changePasswordSource = "change_password";
    /**
     * This stays null when the launching intent has no "from" extra. Calling equalsIgnoreCase on
     * the constant side then returns false instead of throwing.
     */
    private String fromSource;
    private AppCompatTextView titleText;
    private AppCompatTextView subtitleText;

    private ConstraintLayout continueButton;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    private ChangePasswordViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ChangePasswordBinding binding;
    /**
     * These hold the colours chosen for the latest strength score, so the switch can set them and
     * the lines after it can apply them to all four bars.
     */
    ColorStateList strengthTint;
    ColorStateList strengthBackgroundTint;

    /**
     * This counts the raw length, including spaces, unlike the trimmed check in validateInputs.
     */
    public static boolean hasMinLength(String password) {
        return password.length() >= 6;
    }

    public static boolean hasUppercase(String password) {
        // matches requires the whole string to match, so the surrounding .* turns the pattern into
        // an "anywhere in the string" test. The digit and special-character checks work the same
        // way.
        return password.matches(".*" + "[A-Z]" + ".*");
    }

    public static boolean hasDigit(String password) {
        return password.matches(".*" + "\\d" + ".*");
    }

    public static boolean hasSpecialChar(String password) {
        // Only the listed punctuation counts. Characters outside the class, such as underscore,
        // hyphen or space, add nothing to the score.
        return password.matches(".*" + "[!@#\\$%^&*(),.?\":{}|<>]" + ".*");
    }
    /**
     * Adds one point for each rule met, giving a score from 0 to 4. Example: "Abc123" has six
     * characters, an uppercase letter and a digit but no listed symbol, so it scores 3.
     */
    public static int getPasswordStrength(String password) {
        int strength = 0;
        if (hasMinLength(password)) strength++;
        if (hasSpecialChar(password)) strength++;
        if (hasUppercase(password)) strength++;
        if (hasDigit(password)) strength++;
        return strength;
    }

    private void initViews() {
        oldPasswordLayout = findViewById(R.id.inputOldPassword);
        passwordLayout = findViewById(R.id.inputPassword);
        reenterPasswordLayout = findViewById(R.id.inputReenterPassword);
        continueButton = findViewById(R.id.buttonContinue);
        titleText = findViewById(R.id.header_title);
        subtitleText = findViewById(R.id.header_sub_title);

        titleText.setText("Change Password");
        subtitleText.setText("Create a secure password using a combination of letters, numbers, and symbols.");

        // If the extra is missing, fromSource keeps its current value, which is null on a fresh
        // activity.
        if (getIntent() != null && getIntent().hasExtra("from")) {
            fromSource = getIntent().getStringExtra("from");
        }
        // The fields are only ever made visible here. For any other source, their visibility stays
        // as the layout defines it.
        if (changePasswordSource.equalsIgnoreCase(fromSource)) {
            oldPasswordLayout.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            reenterPasswordLayout.setVisibility(View.VISIBLE);
        }

    }

    private void submitChangePassword(View view) {
        // Passing true makes validation put error text on the first failing field. Nothing is sent
        // unless every check passes.
        if (validateInputs(true)) {
            String oldPassword = oldPasswordLayout.getEditText().getText().toString();
            String password = passwordLayout.getEditText().getText().toString();
            String userId = AppPreferences.getInstance().getUserProfile().getUserId();
            // The request carries the stored profile's user id and the passwords as typed,
            // untrimmed. Each tap that passes validation observes a fresh LiveData tied to this
            // activity's lifecycle, so updates stop once the activity is destroyed.
            viewModel.changePassword(new ChangePassRequestModel(userId, oldPassword, password)).observe(this,
                   this::handleChangeResult);
        }

    }


    /**
     * Maps one request state to the UI. LOADING shows the dialog, while API_ERROR and API_SUCCESS
     * dismiss it and show a toast. Any other status falls through the switch with no effect, and a
     * null state is ignored.
     */
    private void handleChangeResult(Resource2<Void> politicsResourceState) {
        if (politicsResourceState == null)
            return;
        switch (politicsResourceState.status) {
            case LOADING:
                showDefaultLoadingDialog();
                break;
            case API_ERROR: {
                dismissLoading();
                // Shows the server message when there is one, otherwise the generic error string.
                Toast.makeText(ChangePasswordActivity.this, !TextUtils.isEmpty(politicsResourceState.message) ? politicsResourceState.message : getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                break;
            }
            case API_SUCCESS: {
                dismissLoading();
                // The condition is the reverse of the error branch: a blank message falls back to
                // the local success string.
                Toast.makeText(ChangePasswordActivity.this, TextUtils.isEmpty(politicsResourceState.message) ? getString(R.string.password_changed_successfully) : politicsResourceState.message, Toast.LENGTH_LONG).show();
                AnalyticsTracker.getInstance().trackClick("Login Screen", "Change Password", "Change Password Success");
                // Leaves the screen only after the success toast is shown and the analytics event
                // is recorded.
                onBackPressed();
                break;
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so at most one field shows an
     * error. With isFromSubmit false, the method only returns the result and sets no error text.
     */
    private boolean validateInputs(boolean isFromSubmit) {

        // Clearing every error first removes messages left over from an earlier failed submit.
        oldPasswordLayout.setError(null);
        passwordLayout.setError(null);
        reenterPasswordLayout.setError(null);

        if (TextUtils.isEmpty(oldPasswordLayout.getEditText().getText().toString())) {
            if (isFromSubmit) {
                oldPasswordLayout.setError(getString(R.string.remember_password_6_character_descr));
            }
            return false;
        }

        // The text is trimmed here, so "  abc   " counts as 3 characters and fails, while the
        // strength meter counts all 8.
        if (passwordLayout.getEditText().getText().toString().trim().length() < 6) {
            if (isFromSubmit) {
                passwordLayout.setError(getString(R.string.remember_password_6_character_descr));
            }
            return false;
        }

        // The comparison is untrimmed and case-sensitive, so "Secret1" and "Secret1 " do not
        // match.
        if (!reenterPasswordLayout.getEditText().getText().toString().equals(passwordLayout.getEditText().getText().toString())) {
            if (isFromSubmit) {
                reenterPasswordLayout.setError(getString(R.string.error_mismatch_confirm_password));
            }
            return false;
        }

        // Rejects reusing the old password. This is exact string equality, so a change in letter
        // case counts as a different password.
        if (passwordLayout.getEditText().getText().toString().equals(oldPasswordLayout.getEditText().getText().toString())) {
            if (isFromSubmit) {
                passwordLayout.setError(getString(R.string.error_new_password_connt_same));
            }
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel.class);

        // This must run after setContentView, because findViewById needs the inflated view
        // hierarchy.
        initViews();

        binding.newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = s.toString();
                // An empty field hides the meter and its label, and the first typed character
                // shows them again.
                if (password.isEmpty()) {
                    binding.buttonContainer.setVisibility(View.GONE);
                    binding.submitText.setVisibility(View.GONE);
                } else {
                    binding.buttonContainer.setVisibility(View.VISIBLE);
                    binding.submitText.setVisibility(View.VISIBLE);
                }
                // Fill the four strength bars and pick colours by strength score
                int strength = getPasswordStrength(password);
                // The bars fill in a fixed order: progressFour first, then One, Two and Three, so
                // a score of n fills n bars. Scores 0 and 1 share the same label and colours and
                // differ only in whether the first bar is filled.
                switch (strength) {
                    case 4:
                        binding.progressFour.setProgress(100);
                        binding.progressOne.setProgress(100);
                        binding.progressTwo.setProgress(100);
                        binding.progressThree.setProgress(100);
                        binding.submitText.setText("Password: Very Strong");
                        strengthTint = ContextCompat.getColorStateList(ChangePasswordActivity.this, R.color.veryStrongPass);
                        strengthBackgroundTint = ContextCompat.getColorStateList(ChangePasswordActivity.this,R.color.veryStrongPass);
                        break;
                    case 3:
                        binding.progressFour.setProgress(100);
                        binding.progressOne.setProgress(100);
                        binding.progressTwo.setProgress(100);
                        binding.progressThree.setProgress(0);
                        binding.submitText.setText("Password: Strong");
                        strengthTint = ContextCompat.getColorStateList(ChangePasswordActivity.this, R.color.colorMoving);
                        strengthBackgroundTint = ContextCompat.getColorStateList(ChangePasswordActivity.this,R.color.colorMovingDisable);
                        break;
                    case 2:
                        binding.progressFour.setProgress(100);
                        binding.progressOne.setProgress(100);
                        binding.progressTwo.setProgress(0);
                        binding.progressThree.setProgress(0);
                        binding.submitText.setText("Password: Average");
                        strengthTint = ContextCompat.getColorStateList(ChangePasswordActivity.this, R.color.colorIdle);
                        strengthBackgroundTint = ContextCompat.getColorStateList(ChangePasswordActivity.this,R.color.colorIdleDisable);
                        break;
                    case 1:
                        binding.progressFour.setProgress(100);
                        binding.progressOne.setProgress(0);
                        binding.progressTwo.setProgress(0);
                        binding.progressThree.setProgress(0);
                        binding.submitText.setText("Password: weak");
                        strengthTint = ContextCompat.getColorStateList(ChangePasswordActivity.this, R.color.colorWarningOrange);
                        strengthBackgroundTint = ContextCompat.getColorStateList(ChangePasswordActivity.this,R.color.colorWarningOrangeDisable);
                        break;
                    default:
                        binding.progressFour.setProgress(0);
                        binding.progressOne.setProgress(0);
                        binding.progressTwo.setProgress(0);
                        binding.progressThree.setProgress(0);
                        binding.submitText.setText("Password: weak");
                        strengthTint = ContextCompat.getColorStateList(ChangePasswordActivity.this, R.color.colorWarningOrange);
                        strengthBackgroundTint = ContextCompat.getColorStateList(ChangePasswordActivity.this,R.color.colorWarningOrangeDisable);
                        break;
                }
                // The tints are applied after the switch in every case, so bars left at 0 still
                // take the new background tint and all four bars share one colour.
                binding.progressFour.setProgressTintList(strengthTint);
                binding.progressOne.setProgressTintList(strengthTint);
                binding.progressTwo.setProgressTintList(strengthTint);
                binding.progressThree.setProgressTintList(strengthTint);
                binding.progressFour.setProgressBackgroundTintList(strengthBackgroundTint);
                binding.progressOne.setProgressBackgroundTintList(strengthBackgroundTint);
                binding.progressTwo.setProgressBackgroundTintList(strengthBackgroundTint);
                binding.progressThree.setProgressBackgroundTintList(strengthBackgroundTint);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Tapping the continue button submits.
        continueButton.setOnClickListener(this::submitChangePassword);
    }
}
