/*
 * Holds the " +N" counter text and measures its pixel width with a given paint; updateDrawState is
 * empty, so the span changes no drawing.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.text.Layout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import java.util.Locale;

class CounterSpan extends CharacterStyle {

    private String text = "";

    String getText() {
        return text;
    }

    float measureWidth(TextPaint paint) {
        return Layout.getDesiredWidth(text, 0, text.length(), paint);
    }

    void setCount(int count) {
        // A count of 3 gives " +3"; zero or negative counts clear the text.
        if (count > 0) {
            text = String.format(Locale.getDefault(), " +%d", count);
        } else {
            text = "";
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {

    }
}
