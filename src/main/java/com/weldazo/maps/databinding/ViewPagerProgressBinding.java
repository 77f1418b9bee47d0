/*
 * Holds fixed, non-null references to a NonSwipeableViewPager, a fragment container frame, a
 * progress indicator, a message text and a nested app bar binding. A concrete subclass hands all
 * of them to the protected constructor once.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.maps.ui.view.ProgressIndicatorView;

public abstract class ViewPagerProgressBinding extends ViewDataBinding {

    @NonNull
    public final NonSwipeableViewPager viewPager;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * This is a nested binding for the included app bar, not a view; its views are reached through
     * its own fields.
     */
    @NonNull
    public final CommonAppBarBinding headerBinding;
    @NonNull
    public final ProgressIndicatorView progressIndicator;
    @NonNull
    public final TextView messageText;

    protected ViewPagerProgressBinding(Object obj, View view, int i,
                                       NonSwipeableViewPager nonSwipeableViewPager, FrameLayout frameLayout,
                                       CommonAppBarBinding commonAppBarBinding, ProgressIndicatorView progressIndicatorView, TextView textView) {
        super(obj, view, i);
        this.viewPager = nonSwipeableViewPager;
        this.fragmentContainer = frameLayout;
        this.headerBinding = commonAppBarBinding;
        this.progressIndicator = progressIndicatorView;
        this.messageText = textView;
    }
}
