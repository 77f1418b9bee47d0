/*
 * Supplies the three educate pages to a ViewPager in fixed order, building a new fragment whenever
 * the pager asks for one.
 */
package com.weldazo.devices.ui.navisoreducate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NavisorPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FragmentEducateOne()
            1 -> FragmentEducateTwo()
            2 -> FragmentEducateThree()
            else -> {
                FragmentEducateOne()
            }
        }
    }

    override fun getCount(): Int {
        return 3;
    }
}
