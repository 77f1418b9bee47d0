/*
 * Shows the one-time password screen: it takes a code, counts down a 120-second resend window, and
 * sends verify and resend calls through an OtpViewModel shared at activity scope. onCreate needs
 * the injected viewModelFactory and the flow argument; for the immobilizer flow it reads the login
 * id from the home session profile and, on first creation only, requests a code through
 * bindOtpRequest. The seconds LiveData drives the countdown text and enables the resend link at
 * zero. Six typed characters trigger verification, and results pass through observers that show
 * progress, report errors and notify the DeepLinkListener or the parent ForgotPassViewModel.
 */
package com.weldazo.maps.ui.login.otp;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.DeepLinkListener;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.AuthFlow;
import com.galvivio.app.module.http.LoginIdType;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.OtpVerificationBinding;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.forgotpassword.ForgotPassViewModel;
import com.weldazo.maps.utils.SingleLiveEvent;

public class OtpFragment extends BaseV2Fragment implements InjectionMarker {

    /**
     * Package-private so OtpFragmentInjector can assign it; it has to be set before onCreate,
     * which uses it to obtain both view models.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Gets onStart after a successful OTP request, onFinish after a failed one, and onUriReceived
     * with the returned Uri after a successful verification outside the forgot-password flow.
     */
    private DeepLinkListener listener;

    /**
     * Seconds left in the resend window as last shown by the countdown, computed as 120 minus the
     * LiveData value; saved in onSaveInstanceState.
     */
    private long elapsedSeconds;

    private OtpViewModel viewModel;

    /**
     * Scoped to the parent fragment and set only in the forgot-password flow; null in every other
     * flow, which is why handleVerifyResult checks it.
     */
    private ForgotPassViewModel forgotPasswordListener;

    private OtpVerificationBinding binding;

    /**
     * Code length that triggers automatic verification; also put into the instruction text.
     */
    private final int otpLength = 6;

    public OtpFragment() {

    }

