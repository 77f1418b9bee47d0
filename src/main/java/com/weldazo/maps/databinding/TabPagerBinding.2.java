/*
 * Holds the views of a tabbed pager layout: left and right icons, a title text, a divider, a
 * TabLayout and a ViewPager. It has no variables or factories. A subclass maps the inflated layout
 * and passes each view to the constructor, which assigns them to final fields.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    /**
     * This is androidx.viewpager's ViewPager, not ViewPager2, so TabLayout.setupWithViewPager can
     * link the two.
     */
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ImageView leftIcon
            , final ImageView rightIcon
            , final TabLayout tabLayout
            , final TextView titleText
            , final View divider
            , final ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

}
