/*
 * Runs the first login step. The user types an email, phone number or user id, and the continue
 * button is enabled once the trimmed text has at least 3 characters. Tapping it asks the
 * activity-scoped SignUpViewModel for an OTP and observes the result. A duplicate-user reply
 * stores the identifier as sessionId and opens the password screen. A successful reply sends email
 * and phone users to registration and shows an error for plain user ids. initViews sets mBinding,
 * loginViewModel and navController, and the listeners added in initCompleted read them, so
 * initViews must run first.
 */
package com.weldazo.maps.ui.login.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentLoginV2Binding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.utils.ValidationUtils
import timber.log.Timber
import javax.inject.Inject

class LoginFragment : BaseV2Fragment(), InjectionMarker, View.OnClickListener {

    interface BindingCallback {}

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in initViews. Every access goes through get(), so it must not be read before that.
     */
    lateinit var mBinding: FragmentScopedValue<FragmentLoginV2Binding>

    /**
     * Stays null unless the host is a LoginActivity. Every navigate call uses ?., so navigation
     * silently does nothing in that case.
     */
    private var navController: NavController? = null
    /**
     * Scoped to the host activity, so LoginPwdFragment gets the same instance and reads the
     * sessionId stored here.
     */
    private lateinit var loginViewModel: SignUpViewModel