    /**
     * Only rejects null or empty input, with a toast; codes shorter than otpLength still pass when
     * the submit button is used.
     */
    private boolean isInputValid(String input) {
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(getContext(), getString(R.string.otp_validation_msg), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    private void onBackClick(View view) {
        handleBack();
    }

    private void onVerifyClick(View view) {
        verifyOtp();
    }

    private void onResendClick(View view) {
        resendOtp();
    }

    /**
     * Event callback from onCreate; the event payload is ignored and the current listener field is
     * passed back in.
     */
    private void onOtpRequested(AuthFlow flow, LoginIdType type, String id, Object o) {
        bindOtpRequest(flow, type, id, listener);
    }


    /**
     * Both values are stored by toString and read back with valueOf in onCreate, so they must be
     * non-null and their string form must be the constant name, as an enum's default toString
     * gives.
     */
    public static OtpFragment newInstance(AuthFlow flow, LoginIdType type) {

        Bundle args = new Bundle();
        args.putString("otp_event", flow.toString());
        args.putString("login_medium", type.toString());
        OtpFragment fragment = new OtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out login_medium, so onCreate configures the view model with a null medium for the
     * immobilizer flow.
     */
    public static OtpFragment newImmobilizerInstance() {

        Bundle args = new Bundle();
        args.putString("otp_event", AuthFlow.IMMOBILIZER.toString());
        OtpFragment fragment = new OtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_otp;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return binding.headerBinding.appBar;
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    /**
     * Keeps the typed binding for later use and gives the layout the view model as presenter;
     * viewModel must already be set.
     */
    @Override
    protected void initViews(ViewDataBinding binding, View view) {
        this.binding = (OtpVerificationBinding) binding;
        this.binding.setOtpPresenter(viewModel);
    }

    @Override
    protected void initAppBar(View view, AppBarLayout mAppBarLayout, Toolbar toolbarMenu) {
        if (toolbarMenu != null) {
            toolbarMenu.setTitle(viewModel.getScreenTitle());
            toolbarMenu.setNavigationOnClickListener(this::onBackClick);
        }
    }

    @Override
    protected void initCompleted(View baseView, Bundle savedInstanceState) {
        System.out.println("initcomplete");
        // The resend link starts disabled; the countdown observer enables it once no seconds
        // remain.
        binding.errorText.setEnabled(false);
        // Restores the countdown after recreation: time is the seconds that were left and
        // timeStamp the epoch second of saving. Example: 80 left, restored 30 s later, delta 30 <
        // 80, so resumeTimer gets 120 - 80 + 30 = 70 used seconds and 50 remain; once delta
        // reaches time the window is marked fully used with 120.
        if (savedInstanceState != null && savedInstanceState.containsKey("current_time")) {
            long time = savedInstanceState.getLong("current_time");
            long timeStamp = savedInstanceState.getLong("current_time_stamp");
            long delta = ((System.currentTimeMillis() / 1000) - timeStamp);
            if (delta < time)
                viewModel.resumeTimer(120 - time + delta);
            else
                viewModel.setElapsedSeconds(120);
        }
        // The LiveData value counts elapsed seconds, and null or 0 is skipped. Remaining time is
        // shown as minutes and seconds, e.g. a value of 45 leaves 75, shown as 01 and 15; at
        // exactly 0 remaining the resend link is enabled and turned orange.
        viewModel.getSecondsLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong != null && aLong != 0) {
                    elapsedSeconds = 120 - aLong;
                    String text = String.valueOf(120 - aLong);
                    binding.resendText.setText(getString(R.string.didnt_receive_otp_text,
                            String.format("%02d", Integer.parseInt(text) / 60),
                            String.format("%02d", Integer.parseInt(text) % 60))
                    );
                    if (120 - aLong == 0) {
                        binding.errorText.setEnabled(true);
                        binding.errorText.setTextColor(ContextCompat.getColor(getContext(), R.color.mapsColorOrange));
                    }
                }
            }
        });
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verifies automatically only while the view model reports active and the text
                // holds at least otpLength characters; each further edit at that length verifies
                // again.
                boolean isOtpFragmentActive = viewModel.active;
                if (isOtpFragmentActive && s.length() >= otpLength)
                    verifyOtp();
            }
        });
        binding.submitButton.setOnClickListener(this::onVerifyClick);
        // The error text doubles as the resend link.
        binding.errorText.setOnClickListener(this::onResendClick);
    }

    public void setListener(DeepLinkListener listener) {
        this.listener = listener;
    }

    /**
     * Configures the view model with flow, medium and id, replaces the listener, shows the sent
     * message and requests a code. If called before onCreate has created the view model, nothing
     * is sent and the attempt is logged with whether the factory was injected.
     */
    public void bindOtpRequest(AuthFlow flow, LoginIdType type, String id,
                               DeepLinkListener deepLinkListener) {
        if (viewModel != null) {
            viewModel.configure(flow, type, id);
            listener = deepLinkListener;
            showSentMessage(id);
            resendOtp();
        } else {
            AnalyticsTracker.getInstance().logError(this, "Attempt to Bind but View Model not present", "View Model " +
                    "Factory available = " + (viewModelFactory != null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so fragments in the same activity share one OtpViewModel and it
        // outlives this fragment; the arguments must contain otp_event or valueOf fails.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(OtpViewModel.class);
        String otpEvent = getArguments().getString("otp_event");
        String loginMedium = getArguments().getString("login_medium");
        AuthFlow flow = AuthFlow.valueOf(otpEvent);
        // login_medium is absent for the immobilizer instance, so medium may be null.
        LoginIdType medium = loginMedium != null ? LoginIdType.valueOf(loginMedium) : null;
        String loginId = null;
        // The immobilizer flow requires HomeScreenActivity as host; the login id prefers a
        // non-empty mobile number over email and stays null if neither exists.
        if (flow == AuthFlow.IMMOBILIZER) {
            if (((HomeScreenActivity) getActivity()).homeSession != null && ((HomeScreenActivity) getActivity()).homeSession.getUserProfile() != null) {
                UserProfileData data = ((HomeScreenActivity) getActivity()).homeSession.getUserProfile();
                if (data.getMobile() != null && !data.getMobile().isEmpty())
                    loginId = data.getMobile();
                else if (data.getEmail() != null && !data.getEmail().isEmpty())
                    loginId = data.getEmail();
            }
            viewModel.configure(flow, medium, loginId);
            // Runs only on first creation, so a recreated fragment does not request another code;
            // the request goes through an observed one-shot event instead of being called
            // directly.
            if (savedInstanceState == null) {
                SingleLiveEvent<Object> eventTrigger = new SingleLiveEvent<>();
                eventTrigger.setValue(new Object());
                // loginId is reassigned above, so the lambda needs effectively final copies.
                LoginIdType finalMedium = medium;
                String finalLoginId = loginId;
                eventTrigger.observe(this, o -> onOtpRequested(flow, finalMedium, finalLoginId, o));
            }
        }
        // The forgot-password flow needs a parent fragment to scope ForgotPassViewModel and starts
        // no timer here; every other flow starts the countdown at creation.
        if (flow == AuthFlow.FORGOTPASSWORD) {
            forgotPasswordListener = new ViewModelProvider(getParentFragment(), viewModelFactory).get(ForgotPassViewModel.class);
        } else {
            viewModel.startTimer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model lives at activity scope, so the timer is stopped here instead of being
        // left running after the fragment is gone.
        viewModel.stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the seconds left and the current epoch second; initCompleted uses the gap between
        // them to resume the countdown.
        outState.putLong("current_time", elapsedSeconds);
        outState.putLong("current_time_stamp", System.currentTimeMillis() / 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void resendOtp() {
        // Checks connectivity first and shows a toast instead of calling when offline. Each call
        // observes a new LiveData with this fragment as owner, so the observer goes away when the
        // fragment is destroyed.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_LONG).show();
            return;
        }
        viewModel.requestOtp().observe(this, resendObserver);
    }

    private void verifyOtp() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_LONG).show();
            return;
        }
        // Only non-empty codes are sent; an exception thrown while starting the call is reported
        // with a prompt to request a new code.
        if (isInputValid(binding.pinView.getText().toString())) {
            try {
                viewModel.verifyOtp(binding.pinView.getText().toString()).observe(this, verifyObserver);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.please_resend_otp), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Asks for SMS permission with request code 2000 whenever the page becomes visible without
        // it.
        if (isVisibleToUser && !PermissionUtils.isSmsGranted(getContext()))
            PermissionUtils.requestSms(this, 2000);
    }

    /**
     * Kept as fields so the same observer objects are reused for every request.
     */
    private final Observer<Resource2<Uri>> verifyObserver = this::handleVerifyResult;

    private final Observer<Resource2<Uri>> resendObserver = this::handleResendResult;

    /**
     * Handles the result of the OTP verification call.
     */
    private void handleVerifyResult(Resource2<Uri> responseData) {
        // A null result gets a generic toast and no further handling.
        if (responseData == null) {
            Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (responseData.status) {
            case API_SUCCESS:
                hideProgressDialog();
                // Forgot-password success advances the parent's step; the sign-up branch and the
                // fallback branch both pass the returned Uri to the listener.
                if (viewModel.getOtpType() == AuthFlow.FORGOTPASSWORD) {
                    if (forgotPasswordListener != null)
                        forgotPasswordListener.updateStep(this);
                } else if (viewModel.getOtpType() == AuthFlow.SIGNUP) {
                    if (listener != null)
                        listener.onUriReceived(responseData.data);
                } else {
                    if (listener != null)
                        listener.onUriReceived(responseData.data);
                }
                break;
            case LOADING:
                showProgressDialog();
                break;
            // Both failure kinds show the server message when present, else a generic one, in a
            // snackbar; the host must be a BaseActivity.
            case API_ERROR:
            case EXCEPTION:
                hideProgressDialog();
                ((BaseActivity) requireActivity()).
                        showCustomSnackbar(!TextUtils.isEmpty(responseData.message) ? responseData.message : getString(R.string.something_went_wrong),
                                R.drawable.dr_snackbar_bg_black, 0, R.color.colorPrimary);
                break;
        }
    }

    /**
     * Handles the result of an OTP request.
     */
    private void handleResendResult(Resource2<Uri> responseData) {
        if (responseData == null) {
            Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (responseData.status) {
            // A successful request restarts the countdown, stores the returned Uri as the
            // validation URL, disables the resend link and resets its colour before notifying the
            // listener.
            case API_SUCCESS:
                hideProgressDialog();
                viewModel.startTimer();
                viewModel.setValidateUrl(responseData.data);
                binding.errorText.setEnabled(false);
                binding.errorText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondary2));
                if (listener != null)
                    listener.onStart();
                break;
            case LOADING:
                showProgressDialog();
                break;
            case API_ERROR:
            case EXCEPTION:
                hideProgressDialog();
                Toast.makeText
                        (getContext(), !TextUtils.isEmpty(responseData.message) ? responseData.message : getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT).show();
                if (listener != null)
                    listener.onFinish();
                break;
        }
    }

    @Override
    public String getScreenName() {
        return "OTP Screen";
    }

    @Override
    public String getScreenClassName() {
        return "OtpFragment";
    }

    /**
     * Does nothing before the binding exists. Clearing fires afterTextChanged with empty text,
     * which is below otpLength and so starts no verification.
     */
    public void clearOtpField() {
        if (binding != null) {
            TextView otpText = binding.pinView;
            if (otpText != null) {
                otpText.setText("");
                binding.pinView.clearFocus();
            }
        }
    }

    /**
     * For the immobilizer flow the text is built from the home session profile and the loginId
     * argument is ignored; it returns early without a session or profile.
     */
    public void showSentMessage(String loginId) {
        boolean isEmailOtp = viewModel.getVerificationRequest() == LoginIdType.EMAIL;
        String sentMobileMessage = "";
        SpannableStringBuilder builder;

        if (viewModel.getOtpType() == AuthFlow.IMMOBILIZER) {
            if (((HomeScreenActivity) getActivity()).homeSession == null)
                return;
            UserProfileData data = ((HomeScreenActivity) getActivity()).homeSession.getUserProfile();
            if (data == null)
                return;
            String sentMobileMessage1 = "An OTP has been sent to your registered" + "\n";
            String loginId1 = "";
            if (data.getMobile() != null && !data.getMobile().isEmpty()) {
                loginId1 = data.getMobile();
                sentMobileMessage1 = sentMobileMessage1 + "mobile number";
                loginId1 = "\n" + loginId1 + "\n";
            } else if (data.getEmail() != null && !data.getEmail().isEmpty()) {
                loginId1 = data.getEmail();
                sentMobileMessage1 = sentMobileMessage1 + "email id";
                loginId1 = "\n" + loginId1 + "\n";
            }
            sentMobileMessage1 += loginId1;

            builder = new SpannableStringBuilder();
            SpannableString emailSpannable = new SpannableString(sentMobileMessage1);
            emailSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, sentMobileMessage1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The whole message is bold, and the orange span covers only the trailing id block. If
            // the profile has neither mobile nor email, loginId1 is empty and the span has zero
            // length.
            emailSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.mapsColorOrange)), sentMobileMessage1.length() - loginId1.length(), sentMobileMessage1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(emailSpannable);
            builder.append("\n");
            builder.append(String.format(getString(R.string.to_complete_verification), "Immobiliser", otpLength));
            binding.timerText.setText(builder);

        } else {
            // Other flows need a non-null loginId; the prefix depends on the medium and stays
            // empty for any medium other than email or phone.
            if (loginId == null) return;

            if (isEmailOtp) {
                sentMobileMessage = getString(R.string.sent_otp_on_email);
            } else if (viewModel.getVerificationRequest() == LoginIdType.PHONE) {
                sentMobileMessage = getString(R.string.sent_otp_on_mobile);
            }

            builder = new SpannableStringBuilder();
            builder.append(sentMobileMessage);
            builder.append(" ");
            SpannableString emailSpannable = new SpannableString(loginId);
            emailSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, loginId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            emailSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.mapsColorOrange)), 0, loginId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(emailSpannable);
            builder.append("\n");

            // Email codes get an extra note about the spam folder.
            if (viewModel.getVerificationRequest() == LoginIdType.EMAIL) {
                builder.append(String.format(getString(R.string.to_complete_verification), "email ID", otpLength));
                builder.append("\n\n");
                builder.append(getString(R.string.spam_folder));
            } else {
                builder.append(String.format(getString(R.string.to_complete_verification), "mobile number", otpLength));

            }
            binding.timerText.setText(builder);
        }
    }
}
