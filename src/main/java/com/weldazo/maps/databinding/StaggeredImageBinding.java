/*
 * Abstract binding for one staggered image cell: a FrameLayout holding an ImageView, plus an image
 * variable field. Static inflate methods create it from layout_staggered_image.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.ImageObjectX;
import com.weldazo.maps.R;

public abstract class StaggeredImageBinding extends ViewDataBinding {

   public final FrameLayout root;
   public final ImageView imageView;
   /**
    * No setter or getter is declared here, so the field stays null unless a subclass assigns it.
    */
   protected ImageObjectX image;

    protected StaggeredImageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Passes DataBindingUtil's default component, and the four-argument overload does the
     * inflating.
     */
    public static StaggeredImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaggeredImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if layout_staggered_image binds to a different class.
        return (StaggeredImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_staggered_image, root, attachToRoot, component);
    }
}
