/*
 * Holds two FrameLayout and TextView pairs, left and right, as public final references for a
 * concrete binding.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public final FrameLayout leftFrame;
    public final TextView leftText;
    public final FrameLayout rightFrame;
    public final TextView rightText;

    /**
     * Frames and texts alternate: left frame, left text, right frame, right text.
     */
    protected FrameTextBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2, TextView textView2) {
        super(obj, view, i);
        this.leftFrame = frameLayout;
        this.leftText = textView;
        this.rightFrame = frameLayout2;
        this.rightText = textView2;
    }
}