    companion object {
        private fun onInputChanged(fragment: LoginFragment, s: String) {
            fragment.updateContinueButton(s)
        }

        private fun onContinueClicked(fragment: LoginFragment, view: View) {
            // The isButtonEnabled check below also blocks taps while a request is loading, because
            // the LOADING branch disables the flag.
            val userHandler = fragment.mBinding.get().editTextEmail.text.toString().trim()
            if (fragment.loginViewModel.isButtonEnabled() && userHandler.isNotEmpty()) {
                // Observed with the fragment as lifecycle owner. Every emission (loading, success,
                // error) goes to onUserCheckResult with the identifier captured at tap time.
                fragment.loginViewModel.requestOtp(userHandler)
                    .observe(fragment) { x -> onUserCheckResult(fragment, userHandler, x) }
            }
        }

        // Separate method to handle user check result
        private fun onUserCheckResult(fragment: LoginFragment, userHandler: String, x: Resource2<*>) {
            // An existing account is recognised by comparing the response message with the
            // localised duplicate_user text, not by status. So it wins over any status value.
            val isDuplicate = x.message == fragment.getString(R.string.duplicate_user)
            if (isDuplicate) {
                // Later used by LoginPwdFragment as the login username and the forgot-password
                // email.
                fragment.loginViewModel.sessionId = userHandler
                fragment.navController?.navigate(R.id.action_loginFragment_to_loginPwdFragment)
                fragment.loginViewModel.setButtonEnabled(true)
            } else {
                when (x.status) {
                    Resource2.Status2.API_SUCCESS -> {
                        fragment.mBinding.get().titleText.text =
                            fragment.getString(R.string._continue)
                        // Carries the trimmed identifier and its type name under keys taken from
                        // string resources.
                        val bundle = Bundle()
                        fragment.mBinding.get().inputLayout.setError(null)
                        bundle.putString(
                            fragment.getString(R.string.userUniqueIdArgument),
                            fragment.mBinding.get().editTextEmail.text.toString().trim()
                        )
                        bundle.putString(
                            fragment.getString(R.string.typeArgument),
                            fragment.resolveUserTypeName(
                                fragment.mBinding.get().editTextEmail.text.toString()
                            )
                        )
                        // resolveUserType trims the text itself, so passing the untrimmed text
                        // gives the same type.
                        fragment.loginViewModel
                            .loginType = fragment.resolveUserType(fragment.mBinding.get().editTextEmail.text.toString())

                        // An input that is neither a valid email nor a valid phone cannot go to
                        // registration, so an error is shown on the field instead. Enum constants
                        // are singletons, so !== behaves like !=.
                        if (fragment.loginViewModel.loginType !== LoginIdType.USER_ID) {
                            fragment.navController?.navigate(
                                R.id.action_loginFragment_to_registrationFragment,
                                bundle
                            )
                        } else {
                            fragment.mBinding.get().editTextEmail.setError(
                                "Username doesn't Exist/Sign up with Mobile or Email",
                                AppCompatResources.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.ic_error
                                )
                            )
                        }
                        fragment.mBinding.get().rootContainer.background =
                            AppCompatResources.getDrawable(
                                fragment.requireContext(),
                                R.drawable.bg_button_orange_gradient
                            )
                        fragment.loginViewModel.setButtonEnabled(true)
                    }

                    // Disabling the flag makes onContinueClicked ignore taps until a final status
                    // arrives.
                    Resource2.Status2.LOADING -> {
                        fragment.mBinding.get().titleText.text = "Loading"
                        fragment.mBinding.get().rootContainer.background =
                            AppCompatResources.getDrawable(
                                fragment.requireContext(),
                                R.drawable.bg_button_disabled
                            )
                        fragment.loginViewModel.setButtonEnabled(false)
                    }

                    else -> {
                        // Any status other than success or loading, such as an error, leaves the
                        // button enabled so it works as a retry.
                        fragment.mBinding.get().rootContainer.background =
                            AppCompatResources.getDrawable(
                                fragment.requireContext(),
                                R.drawable.bg_button_orange_gradient
                            )
                        fragment.mBinding.get().titleText.text = "Error. Retry?"
                        fragment.loginViewModel.setButtonEnabled(true)
                    }
                }
            }
        }
    }

    override fun getTopViewForMarginFix(view: View): View {
        return mBinding.get().includedBinding.rootLayout
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.get().includedBinding.subtitleText.text = "Welcome"
        mBinding.get().includedBinding.titleText.text =
            "Login/Create Account for manage your account"
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // Applies the button state to text already in the field before the watcher exists, for
        // example restored text.
        updateContinueButton(mBinding.get().editTextEmail.text.toString())
        mBinding.get().editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Exceptions from updating the button are logged rather than thrown from the text
                // callback.
                try {
                    onInputChanged(this@LoginFragment, s.toString())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })

        mBinding.get().rootContainer.setOnClickListener { v -> onContinueClicked(this, v) }
        mBinding.get().setListener(object : LoginFragment.BindingCallback {})
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_login_v2
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        mBinding = FragmentScopedValue(this, binding as FragmentLoginV2Binding)
        // Using requireActivity() as owner shares the view model between both login fragments.
        loginViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SignUpViewModel::class.java)
        if (activity is LoginActivity) {
            val loginActivity: LoginActivity? = activity as? LoginActivity
            navController = loginActivity?.navController
        }
        mBinding.get()?.includedBinding?.setClickListener(this)
    }

    /**
     * Email is tested before phone, so an input that passes both checks counts as EMAIL. Anything
     * that passes neither becomes USER_ID.
     */
    private fun resolveUserType(userInput: String): LoginIdType {
        val input = userInput.trim()
        return when {
            ValidationUtils.isValidEmail(input) -> LoginIdType.EMAIL
            ValidationUtils.isValidPhone(input) -> LoginIdType.PHONE
            else -> LoginIdType.USER_ID
        }
    }

    /**
     * Repeats the resolveUserType classification as a name string, so both methods must keep the
     * same order of checks.
     */
    private fun resolveUserTypeName(userInput: String): String {
        val input = userInput.trim()
        return when {
            ValidationUtils.isValidEmail(input) -> LoginIdType.EMAIL.toString()
            ValidationUtils.isValidPhone(input) -> LoginIdType.PHONE.toString()
            else -> LoginIdType.USER_ID.toString()
        }
    }

    private fun updateContinueButton(s: String) {
        // Returns without changes when the fragment is detached.
        val activity = activity ?: return
        // Example: "ab " trims to 2 characters and disables the button, while "abc" enables it.
        // The title is reset only in the disabled branch.
        if (s.trim().length < 3) {
            mBinding.get().rootContainer.background =
                AppCompatResources.getDrawable(activity, R.drawable.bg_button_disabled)
            loginViewModel.setButtonEnabled(false)
            mBinding.get().titleText.text = getString(R.string.continue_text)
        } else {
            mBinding.get().rootContainer.background =
                AppCompatResources.getDrawable(activity, R.drawable.bg_button_orange_gradient)
            loginViewModel.setButtonEnabled(true)
        }

        // The host must be a LoginActivity, or this cast throws. The social section visibility is
        // re-applied on every text change.
        val loginActivity = activity as LoginActivity
        if (loginActivity.isSocialSignRemoved()) {
            mBinding.get().container.visibility = View.GONE
            mBinding.get().footer.visibility = View.GONE
            mBinding.get().linkText.visibility = View.GONE
        } else {
            mBinding.get().container.visibility = View.VISIBLE
            mBinding.get().footer.visibility = View.VISIBLE
            mBinding.get().linkText.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        // The header action button closes the login flow.
        if (view == mBinding.get().includedBinding.actionButton) {
            (activity as? BaseActivity)?.dismissKeyboard()
            (activity as? LoginActivity)?.finish()
        }
    }

    override fun getScreenName(): String {
        return "Login Screen"
    }

    override fun getScreenClassName(): String {
        return "LoginFragment"
    }
}
