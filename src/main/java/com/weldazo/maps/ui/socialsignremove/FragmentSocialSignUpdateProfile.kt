/*
 * Shows a screen with two tappable texts: one opens the profile-update container for a phone login
 * id, and the other skips. Both the skip path and the UpdateListener completion callback end in
 * navigateToSocialSign, which picks a back-stack tag from the calledFrom argument read in
 * onCreate. The binding is assigned in initViews, and initCompleted and getTopViewForPaddingFix
 * rely on that having run first.
 */
package com.weldazo.maps.ui.socialsignremove

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.LoginIdType
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.InfoRowBinding
import com.weldazo.maps.ui.updateprofile.UpdateProfileEmailPhoneContainerFragment

/**
 * Fragment for social signup profile update
 */
class FragmentSocialSignUpdateProfile : BaseV2Fragment(), UpdateProfileEmailPhoneContainerFragment.UpdateListener {

    /**
     * Holds the InfoRowBinding cast in initViews; it is lateinit, so reading it before initViews
     * runs throws.
     */
    lateinit var binding : FragmentScopedValue<InfoRowBinding>

    /**
     * Stays empty unless the arguments carry ARG_CALLED_FROM; empty versus non-empty decides the
     * back-stack target in navigateToSocialSign.
     */
    private var calledFrom: String = ""

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        
        // Get arguments
        arguments?.let { bundle ->
            if (bundle.containsKey(ARG_CALLED_FROM)) {
                // The containsKey check keeps the empty default when the key is absent, and
                // getString's default also covers a key explicitly stored with a null value.
                calledFrom = bundle.getString(ARG_CALLED_FROM, "")
            }
        }
    }

    override fun inflateLayout(): Int = R.layout.fragment_social_sign_update_profile

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // titleText acts as the phone-update trigger and subtitleText as the skip trigger.
        binding.value.titleText.setOnClickListener {
            onPhoneClicked(it)
        }

        binding.value.subtitleText.setOnClickListener {
            onSkipClicked(it)
        }
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        // No app bar for this screen
    }

    override fun initViews(binder: ViewDataBinding?, view: View) {
        // Unchecked cast: a null binder or one of another binding type throws here.
        binding = FragmentScopedValue(this, binder as InfoRowBinding)
    }

    /**
     * detailText is the view handed to the base class for the top padding fix; no view is given
     * for the margin fix.
     */
    override fun getTopViewForPaddingFix(view: View): View? = binding.value.detailText

    override fun getTopViewForMarginFix(view: View): View? = null

    /**
     * Handle phone number update
     */
    private fun onPhoneClicked(view: View) {
        // Passes this fragment as the UpdateListener so the container can report back through
        // onUpdateComplete; a non-null activity that is not a BaseActivity makes the cast throw.
        MapNavigator.getInstance().showUpdateProfileContainer(activity as BaseActivity?, LoginIdType.PHONE, this)
    }

    /**
     * Handle skip action
     */
    private fun onSkipClicked(view: View) {
        navigateToSocialSign()
    }

    /**
     * UpdateListener callback for profile update completion
     */
    override fun onUpdateComplete(loginMedium: LoginIdType, emailOrPhone: String) {
        (activity as? BaseActivity)?.showCustomSnackbar(
            getString(R.string.profile_updated_successfully).toString(),
            R.color.colorAlertSuccessBackground,
            2000,
            R.color.colorAlertSuccessText
        )
        // Navigation runs whether or not the snackbar was shown, since the safe cast silently
        // skips the snackbar when the host is not a BaseActivity.
        navigateToSocialSign()
    }

    /**
     * Navigate back to social sign screen
     */
    private fun navigateToSocialSign() {
        // Example: newInstance("") pops to the SocialSignFragment tag, while any non-empty
        // calledFrom pops to this fragment's own tag; the hard cast throws if the activity is null
        // or not a BaseActivity.
        if (calledFrom.isEmpty()) {
            (activity as BaseActivity).popBackStackTo("SocialSignFragment")
        } else {
            (activity as BaseActivity).popBackStackTo("FragmentSocialSignUpdateProfile")
        }
    }

    override fun getScreenName(): String {
        return "Social Signup Update Profile Screen"
    }

    override fun getScreenClassName(): String {
        return "FragmentSocialSignUpdateProfile"
    }

    companion object FragmentSocialSignUpdateProfileFactory {
        private const val ARG_CALLED_FROM = "called_from"

        @JvmStatic
        fun newInstance(calledFrom: String): FragmentSocialSignUpdateProfile {
            val fragment = FragmentSocialSignUpdateProfile()
            val args = Bundle()
            // Stored under ARG_CALLED_FROM so onCreate can read it back after the fragment is
            // recreated from its arguments.
            args.putString(ARG_CALLED_FROM, calledFrom)
            fragment.arguments = args
            return fragment
        }
    }

}
