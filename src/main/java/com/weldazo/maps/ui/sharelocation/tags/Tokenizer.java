/*
 * Parcelable contract for locating token ranges in text, detecting delimiters and decorating a
 * finished token's text.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.os.Parcelable;

import java.util.List;

public interface Tokenizer extends Parcelable {

    List<TextRange> findTokenRanges(CharSequence text, int start, int end);

    boolean containsDelimiter(CharSequence text);

    CharSequence decorateText(CharSequence currentText);
}
