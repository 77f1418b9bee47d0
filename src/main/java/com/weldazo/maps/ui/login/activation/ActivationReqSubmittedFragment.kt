/*
 * Shows the activation request submitted screen. The back action, toolbar navigation and both main
 * buttons all lead to LoginActivity.navigateAfterLogin. The call and e-mail buttons use the
 * support phone and address from ActivationDataViewModel, which is fetched in onCreate and shared
 * with the host activity.
 */
package com.weldazo.maps.ui.login.activation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ContactSuccessBaseBinding
import com.weldazo.maps.ui.login.v2.LoginActivity
import com.weldazo.maps.utils.MapUtils2

class ActivationReqSubmittedFragment : BaseV2Fragment() {

    companion object {
    }

    lateinit var viewModel: ActivationDataViewModel


    override fun getScreenClassName(): String {
        return "ActivationReqSubmittedFragment"
    }

    override fun getScreenName(): String {
        return "Activation Request Submitted Screen"
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.toolbar)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_activation_req_submitted
    }

    /**
     * Replaces the base back handling without calling it and goes straight to navigateAfterLogin.
     * The cast needs a LoginActivity host and throws ClassCastException with any other host.
     */
    override fun handleBack() {
        (activity as LoginActivity).navigateAfterLogin()
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolBar: Toolbar?) {
        // The app bar is hidden, yet the toolbar still gets a title and a back icon that routes
        // through handleBack.
        appBarLayout?.visibility  = View.GONE
        toolBar?.setTitle(getString(R.string.activation_completed))
        toolBar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolBar?.setNavigationOnClickListener { onBackClicked(it) }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // Only a ContactSuccessBaseBinding gets listeners. With any other binding, the four
        // buttons do nothing.
        if (binding is ContactSuccessBaseBinding) {
            // myDeviceBtn and myExploreMapBtn differ only in handler name, since both end in
            // navigateAfterLogin.
            binding.myDeviceBtn.setOnClickListener { onGoToLoginClicked(it) }
            binding.myExploreMapBtn.setOnClickListener { onLoginClicked(it)}
            // onEmailClicked dials and onPhoneClicked writes, as the failure screen's call and e-mail buttons do
            binding.callBtn.setOnClickListener { onEmailClicked(it) }
            binding.emailBtn.setOnClickListener { onPhoneClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        handleBack()
    }

    private fun onGoToLoginClicked(view: View) {
        (activity as LoginActivity).navigateAfterLogin()
    }

    private fun onLoginClicked(view: View) {
        (activity as LoginActivity).navigateAfterLogin()
    }

    private fun onEmailClicked(view: View) {
        MapUtils2.dialPhoneNumber(context, viewModel.supportPhone)
    }

    private fun onPhoneClicked(view: View) {
        MapUtils2.sendEmail(context, viewModel.supportEmail)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because it is scoped to requireActivity(), this fragment shares the instance that other
        // fragments of the same activity use. It must be set before any call or e-mail click.
        viewModel = ViewModelProvider(requireActivity()).get(ActivationDataViewModel::class.java)
    }
}
