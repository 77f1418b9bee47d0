/*
 * Holds five views of a labelled item: a title TextView, a subtitle TextView, an ImageView, a
 * RelativeLayout and a LinearLayout. It also carries a nullable selected flag and a label string.
 * Subclasses write these through the abstract setters, and callers read them back through the
 * getters.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWithLabelBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final LinearLayout container;
    /**
     * A boxed Boolean, so it can be null as well as true or false. getSelected returns it
     * unchanged, and callers must check for null before unboxing.
     */
    protected Boolean selected;
    protected String label;

    protected ItemWithLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull RelativeLayout relativeLayout,
          @NonNull TextView titleTextView,
          @NonNull ImageView imageView,
          @NonNull TextView subtitleTextView,
          @NonNull LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.titleTextView = titleTextView;
        this.imageView = imageView;
        this.subtitleTextView = subtitleTextView;
        this.container = container;
    }

    /**
     * This setter is abstract, and getSelected only reads the protected field. The getter
     * therefore shows a new value only once a subclass implementation writes selected.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return label;
    }

    public Boolean getSelected() {
        return selected;
    }
}
