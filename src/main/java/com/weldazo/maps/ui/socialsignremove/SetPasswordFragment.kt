/*
 * Collects a password in two fields and lets the submit view (titleView) be clicked only while the
 * entries match and pass the checks. It then sends the hashed password for the logged-in user
 * through SetPasswordViewModel. Each of the two TextWatchers re-evaluates the shared button and
 * error state when its own field changes. Submit takes the user id from the HomeScreenActivity
 * session, observes what setPassword returns, and onPasswordResult maps each status to the
 * progress dialog, a snackbar plus home navigation, or a toast. Skip pops back to the
 * SocialSignFragment tag.
 */
package com.weldazo.maps.ui.socialsignremove

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LoginFormBinding3
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ValidationUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment for setting password after social signup
 */
class SetPasswordFragment : BaseV2Fragment(), InjectionMarker {

    /**
     * Assigned in initViews; lateinit, so the watchers and click handlers depend on initViews
     * having run before initCompleted.
     */
    lateinit var binding : FragmentScopedValue<LoginFormBinding3>
    
    /**
     * onCreate reads this, so injection must complete before onCreate runs or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    lateinit var viewModel : SetPasswordViewModel

    private var email: String = ""

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        
        // Get arguments
        arguments?.let { bundle ->
            email = bundle.getString(ARG_EMAIL, "")
        }
        
        // Scoped to this fragment as owner, so the same view model instance survives configuration
        // changes of the fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[SetPasswordViewModel::class.java]
    }

    override fun inflateLayout(): Int = R.layout.fragment_social_sign_set_password

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        binding.value.captionText.setOnClickListener {
            onSkipClicked(it)
        }

        binding.value.titleView.setOnClickListener {
            onSubmitClicked(it)
        }

        // The emailInput text must be 8 to 18 characters long and pass isValidPassword; once
        // passwordInput has text, it must also equal passwordInput.
        binding.value.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.value.passwordInput.text.toString().isNotEmpty()) {
                    // With passwordInput non-empty there are three outcomes. A valid, equal entry
                    // enables titleView and clears both errors. A valid entry that differs
                    // disables titleView and puts the mismatch error on both layouts. Anything
                    // else disables it with the validity message on emailLayout. Example: "abc" is
                    // too short, so the third branch runs whatever passwordInput holds.
                    if (s.toString().length in 8..18 && ValidationUtils.isValidPassword(s.toString()) &&
                        binding.value.passwordInput.text.toString() == s.toString()) {
                        binding.value.titleView.setBackgroundResource(R.drawable.bg_button_orange_gradient)
                        binding.value.titleView.setClickable(true)
                        binding.value.emailLayout.setError("")
                        binding.value.passwordLayout.setError("")
                    } else if (s.toString().length in 8..18 && ValidationUtils.isValidPassword(s.toString()) &&
                        binding.value.passwordInput.text.toString() != s.toString()) {
                        binding.value.titleView.setBackgroundResource(R.drawable.bg_button_disabled)
                        binding.value.titleView.setClickable(false)
                        binding.value.emailLayout.setError(getString(R.string.error_mismatch_confirm_password))
                        binding.value.passwordLayout.setError(getString(R.string.error_mismatch_confirm_password))
                    } else {
                        binding.value.titleView.setBackgroundResource(R.drawable.bg_button_disabled)
                        binding.value.titleView.setClickable(false)
                        binding.value.emailLayout.setError(getString(R.string.password_valid))
                        binding.value.passwordLayout.setError(getString(R.string.error_mismatch_confirm_password))
                    }
                } else {
                    // With passwordInput empty the button is non-clickable either way; a valid
                    // entry only clears emailLayout's error and leaves the background unchanged.
                    if (s.toString().length in 8..18 && ValidationUtils.isValidPassword(s.toString())) {
                        binding.value.emailLayout.setError("")
                        binding.value.titleView.setClickable(false)
                    } else {
                        binding.value.emailLayout.setError(getString(R.string.password_valid))
                        binding.value.titleView.setBackgroundResource(R.drawable.bg_button_disabled)
                        binding.value.titleView.setClickable(false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.value.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This watcher applies no length range of its own. It enables titleView whenever
                // both texts are equal and emailInput passes isValidPassword. On failure it sets
                // only passwordLayout's error and leaves emailLayout's error as it was.
                if (binding.value.emailInput.text.toString() == s.toString() &&
                    ValidationUtils.isValidPassword(binding.value.emailInput.text.toString())) {
                    binding.value.titleView.setBackgroundResource(R.drawable.bg_button_orange_gradient)
                    binding.value.passwordLayout.setError("")
                    binding.value.emailLayout.setError("")
                    binding.value.titleView.setClickable(true)
                } else {
                    binding.value.titleView.setBackgroundResource(R.drawable.bg_button_disabled)
                    binding.value.titleView.setClickable(false)
                    binding.value.passwordLayout.setError(getString(R.string.error_mismatch_confirm_password))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        // No app bar for this screen
    }

    override fun initViews(binder: ViewDataBinding?, view: View) {
        // Unchecked cast: a null binder or one of another binding type throws here.
        binding = FragmentScopedValue(this, binder as LoginFormBinding3)
    }

    /**
     * hintText is the view handed to the base class for the top padding fix.
     */
    override fun getTopViewForPaddingFix(view: View): View? = binding.value.hintText

