/*
 * Asks the signed-in user to re-enter their password and runs a login with the stored username.
 * Submit first checks the field is not blank, then observes the view model's login LiveData and
 * maps each status to the progress dialog, a snackbar or the result callback. A "Use OTP" link
 * sends the user to the alternative path through that same callback. The binding is wrapped in
 * initViews and the view model is built in onCreate, and the click handlers read both.
 */
package com.weldazo.maps.ui.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.ResultCallback
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.showSnackbarMessage
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.LoginRequestModel
import com.galvivio.app.module.http.utils.AppPreferences
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentPasswordVerificationBinding
import javax.inject.Inject

class PasswordVerificationFragment : BaseV2Fragment(), InjectionMarker {
    /**
     * Assigned in initViews. Every get() in this class relies on that having happened first.
     */
    lateinit var mBinding : FragmentScopedValue<FragmentPasswordVerificationBinding>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: LoginViewModel2
    /**
     * When no callback is set, a successful login and an OTP tap both do nothing beyond hiding the
     * dialog.
     */
    private var callback: ResultCallback? = null

    fun setResultCallback(callback: ResultCallback) {
        this.callback = callback
    }

    private fun onLoginClicked(view: View) {
        val password = mBinding.get().passwordInput.text.toString()
        val userProfile = AppPreferences.getInstance().userProfile
        if (validatePassword(password)) {
            val login = LoginRequestModel(userProfile.username, password, null)
            // Each valid tap starts a new login call and attaches a new observer, tied to this
            // fragment's lifecycle.
            viewModel.login(login).observe(this) {
               onLoginResultChanged(it)
            }
        }
    }

    private fun onLoginResultChanged(resource: Resource2<AuthenticationResponse>?) {
       handleLoginResponse(resource)
    }

    /**
     * A null resource shows a toast and leaves the progress dialog as it is. Statuses not listed
     * fall through to the empty else.
     */
    private fun handleLoginResponse(resource: Resource2<AuthenticationResponse>?) {
        if (resource == null) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        when (resource.status) {
            Status2.LOADING -> {
                showProgressDialog()
            }
            Status2.API_SUCCESS -> {
                hideProgressDialog()
                callback?.onSuccess()
            }
            Status2.UNAUTHORISED, Status2.API_ERROR -> {
                val errorMessage = resource.message
                showSnackbarMessage(errorMessage ?: getString(R.string.error_something_went_wrong))
                hideProgressDialog()
            }
            Status2.EXCEPTION -> {
                hideProgressDialog()
                showSnackbarMessage(getString(R.string.error_something_went_wrong))
            }
            else -> {
            }
        }
    }

    /**
     * The old error is cleared first, so a message from a previous attempt goes away once the
     * input is valid. The trim drops every character at or below a space, so "   " counts as
     * empty.
     */
    private fun validatePassword(password: String): Boolean {
        var isValidPassword = true
        mBinding.get().passwordLayout.error = null
        if (TextUtils.isEmpty(password.trim { it <= ' ' })) {
            mBinding.get().passwordLayout.error = getString(R.string.login_password_validation_msg)
            isValidPassword = false
        }
        return isValidPassword
    }

    override fun getTopViewForPaddingFix(view: View): View {
        return mBinding.get().root
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * Positions 4 to 7 of "Use OTP" cover just "OTP", so only that word is a link.
     * LinkMovementMethod is needed for the span to receive taps at all.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        val spannableString = SpannableString("Use OTP")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The OTP choice is reported through onError, which tells the host to switch
                // methods.
                callback?.onError()
            }

            override fun updateDrawState(ds: TextPaint) {
                // With no context the fragment is detached, so the link keeps the default paint.
                context?.let {
                    ds.color = ContextCompat.getColor(
                        it,
                        R.color.colorBurntOrange
                    )
                    ds.isUnderlineText = true
                }
            }
        }
        spannableString.setSpan(clickableSpan, 4, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.get().errorText.text = spannableString
        mBinding.get().errorText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.get().submitButton.setOnClickListener { view1: View ->
            onLoginClicked(
                view1
            )
        }
    }

    override fun getScreenClassName(): String {
        return "PasswordVerificationFragment"
    }

    override fun getScreenName(): String {
        return "Password Verification Screen"
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, binding: Toolbar?) {

    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_password_verification
    }

    override fun initViews(binding: ViewDataBinding?, rootView: View) {
        // The cast fails with an exception if the base class hands over any other binding type, or
        // null.
        this.mBinding = FragmentScopedValue(this, binding as FragmentPasswordVerificationBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel2::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PasswordVerificationFragment {
            return PasswordVerificationFragment()
        }
    }
}
