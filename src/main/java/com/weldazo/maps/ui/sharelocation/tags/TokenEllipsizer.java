/*
 * Shortens a token line to fit a width and keeps an optional prefix whole. The cut-off tail is
 * replaced with a " +N" counter for tokens no longer shown, and null is returned when nothing had
 * to be cut.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

public class TokenEllipsizer {

    private static class EllipsizeBounds implements TextUtils.EllipsizeCallback {
        int start = 0;
        int end = 0;
        @Override
        public void ellipsized(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public static Spanned ellipsizeWithCounter(CharSequence prefix, CounterSpan counterSpan, int spanCount, TextPaint textPaint,
      CharSequence text, float widthAvailable) {
        // The counter is sized first, using the full token count, so the text is ellipsized into
        // the width left after it.
        final float counterWidth;
        if (counterSpan != null) {
            counterSpan.setCount(spanCount);
            counterWidth = counterSpan.measureWidth(textPaint);
        } else {
            counterWidth = 0;
        }

        EllipsizeBounds callback = new EllipsizeBounds();
        // The callback records where the text was cut; if nothing is cut, the two bounds stay
        // equal.
        CharSequence ellipsized = TextUtils.ellipsize(text, textPaint,
                widthAvailable - counterWidth, TextUtils.TruncateAt.END, false, callback);
        SpannableStringBuilder ellipsizedBuilder = new SpannableStringBuilder(ellipsized);
        if (ellipsized instanceof Spanned) {
            TextUtils.copySpansFrom((Spanned) ellipsized, 0, ellipsized.length(), Object.class,
                    ellipsizedBuilder, 0);
        }

        // collapse prefix if necessary, but never ellipsize it
        if (prefix != null && prefix.length() > callback.start) {
            // When the cut falls inside the prefix, the whole prefix is restored and both bounds
            // shift: a 4-character prefix cut at 2, with end 10, becomes start 4 and end 12.
            ellipsizedBuilder.replace(0, callback.start, prefix);
            callback.end += prefix.length() - callback.start;
            callback.start = prefix.length();
        }

        if (callback.start != callback.end) {
            if (counterSpan != null) {
                // Subtracts the token spans still present in the shortened text, so with 5 tokens
                // and 2 visible the counter reads " +3".
                counterSpan.setCount(spanCount -
                        ellipsizedBuilder.getSpans(0, ellipsizedBuilder.length(), TokenCompleteTextView.TokenSpan.class).length);
                // The counter text replaces everything from the cut to the end, and counterSpan
                // covers exactly that stretch.
                ellipsizedBuilder.replace(callback.start, ellipsizedBuilder.length(),
                        counterSpan.getText());
                ellipsizedBuilder
                        .setSpan(counterSpan, callback.start, ellipsizedBuilder.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            return null;
        }

        return ellipsizedBuilder;
    }

}
