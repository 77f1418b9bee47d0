/*
 * Abstract binding with no view fields; it only passes its arguments to ViewDataBinding.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {
    protected EmptyBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
