/*
 * Hosts a two-tab pager for one device, with its alarm settings on the first tab and its geofences
 * on the second. onCreate reads entity_id and device_type from the arguments, builds both child
 * fragments and loads the tab titles. initViews captures the binding, and initCompleted then
 * attaches the adapter and tabs and may jump to the geofence tab. The adapter reads the list
 * filled in onCreate, so onCreate must run before initCompleted.
 */
package com.weldazo.devices.ui.alarms.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.ArrayIds
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.AlarmSettingsBindingImpl
import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsFragment
import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesFragment
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

/**
 * Fragment used to display list of zones and alarm configurations of a device.
 * Create instances with [createInstance].
 */
class AlarmSettingsParentFragment : BaseFragment() {
    /**
     * Set in initViews; getTopViewForPaddingFix dereferences it, so it must not run before
     * initViews.
     */
    private lateinit var mBinding: FragmentScopedValue<AlarmSettingsBindingImpl>
    override fun initAppBar(appBarView: View?, bar: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setTitle(getString(DeviceResourceIds.alarm_settings))
        toolbar?.setNavigationOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        handleBack()
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.value.appBarLayout
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_alarm_settings
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }


    /**
     * Filled once in onCreate with the alarms page at index 0 and the geofences page at index 1.
     * The adapter serves this list directly, so the order fixes the tab positions.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Looked up by the same position as fragments, so the string array needs at least as many
     * entries as that list.
     */
    private var tabTitles: Array<String>? = null
    override fun getScreenClassName(): String? {
        return null
    }

    override fun getScreenName(): String? {
        return null
    }

    private var entityId: Long = -1
    private var deviceType: Long = -1


    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        mBinding = FragmentScopedValue(this, binding?.value as AlarmSettingsBindingImpl)
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        // Pager setup and the initial tab choice run only when there is no saved state, so the
        // geofence tab is selected only on first display.
        if (savedInstanceState == null) {
            val pager = mBinding.value.viewPager
            pager.adapter = AlarmSettingsPagerAdapter(childFragmentManager)
            val tabLayout = mBinding.value.tabLayout
            tabLayout.setupWithViewPager(mBinding.value.viewPager)
            val arguments = arguments
            if (arguments != null) {
                val priorityToGeozone = arguments.getBoolean("priority_to_geozone", false)
                if (priorityToGeozone) {
                    // Index 1 is the GeoFencesFragment added second in onCreate.
                    mBinding.value.viewPager.currentItem = 1
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key in a non-null bundle, so -1 results only when
        // there are no arguments at all.
        entityId = arguments?.getLong("entity_id") ?: -1L
        deviceType=arguments?.getLong("device_type") ?: -1L
        fragments.add(DeviceAlarmsFragment.newInstance(entityId,deviceType))
        fragments.add(GeoFencesFragment.newInstanceForEntity(entityId))

        tabTitles = resources.getStringArray(ArrayIds.alarm_settings_tabs)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @Suppress("DEPRECATION")
    inner class AlarmSettingsPagerAdapter internal constructor(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the pre-built instance from onCreate rather than creating a new page on each
            // call.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): String? {
            // Returns null when the titles are not loaded, and throws if the position is past the
            // end of the array.
            return tabTitles?.get(position)
        }

    }

    companion object Factory {
        @JvmStatic
        fun createInstance(
            entityId: Long,
            showGeozoneTabByDefault: Boolean,
            deviceType: Long
        ): AlarmSettingsParentFragment {
            // The keys written here must match those read in onCreate and initCompleted.
            val frag = AlarmSettingsParentFragment()
            val args = Bundle()
            args.putLong("entity_id", entityId)
            args.putLong("device_type",deviceType)
            args.putBoolean("priority_to_geozone", showGeozoneTabByDefault)
            frag.arguments = args
            return frag
        }
    }
}
