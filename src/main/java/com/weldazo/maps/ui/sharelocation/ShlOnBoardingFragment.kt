/*
 * Shows a prompt to a user who has not logged in, naming the intended account by its masked
 * handle. The user comes from the fragment arguments in onCreate. initCompleted then fills in the
 * text and picks a login or register label from userExists. Pressing the button asks a
 * HomeScreenActivity host to start login and closes this screen.
 */
package com.weldazo.maps.ui.sharelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvivio.app.base.ui.fragment.BaseFragment
import com.galvivio.app.module.http.model.sharepin.ValidateUser
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AnimatedButtonBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.MapUtils2

class ShlOnBoardingFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(user: ValidateUser): ShlOnBoardingFragment {
            val fragment = ShlOnBoardingFragment()
            val arguments = Bundle()
            arguments.putParcelable("user_info", user)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * The binding is set in onCreateView and read in initCompleted, so initCompleted must not run
     * before the view exists.
     */
    private lateinit var mBinding: AnimatedButtonBinding
    private var user: ValidateUser? = null

    private fun onContinueClick(v: View) {
        // Login is launched only when the host is a HomeScreenActivity. With any other host, the
        // click just closes the screen.
        activity?.let { activity ->
            (activity as? HomeScreenActivity)?.launchLogin()
        }
        handleBack()
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // The onboarding content view is returned as the view that gets the top padding fix.
        return view.findViewById(R.id.share_location_onboarding_content)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initPrimaryViews(view: View?) {
    }

    override fun initSecondaryViews(view: View?) {
    }

    override fun onMapLoaded(k: EvtetroMap?, view: View?, state: Bundle?) {
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // With no user in the arguments, the texts stay as inflated and the button has no click
        // listener.
        user?.let { user ->
            mBinding.secondaryText.text =
                "${getString(R.string.txt_intended_user_msg, MapUtils2.maskEmail(user.userHandle))}"
            mBinding.actionButton.text = getString(
                if (user.userExists == true) R.string.login_txt_login else R.string.register_text
            )
            mBinding.actionButton.setOnClickListener { v ->
                onContinueClick(v)
            }
        }
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun getScreenClassName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Missing arguments leave user null, which initCompleted treats as nothing to show.
            user = arguments.getParcelable("user_info")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = DataBindingUtil.inflate<AnimatedButtonBinding>(inflater, R.layout.fragment_shl_onboarding, container, false)
        mBinding = viewBinding
        return viewBinding.root
    }
}
