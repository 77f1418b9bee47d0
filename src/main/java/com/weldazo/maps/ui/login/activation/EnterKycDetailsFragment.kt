/*
 * Shows the KYC details form. Its button click passes the password, name, confirm, email and phone
 * fields to ActivationFormViewModel.validateForm. Only when that returns true, and this screen is
 * still the current destination, does the navigation controller move to the document upload
 * screen. Form data sits in an activity-scoped ActivationDataViewModel shared with the other
 * activation fragments, while the presenter is scoped to this fragment.
 */
package com.weldazo.maps.ui.login.activation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ActivationBinding
import com.weldazo.maps.ui.login.v2.LoginActivity

class EnterKycDetailsFragment : BaseV2Fragment() {
    lateinit var viewModel: ActivationFormViewModel
    /**
     * This is the same activity-scoped instance that EnterDeviceDetailsFragment binds.
     */
    lateinit var dataViewModel: ActivationDataViewModel
    private var binding: ActivationBinding? = null
    override fun getTopViewForMarginFix(view: View) = null

    override fun getScreenClassName() = "EnterKycDetailsFragment"

    override fun getScreenName() = "Enter KYC Details Screen"

    /**
     * The progress view is returned to the base class as the padding-fix view, and it is null
     * before initViews.
     */
    override fun getTopViewForPaddingFix(view: View) = binding?.progressView

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.binding = binding as ActivationBinding?
        this.binding?.activity = activity as BaseActivity?
        this.binding?.presenter = viewModel
        this.binding?.viewModel = dataViewModel
        // The listener is attached through the binding variable, so it only works if the layout
        // wires clickListener to a view.
        this.binding?.clickListener = View.OnClickListener {
            // Uses the captured initViews parameter. Each !! throws NullPointerException if the
            // binding is null or that field view is absent.
            val ui = binding as ActivationBinding?
            if (viewModel.validateForm(ui?.passwordEdit!!, ui?.nameEdit!!, ui?.confirmEdit!!, ui?.emailEdit!!, ui?.phoneEdit!!)) {
                // Navigate only while this screen is still the current destination
                val isEnterKycDetailsFragment = (activity as LoginActivity).navController?.currentDestination?.id == R.id.enterKycDetailsFragment
                if (isEnterKycDetailsFragment) {
                    (activity as LoginActivity).navController?.navigate(R.id.action_enterKycDetailsFragment_to_uploadDocParentFragment)
                }
            }
        }
        // Applies the variables set above at once rather than on the next frame, so views see the
        // listener and view models before the user can interact.
        this.binding?.executePendingBindings()
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.title = getString(R.string.enter_kyc_details)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The navigation click goes to the base class's handleBack; unlike the device details
        // screen, this fragment does not override it.
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ActivationFormViewModel::class.java]
        dataViewModel = ViewModelProvider(requireActivity())[ActivationDataViewModel::class.java]
    }

    override fun inflateLayout() = R.layout.fragment_enter_kyc_details

    companion object
}
