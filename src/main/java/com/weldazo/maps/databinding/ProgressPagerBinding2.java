/*
 * Holds the views of a paged step screen: an included app-bar binding, title and subtitle texts, a
 * container, a progress indicator and a view pager that cannot be swiped. No variables are bound.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.maps.ui.view.ProgressIndicatorView;

abstract public class ProgressPagerBinding2 extends ViewDataBinding {

    public final CommonAppBarBinding toolbarBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout pagerContainer;
    @NonNull
    public final ProgressIndicatorView progressIndicator;
    @NonNull
    public final NonSwipeableViewPager viewPager;

    /**
     * The parameter order differs from the field order: the container, indicator and pager come
     * before the two TextViews, and title precedes subtitle. Swapping those two compiles but puts
     * each text in the other's view.
     */
    protected ProgressPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    CommonAppBarBinding toolbarBinding,
                                    FrameLayout pagerContainer, ProgressIndicatorView progressIndicator,
                                    NonSwipeableViewPager viewPager, TextView titleText,
                                    TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.pagerContainer = pagerContainer;
        this.progressIndicator = progressIndicator;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

}
