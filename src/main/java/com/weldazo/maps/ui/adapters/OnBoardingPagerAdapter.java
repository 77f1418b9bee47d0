/*
 * Feeds a ViewPager a fixed set of seven onboarding fragments, built once in the constructor. Page
 * order follows the list, not the class names: One, Two, Seven, Three, Four, Six, Five. getItem
 * hands back these same instances, and page titles are just the position as text.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldazo.maps.ui.onboarding.OnBoardingFiveFragment;
import com.weldazo.maps.ui.onboarding.OnBoardingFourFragment;
import com.weldazo.maps.ui.onboarding.OnBoardingOneFragment;
import com.weldazo.maps.ui.onboarding.OnBoardingSevenFragment;
import com.weldazo.maps.ui.onboarding.OnBoardingSixFragment;
import com.weldazo.maps.ui.onboarding.OnBoardingThreeFragment;
import com.weldazo.maps.ui.onboarding.OnBoardingTwoFragment;

import java.util.ArrayList;

public class OnBoardingPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private Context context;

    public OnBoardingPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // Insertion order here is the page order, so moving a line reorders the onboarding
        // screens.
        fragments = new ArrayList<>();
        fragments.add(new OnBoardingOneFragment());
        fragments.add(new OnBoardingTwoFragment());
        fragments.add(new OnBoardingSevenFragment());
        fragments.add(new OnBoardingThreeFragment());
        fragments.add(new OnBoardingFourFragment());
        fragments.add(new OnBoardingSixFragment());
        fragments.add(new OnBoardingFiveFragment());
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The title is the zero-based position as text, e.g. "3" for the fourth page.
        return "" + position;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance created in the constructor rather than a new fragment on each call.
        return this.fragments.get(position);
    }


}
