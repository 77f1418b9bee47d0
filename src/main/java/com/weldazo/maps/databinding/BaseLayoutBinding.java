/*
 * Gives typed access to the views of a layout built from a header, a constraint-based content area
 * with primary, secondary and detail texts, a recycler list, footer and action texts, and relative
 * and linear containers. It has no binding variables. It only keeps the views that a subclass maps
 * from the inflated layout and passes to the constructor, which assigns each to a final field in
 * the order received.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final TextView headerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Arguments are positional and six parameters are TextViews, so a subclass that passes two of
     * them in swapped order still compiles but binds each field to the wrong view.
     */
    protected BaseLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final TextView headerText
            , final androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , final TextView primaryText
            , final TextView secondaryText
            , final TextView detailText
            , final androidx.recyclerview.widget.RecyclerView recyclerView
            , final TextView footerText
            , final TextView actionText
            , final RelativeLayout relativeLayout
            , final LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.actionText = actionText;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
    }
}
