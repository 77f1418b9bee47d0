/*
 * Pages over a caller-supplied list of fragments that are already created, with titles taken by
 * position from a parallel tabs array. The page count follows the fragment list, so tabs must be
 * at least as long as that list.
 */
package com.weldazo.devices.ui.devicedetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter : FragmentPagerAdapter {

    private val fragments:ArrayList<Fragment>
    private val tabs:Array<String>

    constructor(fm: FragmentManager, fragments:ArrayList<Fragment>, tabs:Array<String>) : super(fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ){
        this.fragments = fragments
        this.tabs = tabs
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position]
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance; FragmentPagerAdapter calls getItem only for positions it
        // has no fragment for yet.
        return fragments[position]
    }

}
