/*
 * Runs the password step that follows LoginFragment. The identifier comes from the shared
 * SignUpViewModel's sessionId and the password from nameInput. The button turns orange once the
 * text is longer than 5 characters. A tap checks connectivity, calls login and observes the
 * returned LiveData. handleLoginResult updates the button per status, stores the profile in both
 * activity-scoped view models on success, and removes the observers on final statuses.
 */
package com.weldazo.maps.ui.login.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.MapRegion
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.LoginRequestModel
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.NameInputBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.StaticContentActivity
import com.weldazo.maps.ui.login.UserProfileViewModel
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject

/*
This page accepts the user's password. */
class LoginPwdFragment : BaseV2Fragment(), InjectionMarker, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Obtained with the activity as owner, so it is the same instance LoginFragment filled with
     * sessionId.
     */
    lateinit var loginViewModel: SignUpViewModel
    lateinit var mBinding: FragmentScopedValue<NameInputBinding>

    /**
     * A second activity-scoped model that receives the logged-in profile.
     */
    private lateinit var shareableLoginViewModel: UserProfileViewModel

    companion object {
        /**
         * Passes the LiveData along so the handler can detach its observers.
         */
        private fun onLoginResponse(
            fragment: LoginPwdFragment,
            loginLiveData: LiveData<Resource2<UserProfileData>>,
            response: Resource2<UserProfileData>
        ) {
            fragment.handleLoginResult(response, loginLiveData)
        }

        private fun onLoginButtonClicked(fragment: LoginPwdFragment, view: View) {
            // Requires a stored identifier and at least 6 password characters. For example,
            // "abc12" is ignored and "abc123" proceeds. This matches the text watcher's
            // orange-button rule.
            if (fragment.loginViewModel.sessionId != null
                && fragment.mBinding.get().nameInput.length() > 5
            ) {
                fragment.attemptLogin()
            }
        }

        private fun onForgotPasswordClicked(fragment: LoginPwdFragment, view: View) {
            // The stored identifier is used as the email for the forgot-password page, and the
            // link does nothing when it is null.
            val email: String? = fragment.loginViewModel.sessionId
            if (email != null) {
                StaticContentActivity.startWithData(
                    fragment.requireActivity(),
                    email,
                    MapRegion.AppLink.FORGOT_PASSWORD
                )
            }
        }
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View {
        return mBinding.get().includedHeader.rootLayout
    }

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.get().includedHeader.subtitleText.text = "Welcome"
        mBinding.get().includedHeader.titleText.text = "Enter password to Login"
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        mBinding.get().nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val inputText: String = s.toString()
                // Only changes the button style. The click handler checks the length again on its
                // own.
                val isEmpty: Boolean = MapUtils2.checkIfEmptyOrNull(inputText)
                if (!isEmpty && mBinding.get().nameInput.length() > 5) {
                    mBinding.get().rootLayout.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.bg_button_orange_gradient
                    )
                } else {
                    mBinding.get().rootLayout.background =
                        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_disabled)
                }
            }
        })
        mBinding.get().rootLayout.setOnClickListener { v -> onLoginButtonClicked(this, v) }
        // localNameLabel works as the forgot-password link.
        mBinding.get().localNameLabel.setOnClickListener { v -> onForgotPasswordClicked(this, v) }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        loginViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SignUpViewModel::class.java)
        shareableLoginViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(UserProfileViewModel::class.java)
        mBinding = FragmentScopedValue(this, binding as NameInputBinding)
        mBinding.get()?.includedHeader?.setClickListener(this)
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_login_pwd
    }

    private fun attemptLogin() {
        // With no connection a toast is shown and no request is made.
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, getString(R.string.internet_not_available), Toast.LENGTH_LONG)
                .show()
            return
        }
        // Runs before each login attempt, before the username is read.
        shareableLoginViewModel.clear()

        // Strips leading and trailing characters up to and including space. Returns silently when
        // no identifier was stored.
        val username: String = loginViewModel.sessionId?.trim { it <= ' ' } ?: return
        // The password is sent untrimmed.
        val password = mBinding.get()?.nameInput?.text.toString()
        val emailLoginLiveData = loginViewModel.login(LoginRequestModel(username, password, null))
        // A new observer is added for each attempt. The final-status branches below remove it.
        emailLoginLiveData.observe(this) { x -> onLoginResponse(this, emailLoginLiveData, x) }
    }

    private fun handleLoginResult(
        x: Resource2<UserProfileData>?,
        emailLoginLiveData: LiveData<Resource2<UserProfileData>>?
    ) {
        (activity as? BaseActivity)?.dismissKeyboard()
        // A null emission only shows a generic error toast.
        if (x == null) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
            return
        }
        when (x.status) {
            Resource2.Status2.LOADING -> {
                mBinding.get().localNameText.text = "Loading"
                mBinding.get().rootLayout.background =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_disabled)
            }

            // Unauthorised and API errors share one path that shows the server's message.
            Resource2.Status2.UNAUTHORISED, Resource2.Status2.API_ERROR -> {
                mBinding.get().localNameText.text = "Error. Retry?"
                mBinding.get().rootLayout.background =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
                AnalyticsTracker.getInstance().trackClick(
                    "Login Screen",
                    "Login via Email",
                    "Login Failure : Server/Network " + "BadRequestError"
                )
                Toast.makeText(context, x.message, Toast.LENGTH_SHORT).show()
                // Removing the observers stops further callbacks from this attempt, so the next
                // tap starts fresh.
                emailLoginLiveData?.removeObservers(this)
            }

            Resource2.Status2.API_SUCCESS -> {
                // Skips all UI work if the fragment was detached before the response arrived.
                if (activity == null || !isAdded) return
                mBinding.get().localNameText.text = "Login"
                mBinding.get().rootLayout.background =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
                if (x.data != null) {
                    // The profile must be set on loginViewModel first, because postUserProfile
                    // below reads loginViewModel.userProfile.
                    loginViewModel.setUserProfile(x.data)
                    shareableLoginViewModel
                        .setLoginId(mBinding.get().nameInput.text.toString())
                    shareableLoginViewModel.postUserProfile(
                        loginViewModel.userProfile
                    )
                    AnalyticsTracker.getInstance()
                        .trackClick("Login Screen", "Login via Email", "Login " + "Successful")
                }
                // The success toast is shown even when the response carried no profile data.
                if (context != null) {
                    Toast.makeText(context, "Login Successful", Toast.LENGTH_SHORT).show()
                }
                emailLoginLiveData?.removeObservers(this)
            }

            // Exceptions get their own button text and a generic message, unlike API errors, which
            // show the server text.
            Resource2.Status2.EXCEPTION -> {
                mBinding.get().localNameText.text = "Error Loading.Retry?"
                mBinding.get().rootLayout.background =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.bg_button_orange_gradient)
                Toast.makeText(
                    context,
                    getString(R.string.error_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                emailLoginLiveData?.removeObservers(this)
            }

            else -> {}
        }
    }

    override fun onClick(view: View?) {
        if (view == mBinding.get().includedHeader.actionButton) {
            // Hides the keyboard only for a BaseActivity host, then finishes only a LoginActivity
            // host.
            if (this.activity is BaseActivity) {
                (activity as BaseActivity?)?.dismissKeyboard()
            }
            (activity as? LoginActivity)?.finish()
        }
    }

    override fun getScreenName(): String {
        return "Login Password Screen"
    }

    override fun getScreenClassName(): String {
        return "LoginPwdFragment"
    }
}
