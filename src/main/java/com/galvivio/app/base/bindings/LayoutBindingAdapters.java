package com.galvivio.app.base.bindings;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for layout parameters.
 */
public class LayoutBindingAdapters {

    private LayoutBindingAdapters() {
    }

    /**
     * Sets all four margins to the given pixel value.
     */
    public static void setMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            int px = Math.round(margin);
            ((ViewGroup.MarginLayoutParams) params).setMargins(px, px, px, px);
            view.setLayoutParams(params);
        }
    }
}
