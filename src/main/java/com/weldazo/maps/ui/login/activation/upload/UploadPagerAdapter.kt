/*
 * Feeds the upload pager a fixed list of page fragments, taking the page count and order straight
 * from the list passed in.
 */
package com.weldazo.maps.ui.login.activation.upload

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class UploadPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val fragmentList: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
