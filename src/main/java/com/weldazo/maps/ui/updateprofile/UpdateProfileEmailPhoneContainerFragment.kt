/*
 * Runs a two-page email/phone update flow in a non-swipeable pager: page 0 takes the new value and
 * page 1 verifies it by OTP. The medium arrives as a fragment argument and fixes both the child
 * pages and the toolbar title. ContactUpdateViewModel's step value moves the pager, and landing on
 * the OTP page starts the timer and binds the OTP request. The update is submitted once that
 * request hands back a link. On success the listener gets the medium and handle, and the fragment
 * is popped.
 */
package com.weldazo.maps.ui.updateprofile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.DeepLinkListener
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.AuthFlow
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.weldazo.maps.R
import com.weldazo.maps.databinding.NonSwipeablePagerBinding
import com.weldazo.maps.ui.fragments.login.ContactUpdateViewModel
import com.weldazo.maps.ui.login.SignupPagerAdapter
import com.weldazo.maps.ui.login.otp.OtpFragment
import com.weldazo.maps.ui.login.otp.OtpViewModel
import java.util.ArrayList
import javax.inject.Inject

class UpdateProfileEmailPhoneContainerFragment : BaseV2Fragment(), InjectionMarker {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: NonSwipeablePagerBinding
    private lateinit var viewModel: ContactUpdateViewModel
    private lateinit var otpViewModel: OtpViewModel

    /**
     * Index 0 is the entry page and index 1 the OTP page; pager positions and step values both
     * index this list.
     */
    private lateinit var childFragments: ArrayList<Fragment>
    /**
     * Stays EMAIL when no medium argument is given.
     */
    private var medium: LoginIdType = LoginIdType.EMAIL

    /**
     * Held per instance, set by newInstance; an instance recreated by the system has none.
     */
    private var callback: UpdateListener? = null

    interface UpdateListener {
        /**
         * Called only after the update API succeeds, with the view model's medium and the
         * submitted handle.
         */
        fun onUpdateComplete(medium: LoginIdType, emailOrPhone: String)
    }

    companion object {
        @JvmField
        var TAG = "UpdateProfileEmailPhoneContainerFragment"
        /**
         * Resolves to "UpdateProfileEmailPhoneContainerFragment.Medium".
         */
        var MEDIUM_KEY = "$TAG.Medium"

        @JvmStatic
        fun newInstance(medium: LoginIdType, callback: UpdateListener): UpdateProfileEmailPhoneContainerFragment {
            val bundle = Bundle()
            // Read back in onCreate with valueOf, so the stored string must match a constant's
            // name.
            bundle.putString(MEDIUM_KEY, medium.toString())

            val fragment = UpdateProfileEmailPhoneContainerFragment()
            fragment.arguments = bundle

            fragment.callback = callback

            return fragment
        }
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_update_email_phone_container
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        updateToolbarTitle()
        toolbar?.let { toolbar ->
            toolbar.setNavigationOnClickListener { handleBack() }
        }
    }

    /**
     * On the first page the base class handles back. On the second page the pager steps back one
     * page. Past that, the user must confirm before returning to the first page.
     */
    override fun handleBack() {
        val currentPosition = binding.viewPager.currentItem
        if (currentPosition == 0) {
            super.handleBack()
        } else if (currentPosition > 1) {
            showExitConfirmDialog()
        } else {
            binding.viewPager.currentItem = currentPosition - 1
        }
    }

    private fun updateToolbarTitle() {
        // No-op when the base class supplies no toolbar.
        getToolbar()?.let { toolbar ->
            toolbar.setTitle(
                    if (medium == LoginIdType.EMAIL)
                        resources.getString(R.string.update_hint_email)
                    else
                        resources.getString(R.string.update_hint_phone)
            )
        }
    }

    private fun showExitConfirmDialog() {
        MaterialDialog.Builder(requireContext()).content(getString(R.string.update_profile_are_you_sure_want_to_exit))
                .positiveText(getString(R.string.update_profile_yes)).negativeText(getString(R.string.update_profile_no))
                .onPositive { dialog, which -> onExitConfirmed(dialog, which) }
                .onNegative { dialog, which -> onExitCancelled(dialog, which) }.show()
    }

