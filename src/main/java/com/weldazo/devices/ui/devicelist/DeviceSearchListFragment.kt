/*
 * Runs a live search over the device list: the full list from viewModel.getDevices() is shown
 * while the search field is empty, and the view model's search results once text is typed. Both
 * observers read the search field's current text before submitting, so an emission that does not
 * match the field's state is dropped, and devices keeps the latest full list for when the field is
 * cleared. Observers are attached in initViews and again in onStart and removed in onStop. The
 * view model must exist from onCreate before initViews observes it, and tapping a device opens its
 * details or an error screen depending on activation state and gprsTime.
 */
package com.weldazo.devices.ui.devicelist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.R
import com.weldazo.devices.binding.FragmentBinderMapper
import com.weldazo.devices.databinding.DeviceListBindingImpl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.errors.CommonErrorFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.KeyboardUtils
import com.weldazo.devices.vo.DeviceInfo
import javax.inject.Inject

class DeviceSearchListFragment : BaseFragment(), DeviceOnlyListAdapter.OnDeviceClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained in onCreate through the injected factory, scoped to this fragment.
     */
    lateinit var viewModel: DeviceSearchViewModel

    /** All devices, shown while the search query is empty */
    var devices: List<DeviceInfo>? = null

    /** Search Input Query Text */
    var searchQuery = ""
    lateinit var adapter: FragmentScopedValue<DeviceOnlyListAdapter>
    lateinit var binding: FragmentScopedValue<DeviceListBindingImpl>
    lateinit var dataBindingComponent: DataBindingComponent

    override fun inflateLayout(): Int {
        return R.layout.fragment_search_device_list
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        // The binding is force-unwrapped, so this must run after initViews has set it.
        setToolbarPadding(binding.value!!.appbar)
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        // devices stays null until devicesObserver first runs, so this may submit null.
        adapter.value!!.submitList(devices)
        binding.value!!.navigationBack.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
            handleBack()
        }

        binding.value!!.searchDevice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(seq: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(seq: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field restores the full list without sending a query, so
                // searchQuery keeps its last non-empty value.
                if (seq.isNotEmpty()) {
                    searchQuery = seq.toString()
                    viewModel.setSearchQuery(searchQuery)
                } else {
                    adapter.value!!.submitList(devices)
                }
            }
        })

        // Text already in the field when this runs is sent as a query here, since the watcher only
        // reacts to later changes; whitespace-only text is not sent.
        if (!binding.value!!.searchDevice.text.isBlank()) {
            viewModel.setSearchQuery(binding.value!!.searchDevice.text.toString())
        }

        binding.value!!.devicesListRecyclerView.setAdapter(adapter.value)
        adapter.value!!.submitList(devices)
    }

    override fun initViews(_binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        dataBindingComponent = FragmentBinderMapper(this)
        adapter = FragmentScopedValue(
            this,
            DeviceOnlyListAdapter(dataBindingComponent, this)
        )
        binding = FragmentScopedValue(this, _binding?.value as DeviceListBindingImpl)

        // Both observers use the fragment as owner, the same owner used again in onStart.
        viewModel.getSearchResults().observe(this, searchResultObserver)
        devicesData.observe(this, devicesObserver)
    }

    /** getDevices() gives a new LiveData on each call, so the one observed is kept to remove from. */
    private val devicesData by lazy { viewModel.getDevices() }

    /**
     * Results arriving after the field has been cleared are ignored, so they do not replace the
     * full list.
     */
    private var searchResultObserver = Observer<List<DeviceInfo>> {
        if (binding.value!!.searchDevice.text.toString().isNotEmpty()) {
            adapter.value!!.submitList(it)
        }
    }

    /**
     * Always keeps the latest full list, but submits it only while the field is empty.
     */
    private val devicesObserver = Observer<List<DeviceInfo>> {
        devices = it
        if (binding.value!!.searchDevice.text.toString().isEmpty()) {
            adapter.value!!.submitList(devices)
        }
    }

    override fun onDeviceClick(deviceInfo: DeviceInfo?) {
        KeyboardUtils.hideKeyboard(activity)
        // Null devices and ids of 0 or below are ignored after the keyboard is hidden.
        if (deviceInfo!= null && deviceInfo.device.id > 0) {
            // deviceDetails is force-unwrapped only for activated devices. Example:
            // activationStatus true and gprsTime 0 gives ERROR_DEVICE_INACTIVE; activationStatus
            // false gives ERROR_SIM_INACTIVE without reading deviceDetails.
            if (deviceInfo.device.activationStatus && deviceInfo.deviceDetails!!.gprsTime > 0) {
                baseNavigationController.showDeviceDetails(
                    deviceInfo.device.id,
                    deviceInfo.device.deviceType
                )
            } else {
                var errorType = if (!deviceInfo.device.activationStatus) {
                    CommonErrorFragment.ErrorType.ERROR_SIM_INACTIVE
                } else {
                    CommonErrorFragment.ErrorType.ERROR_DEVICE_INACTIVE
                }

                baseNavigationController.showCommonError(errorType)
            }
        }
    }

    override fun getScreenName(): String? {
        return "Device search Screen"
    }

    override fun getScreenClassName(): String? {
        return "DeviceSearchListFragment"
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return binding.value!!.appbar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DeviceSearchViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Re-attaches the observers that onStop removes, so updates reach the list only while
        // started.
        viewModel.getSearchResults().observe(this, searchResultObserver)
        devicesData.observe(this, devicesObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.getSearchResults().removeObserver(searchResultObserver)
        devicesData.removeObserver(devicesObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): DeviceSearchListFragment {
            return DeviceSearchListFragment()
        }
    }
}