    override fun getTopViewForMarginFix(view: View): View? = null

    /**
     * Handle submit button click - set password
     */
    private fun onSubmitClicked(view: View) {
        // Only passwordInput is read; that it matches emailInput depends solely on the watchers
        // toggling titleView's clickability.
        changePassword(binding.value.passwordInput.text.toString())
    }

    /**
     * Handle skip button click
     */
    private fun onSkipClicked(view: View) {
        // The hard cast on the next line throws if the activity is null or not a BaseActivity.
        Timber.d("Skip Clicked")
        (activity as BaseActivity).popBackStackTo("SocialSignFragment")
    }

    /**
     * Change password API call
     */
    private fun changePassword(password: String) {
        val userId = getUserId()
        // With no user id (host is not a HomeScreenActivity, the session is logged out, or an
        // exception was caught), nothing is sent and no feedback is shown.
        if (userId != null) {
            // The password is sent as its MD5 hash
            val encryptedPwd = MapUtils2.md5(password)
            // Observed with the fragment as lifecycle owner; every status update is routed to
            // onPasswordResult.
            viewModel.setPassword(userId, encryptedPwd)
                .observe(this) { onPasswordResult(it) }
        }
    }

    /**
     * Handle password change API response
     */
    private fun onPasswordResult(x: Resource2<*>) {
        // LOADING shows the progress dialog, and success and error both hide it first; any other
        // status is ignored and leaves the dialog as it is.
        when (x.status) {
            Resource2.Status2.API_SUCCESS -> {
                hideProgressDialog()
                (activity as? BaseActivity)?.showCustomSnackbar(
                    getString(R.string.profile_updated_successfully).toString(),
                    R.color.colorAlertSuccessBackground,
                    500,
                    R.color.colorAlertSuccessText
                )
                // "as BaseActivity?" lets a null activity through but throws for a host of another
                // type.
                MapNavigator.getInstance().showHomeAfterSetPassword(activity as BaseActivity?, "")
            }
            Resource2.Status2.API_ERROR -> {
                hideProgressDialog()
                // The error path stays on this screen with the fields intact, so the user can
                // submit again.
                Toast.makeText(context, x.message, Toast.LENGTH_SHORT).show()
            }
            Resource2.Status2.LOADING -> {
                showProgressDialog()
            }
            else -> {
            }
        }
    }

    /**
     * Get user ID from home session
     */
    private fun getUserId(): String? {
        // getUserProfile already catches its own exceptions; this outer try also covers reading
        // userId from the profile.
        return try {
            val userProfile = getUserProfile()
            userProfile?.userId
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Get user profile from home session
     */
    private fun getUserProfile(): UserProfileData? {
        return try {
            // Only a HomeScreenActivity host supplies a session; any other host, or a detached
            // fragment, yields null.
            val session = (activity as? HomeScreenActivity)?.homeSession
            // Comparing with true treats a null session and a logged-out session the same way.
            if (session?.isLoggedIn() == true) {
                session.userProfile
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getScreenName(): String {
        return "Set Password Screen"
    }

    override fun getScreenClassName(): String {
        return "SetPasswordFragment"
    }

    companion object SetPasswordFragmentFactory {
        private const val ARG_EMAIL = "email"

        @JvmStatic
        fun newInstance(email: String): SetPasswordFragment {
            val fragment = SetPasswordFragment()
            val args = Bundle()
            // Read back in onCreate with an empty-string default.
            args.putString(ARG_EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }

}
