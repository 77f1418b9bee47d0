/*
 * Supplies the four pages of a device details screen, each built from the entity id and device
 * type given at construction, with page titles taken by position from the tabs array. Pages 0 to 2
 * are the same for every device, and the last page depends on the device type. The
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT flag means only the visible page is resumed.
 */
package com.weldazo.devices.ui.devicedetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment
import com.weldazo.devices.ui.care.CarCareParentFragmentNew
import com.weldazo.devices.ui.care.CareUserDetailsFragment
import com.weldazo.devices.ui.live.LiveDataFragment
import com.weldazo.devices.ui.trails.DeviceTrailsFragment

class DeviceDetailsPagerAdapter(
    fm: FragmentManager,
    private val deviceType: Long,
    private val entityId: Long,
    private val tabs: Array<String>
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        // The count is fixed at four whatever the length of tabs, so tabs needs at least four
        // entries or getPageTitle throws.
        return 4
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position]
    }
    override fun getItem(position: Int): Fragment {
        val fragment = when (position) {
            0 -> LiveDataFragment.newInstance(entityId, deviceType)
            1 -> DeviceAlarmsListFragment.newInstance(entityId, deviceType)
            2 -> DeviceTrailsFragment.newInstance(entityId, deviceType)
            else -> {
                // Device type 5 gets the user details fragment at position 3, and every other type
                // gets the car care parent fragment.
                if (deviceType == 5L){
                    CareUserDetailsFragment.newInstance(entityId)
                }else{
                    CarCareParentFragmentNew.newInstance(entityId)
                }
            }
        } as Fragment
        return fragment
    }

}
