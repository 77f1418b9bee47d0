/*
 * Shows a toolbar with two tabs, Subscription and Support, over a pager of matching child
 * fragments. onCreate builds the titles and fragments, and initViews wraps the binding. initAppBar
 * wires the toolbar from that binding. initCompleted attaches FragmentListPagerAdapter, links the
 * tab layout and replaces each tab's content with an inflated custom view showing its title. All
 * of these fields are lateinit and throw if read early, so onCreate and initViews must run before
 * initCompleted and initAppBar.
 */
package com.weldazo.devices.ui.subscriptionandsupport

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.ViewIds
import com.weldazo.devices.databinding.AppBarTabsBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.devicedetails.FragmentListPagerAdapter
import com.weldazo.devices.util.FragmentScopedValue

class SubscriptionAndSupportParentFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): SubscriptionAndSupportParentFragment {

            return SubscriptionAndSupportParentFragment()
        }
    }

    lateinit var binding: FragmentScopedValue<AppBarTabsBinding>

    /**
     * Tab titles indexed by position; createTabView reads them by tab index, so they must line up
     * with childFragments.
     */
    private lateinit var tabs: Array<String>
    private lateinit var childFragments: ArrayList<Fragment>

    @SuppressLint("InflateParams")
    private fun createTabView(position: Int): View {
        val view = LayoutInflater.from(requireContext())
            .inflate(LayoutIds.layout_device_subscription_tab, null)
        // The !! throws if the inflated layout has no text_view_tab.
        val tabTextView = view.findViewById<TextView>(ViewIds.text_view_tab)!!
        tabTextView.text = tabs[position]
        return view
    }

    private fun onBackClicked(view: View) {
        // If the fragment is detached, activity is null and the click does nothing.
        activity?.onBackPressed()
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // Takes the app bar from the binding rather than from the view argument, so initViews must
        // have run first.
        return binding.value.appBar
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_device_subscription_support_parent
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        binding.value.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
        binding.value.toolbar.title = getString(DeviceResourceIds.subscription_support_title)
    }

    override fun initCompleted(view: View?, bundle: Bundle?) {
        // A limit of 2 covers both pages, so neither child fragment's view is destroyed when
        // switching tabs.
        binding.value.pager.offscreenPageLimit = 2
        binding.value.pager.setSwipeOverride(false)

        binding.value.pager.adapter =
            FragmentListPagerAdapter(childFragmentManager, childFragments, tabs)
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call, as the loop below does.
        binding.value.tabs.setupWithViewPager(binding.value.pager)
        // TabView Creation
        binding.value.tabs.let {
            // The tab count comes from the adapter; a count above tabs.size would make
            // tabs[position] throw.
            repeat(it.tabCount) { position ->
                val tab = it.getTabAt(position)
                tab?.customView = createTabView(position)
            }
        }
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // Casts the base binding; a null or differently typed binding throws here.
        binding = FragmentScopedValue(this, scopedBinding?.value as AppBarTabsBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so a recreated view reuses the same child fragment
        // objects.
        tabs = arrayOf("Subscription", "Support")
        childFragments = arrayListOf(
            SubscriptionFragment(),
            SupportFragment()
        )
    }

    override fun getScreenClassName(): String? {
        return null
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
