/*
 * Abstract binding that exposes one PhotoView from its layout as a final field. A subclass
 * constructor assigns it once, after the base binding is set up.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoView;

    protected PhotoViewBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull uk.co.senab.photoview.PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

}
