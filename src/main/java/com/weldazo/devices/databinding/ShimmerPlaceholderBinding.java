/*
 * Holds twelve ShimmerFrameLayout rows of a placeholder layout as public final fields. A subclass
 * maps the views and passes them to the constructor, and no bindable variables are declared.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {

    // views
    public final ShimmerFrameLayout shimmerRow1;
    public final ShimmerFrameLayout shimmerRow2;
    public final ShimmerFrameLayout shimmerRow3;
    public final ShimmerFrameLayout shimmerRow4;
    public final ShimmerFrameLayout shimmerRow5;
    public final ShimmerFrameLayout shimmerRow6;
    public final ShimmerFrameLayout shimmerRow7;
    public final ShimmerFrameLayout shimmerRow8;
    public final ShimmerFrameLayout shimmerRow9;
    public final ShimmerFrameLayout shimmerRow10;
    public final ShimmerFrameLayout shimmerRow11;
    public final ShimmerFrameLayout shimmerRow12;

    /**
     * All twelve arguments share one type, so type checks cannot catch swapped rows; argument n
     * fills shimmerRowN.
     */
    protected ShimmerPlaceholderBinding(Object bindingComponent, View root, int localFieldCount
        , ShimmerFrameLayout shimmerRow1
        , ShimmerFrameLayout shimmerRow2
        , ShimmerFrameLayout shimmerRow3
        , ShimmerFrameLayout shimmerRow4
        , ShimmerFrameLayout shimmerRow5
        , ShimmerFrameLayout shimmerRow6
        , ShimmerFrameLayout shimmerRow7
        , ShimmerFrameLayout shimmerRow8
        , ShimmerFrameLayout shimmerRow9
        , ShimmerFrameLayout shimmerRow10
        , ShimmerFrameLayout shimmerRow11
        , ShimmerFrameLayout shimmerRow12
    ) {
        // localFieldCount is passed through to size the base class's observable slots.
        super(bindingComponent, root, localFieldCount);
        this.shimmerRow1 = shimmerRow1;
        this.shimmerRow2 = shimmerRow2;
        this.shimmerRow3 = shimmerRow3;
        this.shimmerRow4 = shimmerRow4;
        this.shimmerRow5 = shimmerRow5;
        this.shimmerRow6 = shimmerRow6;
        this.shimmerRow7 = shimmerRow7;
        this.shimmerRow8 = shimmerRow8;
        this.shimmerRow9 = shimmerRow9;
        this.shimmerRow10 = shimmerRow10;
        this.shimmerRow11 = shimmerRow11;
        this.shimmerRow12 = shimmerRow12;
    }
}
