/*
 * Binding base exposing a header with back button, logo and title, plus a TabLayout and ViewPager.
 * It declares no variables and holds only the view references a concrete binding passes in.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final LinearLayout headerLayout;

    public final ImageView logoImage;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final ViewPager viewPager;

    /**
     * The constructor parameters follow the field order, so callers must pass the six views in
     * this order.
     */
    protected TabPagerBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView backButton,
        LinearLayout headerLayout,
        ImageView logoImage,
        TabLayout tabLayout,
        TextView titleText,
        ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
