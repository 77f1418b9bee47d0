/*
 * Runs the signup OTP step: a code is typed or pushed in by OtpNotifier, verified through
 * OtpViewModel, and a successful check triggers registration through SignupViewModel, whose
 * returned profile goes to UserProfileViewModel. initViews must run before initAppBar and
 * initCompleted, since it creates the binding holder and the four activity-scoped view models both
 * of them read. A six-character entry sets otpViewModel.expired, the flag onVerifyClick checks; a
 * pushed OTP also starts a three-second progress bar whose end clicks verify itself. A 120-second
 * CountDownTimer keeps the resend link unclickable, and the validate URL from each request is kept
 * in the view model and saved across recreation.
 */
package com.weldazo.maps.ui.login.v2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.AuthFlow
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentOtpV2Binding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.BeaconHelper
import com.weldazo.maps.helper.PermissionUtils
import com.weldazo.maps.ui.login.SignupViewModel
import com.weldazo.maps.ui.login.UserProfileViewModel
import com.weldazo.maps.ui.login.otp.OtpViewModel
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PermissionExplanationDialog
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * Observer receives OTPs pushed by OtpNotifier, and OnClickListener is handed to the common header
 * binding in initViews.
 */
class OTPVerficationFragment :
    BaseV2Fragment(),
    InjectionMarker,
    Observer,
    View.OnClickListener {
    /**
     * Assigned in initViews; every view access in this class goes through get(), so nothing here
     * may touch views before initViews has run.
     */
    lateinit var mBinding: FragmentScopedValue<FragmentOtpV2Binding>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Supplies sessionId, shown in the header and later set as the login id, and loginType, which
     * is copied into registerViewModel.
     */
    private lateinit var loginViewModel: SignUpViewModel

    /**
     * Holds the expired flag, the OTP type and the validate URL that verification and resend both
     * use.
     */
    private lateinit var otpViewModel: OtpViewModel

    private lateinit var sharedViewModel: UserProfileViewModel
    /**
     * Holds the login medium, the signup data and the register call used after verification.
     */
    private lateinit var registerViewModel: SignupViewModel
    private var progressAnimator: AnimatorSet? = null

    /**
     * Only one resend countdown is kept; startResendTimer cancels the previous one before
     * replacing it, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Request code that PermissionUtils matches results against; a granted result with this code
     * retries submitRegistration.
     */
    private val permissionRequestCode: Int = 201

    /**
     * Bundle key for the validate URL, written in onSaveInstanceState and read back in
     * initCompleted.
     */
    private val otpUrlKey = "otp_url"

    private val otpEventKey = "otp_event"

    companion object {}

    override fun getScreenName(): String = "OTP Verification Screen"

    override fun getScreenClassName(): String = "OTPVerficationFragment"

    override fun getTopViewForMarginFix(view: View): View? =
        mBinding.get().loginCommonHeader.rootLayout


    override fun getTopViewForPaddingFix(view: View): View? =
        null

    override fun initAppBar(
        view: View,
        appBarLayout: AppBarLayout?,
        toolbar: Toolbar?,
    ) {
        mBinding.get().loginCommonHeader.subtitleText.text = "Verification"

        // Any medium other than PHONE gets the email wording; sessionId is appended as the
        // destination the code went to.
        mBinding.get().loginCommonHeader.titleText.text = if (registerViewModel.getLoginMedium() == LoginIdType.PHONE) {
            "An OTP has been sent to your mobile number " + loginViewModel.sessionId
        } else {
            "An OTP has been sent to your Email " + loginViewModel.sessionId
        }

        // The back action finishes the host only when it is a LoginActivity; on any other host it
        // does nothing.
        mBinding.get().loginCommonHeader.actionButton.setOnClickListener {
            onBackButtonClick(it)
        }
    }

    override fun initCompleted(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Restores the validate URL saved in onSaveInstanceState, so verification after recreation
        // targets the same OTP request.
        if (savedInstanceState != null && savedInstanceState.containsKey(otpUrlKey)) {
            otpViewModel.setValidateUrl(Uri.parse(savedInstanceState.getString(otpUrlKey)))
        }

        // handleVerifyResponse only moves on to registration for SIGNUP, so this must be set
        // before any verification result arrives.
        otpViewModel.setOtpType(AuthFlow.SIGNUP)

        mBinding.get().editTextOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not required
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Verification is only allowed once a full 6-digit OTP is entered
                if (s != null && s.length == 6){
                    // expired acts as the ready flag that onVerifyClick checks: typing the sixth
                    // digit sets it true and colors the button, and deleting one sets it false and
                    // greys it again.
                    otpViewModel.expired = true
                    mBinding.get().verifyButton.background =
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
                }else{
                    otpViewModel.expired = false
                    mBinding.get().verifyButton.background =
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_disabled)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Not required
            }
        })

        mBinding.get()?.verifyButton?.setOnClickListener(::onVerifyClick)
        mBinding.get().tvTick.setOnClickListener(::onResendClick)
        // Resend starts unclickable and only becomes clickable in the timer's onFinish, 120
        // seconds later.
        setResendEnabled(false)

        startResendTimer()
    }

    /**
     * Runs after an OTP is pushed in: the bar drains from 100 to 0 over 3000 ms, then its end
     * listener clicks verify. Each call stores a new AnimatorSet in progressAnimator.
     */
    private fun startProgressAnimation() {
        progressAnimator = AnimatorSet()

        val progressAnim = ObjectAnimator.ofInt(mBinding.get().progressBar, "progress", 100, 0)

        progressAnimator?.play(progressAnim)
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                mBinding.get()?.progressBar?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {
                mBinding.get()?.progressBar?.visibility = View.GONE
                // Routes through onVerifyClick, so the same six-character gate applies as for a
                // manual tap.
                mBinding.get()?.verifyButton?.callOnClick()
            }

            override fun onAnimationCancel(p0: Animator) {
                // Not required
            }

            override fun onAnimationRepeat(p0: Animator) {
                // Not required
            }
        })
        progressAnimator?.duration = 3000

        progressAnimator?.start()
    }

    /**
     * Splits milliseconds into minutes and leftover seconds, e.g. 95000 gives sec 95, min 1, sec
     * 35 and so "1 : 35"; seconds are not padded, so 65000 gives "1 : 5".
     */
    private fun formatTime(millisec: Long): String {
        var sec = (millisec / 1000)
        val min = (sec / 60)
        sec %= 60
        return "$min : $sec"
    }

    private fun onBackButtonClick(view: View) {
        if (activity is LoginActivity) {
            (activity as? LoginActivity)?.finish()
        }

    }

    /**
     * Does nothing unless the watcher has set expired; otherwise it hides the keyboard and
     * observes the verifyOtp result with this fragment as owner, feeding handleVerifyResponse.
     */
    private fun onVerifyClick(view: View) {
        if (otpViewModel.expired) {
            (activity as? BaseActivity)?.dismissKeyboard()
            otpViewModel.verifyOtp(mBinding.get().editTextOtp.text.toString())
                .observe(this) { handleVerifyResponse(it) }
        }
    }

    /**
     * The link is disabled and the 120-second countdown restarted before the request goes out, so
     * it stays unclickable until the new countdown ends; the result goes to handleResendResponse.
     */
    private fun onResendClick(view: View) {
        setResendEnabled(false)
        startResendTimer()
        otpViewModel.requestOtp().observe(this, createResendObserver())
    }

    private fun setResendEnabled(enabled: Boolean) {
        // tvTick both shows the countdown and serves as the resend link, so only its clickability
        // is toggled here.
        mBinding.get().tvTick.isClickable = enabled
    }

    private fun createResendObserver(): androidx.lifecycle.Observer<Resource2<Uri?>> =
        androidx.lifecycle.Observer { handleResendResponse(it) }

    /**
     * On success the view model's timer restarts and the URL from the response becomes the
     * validate URL, so the next verification targets the new code. Errors show the server message
     * or a generic fallback, and other states change nothing.
     */
    private fun handleResendResponse(uriInfo: Resource2<Uri?>?) {
        if (uriInfo == null) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
            return
        }
        when(uriInfo.status) {
            Resource2.Status2.API_SUCCESS -> {
                otpViewModel.startTimer()
                otpViewModel.setValidateUrl(uriInfo.data)
                Toast.makeText(context,
                    if (registerViewModel.getLoginMedium() == LoginIdType.PHONE) getString(R.string.sent_otp_on_mobile) else getString(R.string.sent_otp_on_email),
                    Toast.LENGTH_SHORT
                ).show()
            }
            Resource2.Status2.API_ERROR,
            Resource2.Status2.EXCEPTION -> {
                Toast.makeText(context,
                    if (!TextUtils.isEmpty(uriInfo.message)) uriInfo.message else getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // Other states are ignored
            }
        }
    }

    /**
     * Success leads to registration only in the SIGNUP flow set in initCompleted; errors use a
     * long toast with the server message when present.
     */
    private fun handleVerifyResponse(uriInfo: Resource2<Uri?>?) {
        if (uriInfo == null) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
            return
        }
        when (uriInfo.status) {
            Resource2.Status2.API_SUCCESS -> {
                if (otpViewModel.getOtpType() == AuthFlow.SIGNUP) {
                    // The verified URL is stored on the signup data before register runs. When
                    // there is no signup data, registration is still submitted without it.
                    if (registerViewModel.getSignupData() != null) {
                        registerViewModel.getSignupData()?.setSignUpUrl(uriInfo.data)
                    }
                    submitRegistration()
                }
            }

            Resource2.Status2.API_ERROR,
            Resource2.Status2.EXCEPTION -> {
                Toast.makeText(context,
                    if (!TextUtils.isEmpty(uriInfo.message)) uriInfo.message else getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                // Other states are ignored
            }
        }
    }

    /**
     * Mirrors register's progress on the verify button: LOADING shows "Loading" with the disabled
     * background, and every other listed state restores "Submit" and the orange background. Only
     * EXCEPTION shows a toast, while API_ERROR and UNAUTHORISED restore the button silently.
     */
    private fun handleSubmitResponse(userCredentials: Resource2<*>?) {
        if (userCredentials == null) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
            return
        }
        when (userCredentials.status) {
            Resource2.Status2.LOADING -> {
                mBinding.get().btnText.text = "Loading"
                mBinding.get().verifyButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_disabled)
            }

            Resource2.Status2.API_SUCCESS -> {
                mBinding.get().btnText.text = "Submit"
                mBinding.get().verifyButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
                // On success, sessionId and the returned data, cast to UserProfileData, go to the
                // activity-scoped UserProfileViewModel.
                sharedViewModel.setLoginId(loginViewModel.sessionId)
                sharedViewModel.postUserProfile(userCredentials.data as UserProfileData)
            }

            Resource2.Status2.API_ERROR -> {
                mBinding.get().btnText.text = "Submit"
                mBinding.get().verifyButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
            }

            Resource2.Status2.EXCEPTION -> {
                mBinding.get().btnText.text = "Submit"
                mBinding.get().verifyButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
                Toast.makeText(context, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            }

            Resource2.Status2.UNAUTHORISED -> {
                mBinding.get().btnText.text = "Submit"
                mBinding.get().verifyButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
            }

            else -> {
                // Other states are ignored
            }
        }
    }

    /**
     * Counts down 120 seconds before the OTP can be resent.
     */
    private fun startResendTimer() {
        // Cancelling first means a restart from resend never leaves two timers writing to tvTick.
        countDownTimer?.cancel()
        // 120000 ms in total with 1000 ms ticks, so tvTick updates about once a second, e.g.
        // 119000 is shown as "1 : 59".
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The timer can outlive the fragment's view, so ticks are dropped once the view is
                // gone.
                if (view == null) {
                    return
                }
                mBinding.get().tvTick.text = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                if (view == null) {
                    return
                }
                // Reached only after the full countdown; tvTick becomes clickable again and shows
                // the resend label instead of the time.
                setResendEnabled(true)
                mBinding.get().tvTick.text = "Resend OTP"
            }
        }.apply {
            start()
        }
    }

    override fun inflateLayout(): Int = R.layout.fragment_otp_v2

    override fun initViews(
        binding: ViewDataBinding?,
        view: View,
    ) {
        // The binding is wrapped first, because every later step and lifecycle callback reads it
        // through mBinding.
        mBinding = FragmentScopedValue(this, binding as FragmentOtpV2Binding)

        // All view models come from requireActivity(), so they are shared with other fragments of
        // the same host and outlive this fragment.
        loginViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SignUpViewModel::class.java)

        otpViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OtpViewModel::class.java)

        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(UserProfileViewModel::class.java)

        registerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SignupViewModel::class.java)

        // The login type is copied only when non-null; otherwise registerViewModel keeps the
        // medium it already had.
        loginViewModel.loginType?.let { registerViewModel.setLoginMedium(it) }

        // Paired with deleteObserver in onDestroy; while registered, update receives each pushed
        // OTP.
        OtpNotifier.addObserver(this)

        mBinding.get()?.loginCommonHeader?.setClickListener(this)
    }

    override fun onClick(v: View?) {
        // Header action: hides the keyboard, then finishes the host when it is a LoginActivity.
        if (v == mBinding.get().loginCommonHeader.actionButton) {
            run {
                (activity as? BaseActivity)?.dismissKeyboard()
                (activity as? LoginActivity)?.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and detaches from OtpNotifier so neither calls into this fragment
        // after it is destroyed.
        countDownTimer?.cancel()
        OtpNotifier.deleteObserver(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates to PermissionUtils with permissionRequestCode: a grant, or a positive answer
        // on the PHONE_STATE explanation dialog, retries submitRegistration. A negative answer
        // shows a toast that login can't continue, and a denial shows the denied dialog with an
        // empty callback.
        PermissionUtils.handlePermissionResultFragment(
            this,
            permissionRequestCode,
            requestCode,
            permissions,
            grantResults,
            object : PermissionUtils.PermissionResultListener {
                override fun onGranted(requestCode: Int) {
                    when (requestCode) {
                        permissionRequestCode -> submitRegistration()
                    }
                }

                override fun onRationaleNeeded(requestCode: Int) {
                    PermissionExplanationDialog.showPermissionExplanation(activity!!,
                        PermissionUtils.PermissionType.PHONE_STATE,
                        object : PermissionExplanationDialog.PermissionDialogCallback {
                            override fun onPositive() {
                                when (requestCode) {
                                    permissionRequestCode -> submitRegistration()
                                }
                            }

                            override fun onNegative() {
                                Toast.makeText(
                                    context,
                                    R.string.error_cannot_continue_login,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        })
                }

                override fun onDenied(requestCode: Int) {
                    PermissionUtils.showPermissionDeniedDialog(
                        activity, PermissionUtils.PermissionType.PHONE_STATE, false
                    ) {}
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current validate URL as a string so initCompleted can parse it back after
        // recreation.
        outState.putString(otpUrlKey, otpViewModel.getValidateUrl().toString())
    }

    /**
     * Called by OtpNotifier with the OTP as a String. Setting the text fires the watcher, so a
     * six-character code sets expired before the three-second animation clicks verify.
     */
    override fun update(observable: Observable?, otp: Any?) {
        if (!MapUtils2.isEmptyOrNull(otp as String)) {
            mBinding.get()?.editTextOtp?.setText(otp)
            startProgressAnimation()
        }
    }

    /**
     * Called after a successful SIGNUP verification and from the permission callbacks.
     */
    fun submitRegistration() {
        // The device fingerprint is read at submit time and passed to register together with the
        // stored signup data.
        val deviceId = BeaconHelper.getInstance().getDeviceFingerprint(context)
        // Each call starts and observes a new register request; every state it emits, LOADING
        // included, goes to handleSubmitResponse.
        registerViewModel.register(deviceId).observe(this) { userCredentials -> handleSubmitResponse(userCredentials) }
    }
}
