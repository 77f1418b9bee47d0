/*
 * Holds the close button, container, icon and text views of the report list item layout, and
 * inflates that layout into a concrete binding. Each field is final and is set once by the
 * subclass constructor after the superclass records the root and the observed-field count.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class ReportListItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Arguments come in the order close button, container, title, subtitle, icon, action, footer.
     * Four of them are TextViews, so a swapped pair compiles but shows text in the wrong place.
     */
    protected ReportListItemBinding(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final android.widget.ImageButton closeButton, final android.widget.LinearLayout container, final android.widget.TextView titleText, final android.widget.TextView subtitleText, final android.widget.ImageView icon
            , final android.widget.TextView actionText, final android.widget.TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @NonNull
    public static ReportListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Delegates with the default binding component from DataBindingUtil, which may be null.
        return ReportListItemBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // With attachToParent false, parent only supplies layout params and the caller adds the
        // root itself. The cast assumes item_report_list_item is bound to a subclass of this type.
        return (ReportListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_list_item, parent, attachToParent, bindingComponent);
    }
}
