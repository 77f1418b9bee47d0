/*
 * Declares the view references for an onboarding screen: a ViewPager with a CircleIndicator, a
 * Lottie animation and two text views inside a ConstraintLayout. It has no bindable variables, so
 * it only stores the views it receives.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import me.relex.circleindicator.CircleIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final LottieAnimationView progressBar2;
    @NonNull
    public final CircleIndicator tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView walkMainTxt;
    @NonNull
    public final TextView walkMainTxt2;

    /**
     * Stores each view once, and the two TextViews must be passed in this order to keep
     * walkMainTxt and walkMainTxt2 apart.
     */
    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout mainLayout, LottieAnimationView progressBar2, CircleIndicator tabLayout,
            ViewPager viewPager, TextView walkMainTxt, TextView walkMainTxt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.progressBar2 = progressBar2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.walkMainTxt = walkMainTxt;
        this.walkMainTxt2 = walkMainTxt2;
    }
}
