/*
 * Abstract binding that holds a title, a subtitle and two divider views, plus a Boolean flag
 * variable that subclasses set through setFlag.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FlagItemBinding extends ViewDataBinding {

   public final TextView title;
   public final View divider;
   public final View footerDivider;
   public final TextView subtitle;
   protected Boolean flag;

    protected FlagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, View divider, View footerDivider, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.subtitle = subtitle;
    }

    public abstract void setFlag(Boolean flag);

    /**
     * Returns the field as it stands, so it is null until something assigns flag.
     */
    public Boolean getFlag() {
        return flag;
    }
}
