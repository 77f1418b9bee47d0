/*
 * TextAppearanceSpan subtype that passes family, style, size and both colors straight to its
 * parent and adds no behavior.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.content.res.ColorStateList;
import android.text.style.TextAppearanceSpan;

class HintSpan extends TextAppearanceSpan {

    HintSpan(String family, int style, int size, ColorStateList color, ColorStateList linkColor) {
        super(family, style, size, color, linkColor);
    }
}
