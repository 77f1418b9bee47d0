/*
 * Holds a content frame view and the binding of an included app bar layout for subclasses that map
 * a concrete layout. The constructor runs the base setup and then stores both in final public
 * fields.
 */
package com.weldazo.maps.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
    @NonNull
    public final com.weldazo.maps.databinding.CommonAppBarBinding toolbarBinding;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    protected ContentFrameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.weldazo.maps.databinding.CommonAppBarBinding toolbarBinding
        , android.widget.FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.contentFrame = contentFrame;
    }
}
