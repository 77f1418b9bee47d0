/*
 * Hosts the immobilizer flow as a small state machine. onCreate reads the entity id and builds
 * ImmobilizeViewModel from the injected factory. initCompleted observes the step and sets FIRST,
 * and handleStep then shows each step through the navigation controller and sets the toolbar
 * title. Callbacks from the verification screens advance the flow by calling handleStep directly.
 */
package com.weldazo.devices.ui.vehicleimmobilizer

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.OtpVerificationCallbacks
import com.galvivio.app.base.PasswordVerificationCallbacks
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ContainerHeaderBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

/**
 * Hosts the immobilizer verification steps and the immobilizer screen
 */

class ImmobilizeParentFragment : BaseFragment() {
    private lateinit var binding: FragmentScopedValue<ContainerHeaderBinding>
    /**
     * Must be assigned before onCreate, which builds the view model from it; otherwise the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        @JvmStatic
        @JvmName("newInstance")
        fun newInstance(entityID: Long): ImmobilizeParentFragment {
            val fragment = ImmobilizeParentFragment()
            val args = Bundle()
            // Stored under "entity_id", the same key onCreate reads back.
            args.putLong("entity_id", entityID)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var commonViewModel: ImmobilizeViewModel
    private var entityId: Long? = null
    /**
     * Nothing in this class assigns it, so it must be set before the first step is handled.
     */
    lateinit var navigationController : ImmobilizeNavigationController


    private val stepObserver = Observer<ImmobilizeViewModel.ImmobilizeStep> {
        handleStep(it)
    }

    override fun getTopViewForPaddingFix(view: View) = binding.value.includedLayout.appBar

    override fun getScreenClassName(): String? = null

    override fun getScreenName(): String? = null

    override fun inflateLayout(): Int = LayoutIds.fragment_parent_immobilize

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun initCompleted(view: View, bundle: Bundle?) {
        // LiveData delivers FIRST only once this fragment is at least started, and the password
        // screen appears at that point.
        commonViewModel.stepLiveData.observe(this, stepObserver)
        commonViewModel.setStep(ImmobilizeViewModel.ImmobilizeStep.FIRST)
    }

    /**
     * Later steps come from callbacks calling this method directly rather than setStep, so
     * stepLiveData keeps holding FIRST while SECOND or THIRD is on screen.
     */
    private fun handleStep(immobilizeStep: ImmobilizeViewModel.ImmobilizeStep?) {
        when (immobilizeStep) {
            ImmobilizeViewModel.ImmobilizeStep.FIRST -> {
                toolbar?.setTitle(getString(DeviceResourceIds.immobilizer_verification))
                navigationController.showPasswordVerification(
                        activity as BaseMapActivity,
                        object : PasswordVerificationCallbacks {
                            override fun onSuccess() {
                                // A correct password skips OTP and goes straight to the
                                // immobilizer screen.
                                handleStep(ImmobilizeViewModel.ImmobilizeStep.THIRD)
                            }

                            override fun onError() {
                                // A failed password falls back to OTP verification.
                                handleStep(ImmobilizeViewModel.ImmobilizeStep.SECOND)
                            }

                        })
            }
            ImmobilizeViewModel.ImmobilizeStep.SECOND -> {
                toolbar?.setTitle(getString(DeviceResourceIds.immobilizer_verification))
                navigationController.showOtpVerification(activity as BaseMapActivity,
                        object : OtpVerificationCallbacks {
                    
                            // Any received URI, even null, counts as verified.
                            override fun onUriReceived(uri: Uri?) {
                                handleStep(ImmobilizeViewModel.ImmobilizeStep.THIRD)
                            }

                            override fun onStart() = Unit

                            override fun onFinish() = Unit

                        })

            }
            ImmobilizeViewModel.ImmobilizeStep.THIRD -> {
                hideKeyBoard()
                toolbar?.setTitle(getString(DeviceResourceIds.standard_immobilizer))
                // Without an entity_id argument the title changes, but no screen replaces the
                // current step.
                entityId?.let {
                    navigationController.showSecondScreen(it)
                }
            }
            else -> {}
        }
    }


    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View) {
        binding = FragmentScopedValue(this,scopedBinding?.value as ContainerHeaderBinding)
    }

    override fun getTopViewForMarginFix(view: View) = null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            // getLong returns 0 for a missing key, so the key is checked first and entityId stays
            // null instead.
            if (it.containsKey("entity_id")) {
                entityId = it.getLong("entity_id")
            }
        }
        commonViewModel = ViewModelProvider(this, viewModelFactory).get(ImmobilizeViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
