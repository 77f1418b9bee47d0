/*
 * Abstract binding for an upload screen that holds a progress indicator, a title, a divider view
 * and a NonSwipeableViewPager, plus one variable of type ActivationUploadViewModel. A subclass
 * supplies the views and implements setUploadHandler. getUploadHandler reads the protected field
 * directly.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.login.activation.upload.ActivationUploadViewModel;
import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.maps.ui.view.ProgressIndicatorView;

public abstract class FragmentUploadDocParentBinding extends ViewDataBinding {

    // views
    public final ProgressIndicatorView progressIndicator;
    public final TextView titleView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View divider;
    public final NonSwipeableViewPager viewPager;
    // variables
    protected ActivationUploadViewModel mUploadHandler;

    protected FragmentUploadDocParentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ProgressIndicatorView progressIndicator
            , final TextView titleView
            , final View divider
            , final NonSwipeableViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
        this.divider = divider;
        this.viewPager = viewPager;
    }


    /**
     * Returns null until the field is assigned.
     */
    public ActivationUploadViewModel getUploadHandler() {
        return mUploadHandler;
    }
    public abstract void setUploadHandler(@Nullable final ActivationUploadViewModel uploadHandler);

}
