/*
 * Holds a nested CommonAppBarBinding for an included app bar and a NonSwipeableViewPager from one
 * layout. This gives callers typed access to both without id lookups.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.base.views.NonSwipeableViewPager;

public abstract class NonSwipeablePagerBinding extends ViewDataBinding {

    @NonNull
    public final CommonAppBarBinding includedAppBar;
    @NonNull
    public final NonSwipeableViewPager viewPager;

    /**
     * includedAppBar is a binding object rather than a view, so its own views are reached through
     * its fields.
     */
    protected NonSwipeablePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull CommonAppBarBinding includedAppBar,
          @NonNull NonSwipeableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedAppBar = includedAppBar;
        this.viewPager = viewPager;
    }
}
