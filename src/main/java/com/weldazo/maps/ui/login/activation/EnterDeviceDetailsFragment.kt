/*
 * Shows the device-details activation form. It binds a fragment-scoped ActivationViewModel as
 * presenter and an activity-scoped ActivationDataViewModel as the form data. initCompleted
 * registers a callback on the presenter's errorMessage that shows each non-blank message as a
 * snackbar. onDestroyView unregisters it, so the view model, which outlives the view, stops
 * calling into a torn-down screen. Before inflation the window is switched to resize for the
 * keyboard. Back from the toolbar or imageView40 goes through handleBack.
 */
package com.weldazo.maps.ui.login.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ActivationFormBinding
import com.weldazo.maps.ui.login.v2.LoginActivity

class EnterDeviceDetailsFragment : BaseV2Fragment() {
    lateinit var viewModel: ActivationViewModel
    /**
     * Obtained from the activity's store, so the KYC screen gets the same instance and the entered
     * data survives moving between these fragments.
     */
    lateinit var dataViewModel: ActivationDataViewModel
    private var binding: ActivationFormBinding? = null
    /**
     * Kept so onDestroyView removes exactly the callback that was added, and set back to null once
     * it is removed.
     */
    private var errorCallback: Observable.OnPropertyChangedCallback? = null

    override fun getTopViewForMarginFix(view: View) = null

    override fun getScreenClassName() = "EnterDeviceDetailsFragment"

    override fun getScreenName() = "Enter Device Details Screen"

    override fun getTopViewForPaddingFix(view: View) = binding?.view5

    override fun handleBack() {
        // Does nothing when the fragment is already detached.
        if (activity != null) {
            // With an empty back stack the activity itself handles back
            val isLoginFragment = activity?.supportFragmentManager?.backStackEntryCount == 0
            // A non-null cast, so a host other than LoginActivity throws here.
            if (isLoginFragment) (activity as LoginActivity).onBackPressed() else super.handleBack()
        }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.binding = binding as ActivationFormBinding?
        this.binding?.activity = activity as LoginActivity?
        this.binding?.activationPresenter = viewModel
        this.binding?.activationViewModel = dataViewModel

    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.title = getString(R.string.enter_device_detail)
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The current value is read whatever propertyId fired. Null or whitespace-only
                // messages show nothing.
                val message = viewModel.errorMessage.get()
                if (!message.isNullOrBlank() && activity != null) {
                    (activity as BaseActivity).showSnackbar(message)
                }
            }
        }
        errorCallback = callback
        // Each initCompleted call adds one callback, and the matching removal in onDestroyView
        // keeps the view model from collecting duplicates across view recreations.
        viewModel.errorMessage.addOnPropertyChangedCallback(callback)
        binding?.imageView40?.setOnClickListener { handleBack() }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so the callback is detached while the view model is
        // still reachable through the fragment.
        errorCallback?.let { viewModel.errorMessage.removeOnPropertyChangedCallback(it) }
        errorCallback = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ActivationViewModel::class.java]
        // Activity scope shares this instance with every fragment of the same activity that asks
        // for it.
        dataViewModel = ViewModelProvider(requireActivity())[ActivationDataViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Set on the activity window before the layout is inflated. Nothing in this fragment
        // restores the previous mode, so it stays in effect after leaving.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateLayout() = R.layout.fragment_enter_device_details

    companion object
}
