/*
 * A pager adapter that serves fragments from a list given at construction, in list order.
 */
package com.weldazo.maps.ui.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SignupPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public SignupPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager asks for no items.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
