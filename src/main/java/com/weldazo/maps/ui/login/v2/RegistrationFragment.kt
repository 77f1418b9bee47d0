/*
 * Runs a sign-up screen that takes a full name, a password and a confirmation, and shows a
 * four-bar password strength meter as the user types. onCreate gets four activity-scoped view
 * models and reads the login id and its type from the arguments. initViews stores the binding and
 * seeds the form with that id, and initCompleted attaches the field watchers. Submitting a valid
 * form asks OtpViewModel for an OTP. The reply either triggers registerViewModel.register at once
 * or moves to the OTP verification destination, and the shared profile is updated only after
 * registration succeeds.
 */
package com.weldazo.maps.ui.login.v2

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.AuthFlow
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentRegistrationBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.BeaconHelper
import com.weldazo.maps.ui.login.UserProfileViewModel
import com.weldazo.maps.ui.login.SignupViewModel
import com.weldazo.maps.ui.login.otp.OtpViewModel

class RegistrationFragment : BaseV2Fragment(), InjectionMarker, View.OnClickListener {

    /**
     * Assigned in initViews. Every view access in this class goes through .value, so nothing may
     * touch it before initViews has run.
     */
    lateinit var mBinding: FragmentScopedValue<FragmentRegistrationBinding>


    /**
     * Read in onCreate to build every view model here, so it must already be set when onCreate
     * runs, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var loginViewModel: SignUpViewModel
    private lateinit var registerViewModel: SignupViewModel
    private lateinit var sharedViewModel: UserProfileViewModel
    private var navController: NavController? = null
    private lateinit var otpViewModel: OtpViewModel
    /**
     * Replaced in onCreate by the argument string, then copied into loginViewModel.sessionId in
     * initViews.
     */
    private var userUniqueId: String = ""
    /**
     * Replaced in onCreate. It picks which form field gets the id in initViews and is passed to
     * otpViewModel.configure on submit.
     */
    private var loginType: LoginIdType = LoginIdType.PHONE

    // Password character-class checks using regex
    object PasswordRules {
        fun hasUppercase(input: String): Boolean = Regex("[A-Z]").containsMatchIn(input)
        fun hasDigit(input: String): Boolean = Regex("\\d").containsMatchIn(input)
        fun hasLowercase(input: String): Boolean = Regex("[a-z]").containsMatchIn(input)
        /**
         * Only the punctuation listed in the brackets counts. A space, hyphen or underscore, for
         * example, adds nothing to the strength.
         */
        fun hasSpecialChar(input: String): Boolean =
            Regex("""[!@#$%^&*(),.?":{}|<>]""").containsMatchIn(input)
    }

    // Function to evaluate the password strength
    private fun passwordStrengthOf(input: String): Int {
        var strength = 0

        if (PasswordRules.hasLowercase(input)) {
            strength++
        }
        if (PasswordRules.hasSpecialChar(input)) {
            strength++
        }

        // Check if it has at least one uppercase letter
        if (PasswordRules.hasUppercase(input)) {
            strength++
        }

        // Check if it has at least one digit
        if (PasswordRules.hasDigit(input)) {
            strength++
        }

        return strength
    }

    override fun initAppBar(view: View, appbar: AppBarLayout?, toolbarContainer: Toolbar?) {
        // subtitleText gets the short heading and titleText gets the longer prompt.
        mBinding.value.toolbar.subtitleText.text = "Sign Up"
        mBinding.value.toolbar.titleText.text = "Please provide details to create your account"
        mBinding.value.toolbar.actionButton.setOnClickListener { closeLoginActivity(it) }
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return mBinding.value.toolbar.rootLayout
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_registration
    }

