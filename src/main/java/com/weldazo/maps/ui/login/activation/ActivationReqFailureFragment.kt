/*
 * Shows the activation request failure screen with two ways to reach support: one dials the
 * support phone and the other starts an e-mail, both read from ActivationDataViewModel. The view
 * model is fetched in onCreate and scoped to the host activity, so this fragment gets the same
 * instance as other fragments of that activity. The click handlers depend on it being set first.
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
import com.weldazo.maps.databinding.GuidelineFormBinding
import com.weldazo.maps.utils.MapUtils2

class ActivationReqFailureFragment : BaseV2Fragment() {

    companion object

    private val errorMessageKey = "ErrorMessage"

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before then throws.
     */
    lateinit var viewModel: ActivationDataViewModel


    override fun getScreenClassName(): String {
        return "ActivationReqFailureFragment"
    }

    override fun getScreenName(): String {
        return "Activation Request Failure Screen"
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.iot_failure_image)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_activation_req_failure
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolBar: Toolbar?) {
        toolBar?.setTitle(getString(R.string.verification_title))
        toolBar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolBar?.setNavigationOnClickListener { onBackClicked(it) }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // Listeners are wired only when the binding is a GuidelineFormBinding. With any other
        // binding, both buttons do nothing.
        if (binding is GuidelineFormBinding) {
            // buttonFirst goes to onEmailClicked, which dials supportPhone. buttonSecond goes to
            // onPhoneClicked, which sends to supportEmail.
            binding.buttonFirst.setOnClickListener { onEmailClicked(it) }
            binding.buttonSecond.setOnClickListener { onPhoneClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        handleBack()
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
        viewModel = ViewModelProvider(requireActivity()).get(ActivationDataViewModel::class.java)
    }
}
