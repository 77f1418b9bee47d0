/*
 * Shows an information screen whose description text comes from the hosting HomeScreenActivity. A
 * skip view calls handleBack, and a set-password button hands the email argument to
 * MapNavigator.showSetPassword. The email travels from newInstance through the arguments bundle
 * into onCreate and then on to the navigator. The binding is assigned in initViews and read later
 * by initCompleted and getTopViewForPaddingFix.
 */
package com.weldazo.maps.ui.socialsignremove

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.SocialLoginBindingBase
import com.weldazo.maps.ui.activities.HomeScreenActivity

/**
 * Fragment for social sign-in removal information
 */
class SocialSignFragment : BaseV2Fragment() {

    /**
     * lateinit; reading it before initViews assigns it throws.
     */
    private lateinit var binding : FragmentScopedValue<SocialLoginBindingBase>

    /**
     * Becomes empty when the argument is absent or was stored as null, because getString falls
     * back to its default in both cases.
     */
    private var email: String = ""

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        
        // Get arguments
        arguments?.let { bundle ->
            email = bundle.getString(ARG_EMAIL, "")
        }
    }

    override fun inflateLayout(): Int = R.layout.fragment_social_sign_remove_message

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        binding.value.textViewRemoveEducation.text = getString(R.string.social_sign_in_remove_education)
        val homeScreenActivity: HomeScreenActivity? = activity as? HomeScreenActivity
        // When the host is not a HomeScreenActivity, the safe cast yields null and the description
        // receives null.
        binding.value.textViewRemoveDescription.text = homeScreenActivity?.socialSignRemovalDate
        binding.value.textViewSkip.setOnClickListener {
            onBackClicked(it)
        }
        binding.value.buttonSetPassword.setOnClickListener {
            onContinueClicked(it)
        }
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        // No app bar for this screen
    }

    override fun initViews(binder: ViewDataBinding?, view: View) {
        // Unchecked cast: a null binder or one of another binding type throws here.
        this.binding = FragmentScopedValue(this, binder as SocialLoginBindingBase)
    }

    /**
     * textViewHello is the view handed to the base class for the top padding fix.
     */
    override fun getTopViewForPaddingFix(view: View): View? = binding.value.textViewHello

    override fun getTopViewForMarginFix(view: View): View? = null

    /**
     * Handle back button click
     */
    private fun onBackClicked(view: View) {
        // Skip goes through handleBack instead of popping to a named tag like the other screens
        // do.
        handleBack()
    }

    /**
     * Handle continue button click - navigate to set password
     */
    private fun onContinueClicked(view: View) {
        // "as BaseActivity?" lets a null activity through but throws for a host of another type;
        // email may be an empty string here.
        MapNavigator.getInstance().showSetPassword(activity as BaseActivity?, email)
    }

    override fun getScreenName(): String {
        return "Social Sign-In Screen"
    }

    override fun getScreenClassName(): String {
        return "SocialSignFragment"
    }

    companion object SocialSignFragmentFactory {
        private const val ARG_EMAIL = "email"

        @JvmStatic
        fun newInstance(email: String?): SocialSignFragment {
            val fragment = SocialSignFragment()
            val args = Bundle()
            // A null email is accepted here, and onCreate then turns it into an empty string.
            args.putString(ARG_EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }

}