    /**
     * The field called phoneInput is treated here as the full-name field: its watcher runs
     * validateName, and onSubmitClick later sends its text to setName.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        mBinding.value.phoneInput.requestFocus()

        mBinding.value.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Uses the same false-then-true validateName pattern as onSubmitClick. Only when
                // the silent check passes is the whole form revalidated and the check icon shown.
                if (loginViewModel.form.validateName(false)) {
                    loginViewModel.form.validateName(true)
                    loginViewModel.validateForm()
                    mBinding.value.phoneInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check,
                        0
                    )
                } else {
                    // The button label explains the failure by length. Empty gives "Enter Full
                    // Name", one or two characters such as "Al" give the three-alphabet message,
                    // and anything longer that still fails gives "Enter a Valid Name".
                    if (s.isNullOrEmpty())
                        loginViewModel.form.setButtonLabel("Enter Full Name")
                    else if (s.length <= 2)
                        loginViewModel.form.setButtonLabel("Full Name must be of at least 3 alphabets")
                    else
                        loginViewModel.form.setButtonLabel("Enter a Valid Name")
                    // Passing zero for all four drawables clears the check icon left by an earlier
                    // valid entry.
                    mBinding.value.phoneInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }

            }
        })


        // The email and confirmation fields get their check icon once at setup, whatever their
        // content, and no watcher here changes it.
        mBinding.value.emailInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)

        mBinding.value.confirmInput.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_check,
            0
        )

        mBinding.value.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // run is inline, so the return in the null branch exits afterTextChanged itself
                // and skips all bar updates.
                mBinding.value.run {
                    var progressColor =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorWarningOrange)
                    var progressDisableColor =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorWarningOrangeDisable)
                    if (s == null) {
                        buttonsContainer.visibility = View.GONE
                        submitText.visibility = View.GONE
                        return
                    }
                    // An empty password hides the meter and its label. The strength code below
                    // still runs and scores 0, so the bars are reset while hidden.
                    if (!s.isNullOrEmpty()) {
                        buttonsContainer.visibility = View.VISIBLE
                        submitText.visibility = View.VISIBLE
                    } else {
                        buttonsContainer.visibility = View.GONE
                        submitText.visibility = View.GONE
                    }
                    // The bars fill in the order fourth, first, second, third. A score of 2, for
                    // example, fills fourthProgress and firstProgress and gives the idle colour
                    // pair.
                    when (passwordStrengthOf(s.toString())) {
                        0 -> {
                            // Very Weak
                            fourthProgress.progress = 0
                            firstProgress.progress = 0
                            secondProgress.progress = 0
                            thirdProgress.progress = 0
                            submitText.text = "Password: weak"
                            // Re-assigning the orange pair in case 0 and case 1 repeats the
                            // initial values, so scores 0 and 1 look the same apart from the
                            // filled bar.
                            progressColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorWarningOrange)
                            progressDisableColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorWarningOrangeDisable)

                        }

                        1 -> {
                            // Weak
                            fourthProgress.progress = 100
                            firstProgress.progress = 0
                            secondProgress.progress = 0
                            thirdProgress.progress = 0
                            submitText.text = "Password: weak"
                            progressColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorWarningOrange)
                            progressDisableColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorWarningOrangeDisable)

                        }

                        2 -> {
                            // Medium
                            fourthProgress.progress = 100
                            firstProgress.progress = 100
                            secondProgress.progress = 0
                            thirdProgress.progress = 0
                            submitText.text = "Password: Medium"
                            progressColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorIdle)
                            progressDisableColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorIdleDisable)

                        }

                        3 -> {
                            // Strong
                            fourthProgress.progress = 100
                            firstProgress.progress = 100
                            secondProgress.progress = 100
                            thirdProgress.progress = 0
                            submitText.text = "Password: Strong"
                            progressColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorMoving)
                            progressDisableColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.colorMovingDisable)

                        }

                        4 -> {
                            // Very Strong
                            fourthProgress.progress = 100
                            firstProgress.progress = 100
                            secondProgress.progress = 100
                            thirdProgress.progress = 100
                            submitText.text = "Password: Very Strong"
                            progressColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.veryStrongPass)
                            // At score 4 the empty-track tint uses the same colour as the fill,
                            // unlike the lower levels with their separate disabled colour.
                            progressDisableColor =
                                ContextCompat.getColorStateList(requireContext(), R.color.veryStrongPass)

                        }
                    }
                    // The tints are applied after the when for all four bars, so every bar, filled
                    // or not, takes the colour of the current level.
                    fourthProgress.progressTintList = progressColor
                    firstProgress.progressTintList = progressColor
                    secondProgress.progressTintList = progressColor
                    thirdProgress.progressTintList = progressColor
                    fourthProgress.progressBackgroundTintList = progressDisableColor
                    firstProgress.progressBackgroundTintList = progressDisableColor
                    secondProgress.progressBackgroundTintList = progressDisableColor
                    thirdProgress.progressBackgroundTintList = progressDisableColor
                }
            }
        })


        // rootLayout acts as the submit control; signUp also restyles its background and
        // titleText.
        mBinding.value.rootLayout.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // Allows the window to resize for the keyboard. onCreate has already set a combined mode
        // on LoginActivity, and this call replaces it with resize alone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        this.mBinding = FragmentScopedValue(this, binding as FragmentRegistrationBinding)

        // Lets onScrollChanged update the toolbar's selected state on each scroll event.
        this.mBinding.value.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })


        mBinding.value?.toolbar?.setClickListener(this)

        // Depends on onCreate having already filled userUniqueId and loginType and created both
        // view models.
        loginViewModel.sessionId = userUniqueId
        registerViewModel.setLoginMedium(loginType)

        // An EMAIL id is copied into the email field and a PHONE id into the phone number field.
        // USER_ID fills neither.
        if (loginType === LoginIdType.EMAIL) {
            loginViewModel.form.getDataFields().email = loginViewModel.sessionId.toString().trim()
        } else if (loginType === LoginIdType.PHONE) {
            loginViewModel.form.getDataFields().phoneNumber = loginViewModel.sessionId.toString().trim()
        }

        loginViewModel.initFocusListeners()
        mBinding.value?.phoneInput?.requestFocus()
        (activity as BaseActivity).showKeyboard(mBinding.value?.phoneInput)
        loginViewModel.sessionId?.let { registerViewModel.setEmailOrPhone(it) }
        // Binding the view model is the last step, after the form fields have been seeded.
        mBinding.value.viewModel = loginViewModel
    }

    /**
     * Only the view is used. The toolbar is marked selected once the content can still scroll
     * upward, meaning it is no longer at the top; at the top canScrollVertically(-1) is false and
     * the selection clears.
     */
    private fun onScrollChanged(
        view: NestedScrollView?,
        xn: Int,
        y: Int,
        x0: Int,
        y0: Int,
    ) {
        mBinding.value.toolbar.root.isSelected =
            view?.canScrollVertically(-1) ?: false
    }


