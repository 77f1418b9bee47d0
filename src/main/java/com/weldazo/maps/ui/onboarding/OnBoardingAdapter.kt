/*
 * Serves one OnBoardingPagerFragment per string and uses the same string as that page's title. The
 * page count equals the list size.
 */
package com.weldazo.maps.ui.onboarding

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * With this behavior only the current page's fragment is resumed; the others stop at started.
 */
class OnBoardingAdapter(private val data: List<String>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): OnBoardingPagerFragment {
        return OnBoardingPagerFragment.create(data[position])
    }

    override fun getPageTitle(position: Int): String {
        return data[position]
    }
}
