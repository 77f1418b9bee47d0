/*
 * Runs the password step of the immobilizer flow, with this fragment observing the result of its
 * ImmobilizeFirstViewModel. On success, the typed text goes to the hosting BaseMapActivity's
 * showDialog along with a callback. A callback error is shown through the view model's
 * passwordError, and a callback success moves the parent fragment's ImmobilizeViewModel to the
 * SECOND step. initAppBar and initViews both use the view model that onCreate assigns, so onCreate
 * must run first.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.utils.Callback2
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.R
import com.weldazo.devices.databinding.ImmobilizeFirstFragmentBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeViewModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status

internal class ImmobilizerFirstFragment : BaseFragment() {

    companion object {
    }


    private lateinit var binding: FragmentScopedValue<ImmobilizeFirstFragmentBinding>

    /**
     * This is never assigned here, so it must be set before onCreate, or reading this lateinit
     * property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This stays null when there is no parent fragment, and then a confirmed password does not
     * advance the step.
     */
    private var parentViewModel: ImmobilizeViewModel? = null



    private lateinit var immobilizeViewModel: ImmobilizeFirstViewModel

    private val resourceObserver =
        Observer<Resource<Void>> { resource ->
            handleResponse(resource)
        }

    private fun handleResponse(resource: Resource<Void>?) {
        // Only SUCCESS is acted on; null, loading and error results are ignored.
        if (resource?.status == Status.SUCCESS) {
            immobilizeViewModel.passwordError.set("")
            // The cast throws if the host is not a BaseMapActivity.
            val activity = activity as BaseMapActivity
            activity.showDialog(binding.value.inputField.text.toString(), object : Callback2 {
                override fun onError(message: String?) {
                    // The callback can arrive after the fragment is detached, when getString would
                    // throw, so it returns early.
                    if (this@ImmobilizerFirstFragment.activity == null) {
                        return
                    }

                    immobilizeViewModel.passwordError.set(message ?: getString(R.string.something_went_wrong))
                }

                override fun onSuccess() {
                    if (this@ImmobilizerFirstFragment.activity == null) {
                        return
                    }

                    // This is skipped when the base fragment reports it cannot perform fragment
                    // transactions, and then the step does not change.
                    if(mBaseFragmentCanPerformFragmentTransaction){
                        parentViewModel?.setStep(ImmobilizeViewModel.ImmobilizeStep.SECOND)
                    }
                }
            })

        }
    }



    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }


    override fun inflateLayout(): Int {
        return R.layout.fragment_immobilize_first
    }


    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        immobilizeViewModel.getResult().observe(this, resourceObserver)
    }

    override fun initViews(bindingValue: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // The binding must be a ImmobilizeFirstFragmentBinding; a null or other binding makes the
        // cast throw.
        val dataBinding = bindingValue?.value as ImmobilizeFirstFragmentBinding
        binding = FragmentScopedValue(this, dataBinding)
        binding.value.setHandler(immobilizeViewModel)

    }

    override fun initCompleted(view: View?, bundle: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.getInstance()?.trackScreen(ImmobilizerFirstFragment::class.java.simpleName)
        immobilizeViewModel =
            ViewModelProvider(this, viewModelFactory).get(ImmobilizeFirstViewModel::class.java)
        // The parent view model comes from the parent fragment's store, so setStep reaches the
        // same instance that any other ViewModelProvider on that parent returns.
        if (parentFragment != null) {
            parentViewModel = ViewModelProvider(parentFragment!!, viewModelFactory)
                .get(ImmobilizeViewModel::class.java)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenClassName(): String {
        return "ImmobilizerFirstFragment"
    }

    override fun getScreenName(): String {
        return "Immobilizer first Screen"
    }


}