    /**
     * Only the toolbar action button is handled here. The keyboard is dismissed even when the host
     * is not a LoginActivity, but the activity is finished only when it is one.
     */
    override fun onClick(v: View?) {
        if (v === mBinding.value.toolbar.actionButton) {
            (activity as? BaseActivity?)?.dismissKeyboard()
            if (activity is LoginActivity) {
                (activity as LoginActivity).finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is LoginActivity) {
            // navController stays null outside LoginActivity, and handleOtpResult's null-safe
            // calls then skip navigation.
            navController = (activity as LoginActivity).navController
        }
        (activity as? LoginActivity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // These view models are requested through requireActivity(), so other fragments of the
        // same activity asking the same way receive the same instances, including the state set
        // here.
        loginViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SignUpViewModel::class.java)
        otpViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OtpViewModel::class.java)
        registerViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(
            SignupViewModel::class.java
        )
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UserProfileViewModel::class.java)

        // Any?.toString() turns a missing argument into the text "null", so userUniqueId is never
        // null but can hold that word.
        userUniqueId = arguments?.getString(getString(R.string.userUniqueIdArgument)).toString()
        val mode = arguments?.getString(getString(R.string.typeArgument)).toString()
        // Matching is against the exact enum names. A missing mode ("null") or any other text,
        // such as "email" in lower case, falls back to USER_ID, while updateLoginMode still
        // receives the raw string.
        loginType = when (mode) {
            LoginIdType.EMAIL.name -> LoginIdType.EMAIL
            LoginIdType.PHONE.name -> LoginIdType.PHONE
            else -> LoginIdType.USER_ID
        }
        loginViewModel.updateLoginMode(mode)
        println("userName " + userUniqueId + " type " + mode)
    }

    /**
     * A valid form starts the OTP request. An invalid one focuses only the first failing field,
     * checked in the order name, password, re-password.
     */
    private fun onSubmitClick(view: View) {
        if (loginViewModel.form.validateForm()) {
            otpViewModel.configure(
                AuthFlow.SIGNUP,
                loginType,
                loginViewModel.sessionId
            )
            registerViewModel.setPassword(mBinding.value.passwordInput.text.toString())
            registerViewModel.setName(mBinding.value.phoneInput.text.toString())
            // The value passed is the current wall-clock time in milliseconds from
            // System.currentTimeMillis.
            otpViewModel.setElapsedSeconds((System.currentTimeMillis()))
            // Each submit calls requestOtp again and adds a new observer scoped to this fragment's
            // lifecycle.
            otpViewModel.requestOtp().observe(this, createOtpObserver())
        } else {
            // Focus the first invalid field and show its error
            if (!loginViewModel.form.validateName(false)) {
                mBinding.value.phoneInput.requestFocus()
                loginViewModel.form.validateName(true)
            } else if (!loginViewModel.form.validatePassword(false)) {
                //user password error
                mBinding.value.passwordInput.requestFocus()
                loginViewModel.form.validatePassword(true)
            } else if (!loginViewModel.form.validateRePassword(false)) {
                // A re-password failure moves focus to nameInput.
                mBinding.value.nameInput.requestFocus()
                loginViewModel.form.validateRePassword(true)
            }
        }
    }

    /**
     * Wired to the toolbar action button in initAppBar. It does nothing when the host is not a
     * LoginActivity.
     */
    private fun closeLoginActivity(view: View) {
        val activity = activity
        if (activity is LoginActivity) {
            activity.finish()
        }
    }

    private fun createOtpObserver(): Observer<Resource2<Uri>> {
        return Observer<Resource2<Uri>> { this.handleOtpResult(it) }
    }

    /**
     * LOADING locks the inputs and every API_SUCCESS unlocks them again. Statuses other than the
     * four named ones are ignored here.
     */
    private fun handleOtpResult(profile: Resource2<Uri>?) {
        if (profile == null) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        } else {
            when (profile.status) {
                Resource2.Status2.LOADING -> {
                    mBinding.value.setLoading(true)
                    setFieldsEnabled(false)
                }

                Resource2.Status2.API_SUCCESS -> {
                    setFieldsEnabled(true)
                    mBinding.value.setLoading(false)
                    // A message equal to "IVNR" skips the OTP screen. The returned Uri is stored
                    // as signUpUrl, but only if getSignupData returns non-null, and registration
                    // starts straight away.
                    if (profile.message == "IVNR") {
                        registerViewModel.getSignupData()?.signUpUrl = profile.data
                        signUp()
                    } else {
                        loginViewModel.form.setButtonLabel("Continue")
                        otpViewModel.startTimer()
                        otpViewModel.validateUrl = profile.data
                        // Navigating by an action id from a destination that lacks that action
                        // throws in the Navigation component. Checking that the current
                        // destination is still registrationFragment avoids this when the result
                        // arrives after the screen has changed.
                        val currentDestination = navController?.currentDestination
                        val shouldNavigate =
                            currentDestination != null && currentDestination.id == R.id.registrationFragment

                        if (shouldNavigate) {
                            navController?.navigate(R.id.action_registrationFragment_to_OTPVerficationFragment)
                        }

                    }
                }

                Resource2.Status2.EXCEPTION, Resource2.Status2.API_ERROR -> {
                    mBinding.value.setLoading(false)
                    loginViewModel.form.setButtonLabel("Continue")
                    setFieldsEnabled(true)
                    // The server message is shown when present, otherwise the generic fallback
                    // string.
                    Toast.makeText(
                        context,
                        if (!TextUtils.isEmpty(profile.message)) profile.message else getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {}
            }
        }

    }

    /**
     * The device fingerprint from BeaconHelper is the only value passed to register. Inputs stay
     * enabled during this request because handleOtpResult re-enabled them before calling here.
     */
    private fun signUp() {
        val fingerprint = BeaconHelper.getInstance().getDeviceFingerprint(context)
        registerViewModel.register(fingerprint).observe(this) { profile ->
            if (profile == null) {
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }else {
                val binding: FragmentRegistrationBinding = mBinding.value
                when (profile.status) {
                    Resource2.Status2.LOADING -> {
                        binding.setLoading(true)
                    }

                    Resource2.Status2.API_SUCCESS -> {
                        binding.setLoading(false)
                        binding.titleText.text = "Continue"
                        binding.rootLayout.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.bg_button_orange_gradient
                            )
                        // Only on success is the login id stored and the profile posted to
                        // sharedViewModel, so observers of that view model see nothing for failed
                        // attempts.
                        val string = loginViewModel.sessionId
                        sharedViewModel.setLoginId(string)
                        sharedViewModel.postUserProfile(profile.data)
                        // The toast is skipped when the fragment has no context, but
                        // requireContext above would already have thrown in that case.
                        if (context != null) {
                            Toast.makeText(
                                context,
                                "Sign Up Successful. \nYour account will be verified later.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    Resource2.Status2.UNAUTHORISED -> {
                        binding.setLoading(false)
                        loginViewModel.form.setButtonLabel("Continue")
                        // The form label is reset to "Continue" while titleText shows "Submit",
                        // unlike the other outcomes, which set both to "Continue".
                        binding.titleText.text = "Submit"
                        binding.rootLayout.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.bg_button_orange_gradient
                            )
                    }

                    // API_ERROR resets the button without any toast, while EXCEPTION below also
                    // shows a message.
                    Resource2.Status2.API_ERROR -> {
                        binding.setLoading(false)
                        loginViewModel.form.setButtonLabel("Continue")
                        binding.titleText.text = "Continue"
                        binding.rootLayout.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.bg_button_orange_gradient
                            )

                    }

                    Resource2.Status2.EXCEPTION -> {
                        binding.setLoading(false)
                        loginViewModel.form.setButtonLabel("Continue")
                        binding.titleText.text = "Continue"
                        binding.rootLayout.background =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.bg_button_orange_gradient
                            )
                        Toast.makeText(
                            context,
                            getString(R.string.error_something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Toggles all five input fields together, including emailInput and confirmInput, whose check
     * icons are set only once in initCompleted.
     */
    private fun setFieldsEnabled(enable: Boolean) {
        mBinding.value.phoneInput.isEnabled = enable
        mBinding.value.emailInput.isEnabled = enable
        mBinding.value.confirmInput.isEnabled = enable
        mBinding.value.passwordInput.isEnabled = enable
        mBinding.value.nameInput.isEnabled = enable
    }

    override fun getScreenClassName(): String {
       return "RegistrationFragment"
    }

    override fun getScreenName(): String {
      return "Registration Screen"
    }

    /**
     * No view is given for the padding fix, whereas the margin fix receives the toolbar root.
     */
    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    companion object

}