    /**
     * Jumps to the first page rather than leaving the screen.
     */
    private fun onExitConfirmed(dialog: MaterialDialog, which: DialogAction) {
        // user confirmed to exit
        binding.viewPager.currentItem = 0
    }

    private fun onExitCancelled(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // Assigned before the listener below, which reads it through the step observer.
        this.binding = binding as NonSwipeablePagerBinding
        binding.viewPager.adapter = SignupPagerAdapter(childFragmentManager, childFragments)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The OtpViewModel is activity-scoped, so the timer started here is shared with
                // any other user of that scope.
                if (childFragments[position] is OtpFragment) {
                    otpViewModel.startTimer()
                    // Without a handle there is nothing to send an OTP to, so only the timer
                    // starts.
                    if (viewModel.formData.userHandle != null && childFragments[position] != null) {
                        (childFragments[position] as OtpFragment).bindOtpRequest(AuthFlow.UPDATEEMAILPHONE, viewModel.loginMedium, viewModel.formData.userHandle, object : DeepLinkListener{
                            override fun onStart() {
                            }

                            override fun onFinish() {
                            }

                            override fun onUriReceived(uri: Uri?) {
                                // A null link is ignored and nothing is submitted.
                                uri?.let {
                                    viewModel.setUpdateUri(uri)
                                    // The observer is added each time a link arrives; its owner is
                                    // the fragment, so it ends with the fragment's lifecycle.
                                    viewModel.submitEmailPhoneUpdate(it).observe(this@UpdateProfileEmailPhoneContainerFragment) { x ->
                                        when (x.status) {
                                            Resource2.Status2.LOADING -> {
                                                showProgressDialog()
                                            }
                                            Resource2.Status2.API_ERROR -> {
                                                hideProgressDialog()
                                            }
                                            // The handle was non-null when the OTP request was
                                            // bound, which the !! relies on. Popping the
                                            // activity's back stack removes this screen.
                                            Resource2.Status2.API_SUCCESS -> {
                                                hideProgressDialog()
                                                callback?.onUpdateComplete(viewModel.loginMedium, viewModel.formData.userHandle!!)
                                                (activity as BaseActivity).supportFragmentManager.popBackStack()
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }
                            }

                        })
                    }
                } else {
                    // Leaving the OTP page, for example going back to page 0, stops the countdown.
                    otpViewModel.stopTimer()
                }
            }
        })
    }


    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // Only the app bar gets the top padding adjustment; no view gets the margin one.
        return view.findViewById(R.id.sign_up_container_app_bar)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            val mediumValue = bundle.getString(MEDIUM_KEY)
            if (mediumValue != null) {
                // A stored name with no matching constant makes valueOf throw.
                medium = LoginIdType.valueOf(mediumValue)
            }
        }

        childFragments = ArrayList()
        // Both children are built after medium is parsed, so they get the same medium as the
        // toolbar title.
        childFragments.add(EnterEmailPhoneFragment.newInstance(medium))
        childFragments.add(OtpFragment.newInstance(AuthFlow.SIGNUP, medium))

        // The contact view model is scoped to this fragment, while the OTP view model is shared
        // through the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactUpdateViewModel::class.java)
        otpViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OtpViewModel::class.java)
        viewModel.loginMedium = medium
        // The fragment is the owner, so values arrive only once it is started, after initViews has
        // set binding and the adapter.
        viewModel.step.observe(this) { integer: Int? -> onPageSelected(integer) }
    }

    private fun onPageSelected(integer: Int?) {
        // A step of 1 moves to the OTP page and clears any digits left from an earlier try; a step
        // of 0 just shows the entry page.
        if (integer == null) return
        binding.viewPager.currentItem = integer
        if (childFragments[integer] is OtpFragment) {
            (childFragments[integer] as OtpFragment).clearOtpField()
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun getScreenClassName(): String? {
        return null
    }

}
