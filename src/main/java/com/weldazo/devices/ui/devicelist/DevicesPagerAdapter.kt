/*
 * Pager adapter whose pages are the fragment list last handed to setFragments, with each tab's
 * title chosen by the fragment's type.
 */
package com.weldazo.devices.ui.devicelist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.weldazo.devices.ui.navisoreducate.ConnectNavisorDevice

/**
 * Only the visible page is moved to the resumed state, while the other pages stop at started.
 */
class DevicesPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments = ArrayList<Fragment>()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun setFragments(items: ArrayList<Fragment>) {
        // The caller's list reference is stored, and the notify call makes the pager read the
        // count and pages again.
        this.fragments = items
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A fragment of any other type gets "n/a" as its title.
        return when (fragments[position]) {
            is DevicesListFragment -> "Gadgets"
            is NewDeviceFragment -> "Add Gadgets"
            is ConnectNavisorDevice -> "Navisor"
            else -> "n/a"
        }
    }

}
