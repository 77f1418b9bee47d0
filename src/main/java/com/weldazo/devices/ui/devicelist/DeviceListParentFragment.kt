/*
 * Hosts a tabbed pager of device-list child fragments under a toolbar whose menu opens device
 * search or subscription screens. The child fragment list arrives as LiveData from
 * DevicesTabViewModel, and each emission replaces the adapter's fragments and re-links the
 * TabLayout to the ViewPager. Tab selection and the device-count observer both drive menu
 * visibility through setMenuItemsVisible, which also requires the pager to be on its first page.
 * The adapter is built in onCreate, the binding and navigator in initViews, and the pager receives
 * its adapter in initCompleted, so binding access before initViews throws on the uninitialized
 * lateinit.
 */
package com.weldazo.devices.ui.devicelist

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.R
import com.weldazo.devices.databinding.FragmentDeviceListParentBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.FragmentScopedValue
import javax.inject.Inject

class DeviceListParentFragment : BaseFragment() {

    /**
     * Every access goes through value with safe calls, so toolbar, tab and pager updates do
     * nothing while value is null.
     */
    lateinit var binding: FragmentScopedValue<FragmentDeviceListParentBinding>
    @Inject
    lateinit var viewModel: DevicesTabViewModel

    lateinit var adapter: DevicesPagerAdapter
    private lateinit var navigationController: FragmentNavigator

    /**
     * Posted on every tab selection and exposed read-only through tabPositionData.
     */
    private val tabPosition = MutableLiveData<Int>()
    private val subscriptionStatus = MutableLiveData<Long>()

    /**
     * Last state passed to updateFilterIcon, reapplied in onResume.
     */
    private var filterActive = false


    /* Inflating  the layout*/
    override fun inflateLayout(): Int {
        return R.layout.fragment_device_list_parent
    }


    override fun getScreenName(): String? {
        return null
    }

    override fun getScreenClassName(): String? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return binding.value?.toolbar
    }


    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        // Menu lookups elsewhere use findItem with safe calls, so before this inflation they find
        // nothing and change nothing.
        binding.value?.toolbar?.inflateMenu(R.menu.menu_device_list)
        binding.value?.toolbar?.setOnMenuItemClickListener {

            when (it.itemId) {
                R.id.action_search_device_list -> {
                    navigationController.showDeviceSearch()
                }
                R.id.action_subscription_support -> navigationController.showSubscription()
            }

            // Returning true marks every menu click as handled, including items with no branch
            // above.
            true
        }

        binding.value?.toolbar?.setNavigationOnClickListener {
            handleBack()
        }
    }

    override fun initViews(_binding: FragmentScopedValue<ViewDataBinding>, view: View?) {
        // The base class passes a generic binding; the cast throws if the inflated layout yields a
        // different binding class.
        binding = FragmentScopedValue(this, _binding.value as FragmentDeviceListParentBinding)

        navigationController = FragmentNavigator(activity as BaseMapActivity)

        binding.value?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab selects page 0.
                binding.value?.viewPager?.currentItem = tab?.getPosition() ?: 0
                tabPosition.postValue(tab?.getPosition() ?: 0)
                if (tab != null) {
                    // The pager's current item is set above before this call, which matters
                    // because setMenuItemsVisible also checks currentItem.
                    if (tab.getPosition() > 0) {
                        setMenuItemsVisible(false)
                    } else {
                        setMenuItemsVisible(true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Each emission replaces the adapter's fragments and re-runs setupWithViewPager so the
        // tabs match the new list. The postponed enter transition is started only for two or fewer
        // fragments; with three it is not started here.
        viewModel.getFragments(activity as BaseMapActivity).observe(this, Observer {
            it?.let {
                adapter.setFragments(it)
                binding.value?.tabLayout?.setupWithViewPager(binding.value?.viewPager)
                if (it.size <= 2) {
                    startPostponedTransition()
                }
            }
        })
    }


    val tabPositionData: LiveData<Int>
        get() = tabPosition

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        // Created here, before initViews registers the observer that calls setFragments on it.
        adapter = DevicesPagerAdapter(childFragmentManager)
    }


    fun startPostponedTransition() {
        startPostponedEnterTransition()
    }

    /**
     * To set the pager
     */
    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        binding.value?.viewPager?.adapter = adapter
        observeSubscription()
    }


    override fun onResume() {
        super.onResume()
        updateFilterIcon(filterActive)
    }

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.value?.rootLayout?.setPadding(left, top, right, bottom)
    }

    /**
     * The state is stored even when the filter item is not found, so onResume can apply it once
     * the menu exists.
     */
    fun updateFilterIcon(engaged: Boolean) {
        filterActive = engaged
        val item = binding.value?.toolbar?.getMenu()?.findItem(R.id.action_filter_device_list)
        if (engaged) {
            item?.setIcon(R.drawable.ic_baseline_settings_20_px_mid_white)
        } else {
            item?.setIcon(R.drawable.ic_action_filter)
        }
    }

    fun setMenuItemsVisible(visible: Boolean) {
        val searchItem = binding.value?.toolbar?.getMenu()?.findItem(R.id.action_search_device_list)
        // Example: visible is true but the pager shows page 1, so search and filter both stay
        // hidden.
        searchItem?.isVisible = visible && binding.value?.viewPager?.currentItem == 0
        val filterItem = binding.value?.toolbar?.getMenu()?.findItem(R.id.action_filter_device_list)
        filterItem?.isVisible = visible && binding.value?.viewPager?.currentItem == 0
    }

    private fun observeSubscription() {
        viewModel.deviceCount.observe(viewLifecycleOwner, Observer {
            // The count is force-unwrapped, so a null emission throws. A positive count shows the
            // subscription item and lets search and filter show on the first page; zero or less
            // hides all three.
            if (it!! > 0) {
                setMenuItemsVisible(true)
                val item = binding.value?.toolbar?.getMenu()?.findItem(R.id.action_subscription_support)
                item?.isVisible = true
            } else {
                setMenuItemsVisible(false)
                val item = binding.value?.toolbar?.getMenu()?.findItem(R.id.action_subscription_support)
                item?.isVisible = false
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val bindingToolbar: Toolbar?
        get() = binding.value?.toolbar

    companion object {
        @JvmStatic
        fun newInstance(): DeviceListParentFragment {
            return DeviceListParentFragment()
        }
    }
}
