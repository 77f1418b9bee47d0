/*
 * Wraps a ConstraintLayout root and one nested PlaceDetailBottomSheetBinding, both supplied once
 * by a subclass through the protected constructor.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Unlike the root, this is marked nullable, so callers must check it before use.
     */
    @Nullable
    public final PlaceDetailBottomSheetBinding contentBinding;

    protected ConstraintContentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
                                       PlaceDetailBottomSheetBinding placeDetailBottomSheetBinding) {
        super(obj, view, i);
        this.constraintRoot = constraintLayout;
        this.contentBinding = placeDetailBottomSheetBinding;
    }
}
